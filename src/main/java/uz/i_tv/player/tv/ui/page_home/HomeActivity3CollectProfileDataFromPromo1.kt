package uz.i_tv.player.tv.ui.page_home

import android.os.Bundle
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ConfirmProfilePINCode
import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog

internal class HomeActivity3CollectProfileDataFromPromo1(
    private val title: String,
    private val option: SubscribeDataModel.PrimarySubscription.SubscriptionOption,
    private val activity: HomeActivity3
) : (ProfileItemData) -> Unit {
    override fun invoke(profile: ProfileItemData) {
        val dialog = ConfirmBuyDialog()
        val bundle = Bundle()
        bundle.putString("subscriptionName", title)
        bundle.putString("days", option.optionDays.toString())
        // If the new price differs from the old one, the new price is used; otherwise the old one
        // is. A null chosen price becomes -1. Example: old 100 and new 80 gives 80.
        val subscriptionPrice = if (option.optionPrice != option.optionPriceNew) {
            option.optionPriceNew ?: -1
        } else {
            option.optionPrice ?: -1
        }
        bundle.putInt("subscriptionPrice", subscriptionPrice)
        bundle.putInt("optionId", option.optionId ?: -1)

        dialog.arguments = bundle
        dialog.setSuccessListener(PromoSuccessListener(activity))

        // Only locked profiles that are in kids mode or have pin mode "hotel" must enter a PIN.
        // The dialog goes to the PIN success listener instead of being shown here.
        if (profile.isLocked == true && profile.isKidsMode == true || profile.isLocked == true && profile.pinMode == "hotel") {
            ConfirmProfilePINCode.launch(activity, profile.profileId, ProfilePinSuccessListener(dialog, activity))
        } else {
            dialog.show(activity.supportFragmentManager, "ConfirmBuyDialog")
        }
    }
}
