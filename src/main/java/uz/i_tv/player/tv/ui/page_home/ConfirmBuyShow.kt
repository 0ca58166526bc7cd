package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog

class ConfirmBuyShow(private val confirmBuySubsDialog: ConfirmBuyDialog,private val activity: HomeActivity3): Function0<Unit>{
    override fun invoke() {
        // Shows the dialog under the tag "ConfirmBuyDialog" in the activity's fragment manager.
        confirmBuySubsDialog.show(activity.supportFragmentManager, "ConfirmBuyDialog")
    }
}
