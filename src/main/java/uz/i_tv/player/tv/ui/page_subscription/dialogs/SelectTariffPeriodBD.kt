/*
 * Shows a dialog that lists the billing periods of one subscription and passes the chosen period
 * back to the caller. The companion extensions open it from an activity or a fragment, and they
 * create nothing when a dialog with the same tag is already registered. initialize fills the
 * header with either a logo or the subscription name and hands the period list to
 * SelectTariffPeriodAdapter. On an item click it passes the option to onPeriodSelected and
 * dismisses itself.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import coil.load
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.DialogChooseTariffPeriodBinding

/**
 * The arguments are held as constructor properties. Their defaults allow building the dialog with
 * no arguments, which gives empty texts, no periods and a callback that does nothing.
 */
class SelectTariffPeriodBD(
    private val subscriptionName: String = "",
    private val logoUrl: String? = null,
    private val subscriptionDescription: String = "",
    private val periodList: List<SubscribeDataModel.PrimarySubscription.SubscriptionOption> = emptyList(),
    private val onPeriodSelected: (SubscribeDataModel.PrimarySubscription.SubscriptionOption) -> Unit = {}
) : BaseDialogFragment(ResourceIds2.dialogChooseTariffPeriod) {

    private val binding by viewBinding(DialogChooseTariffPeriodBinding::bind)
    // Each dialog instance has its own adapter, created with the fragment and attached to the list
    // in initialize.
    private val adapter = SelectTariffPeriodAdapter()

    companion object {
        fun BaseActivity.showInActivity(
            subscriptionName: String,
            logoUrl: String?,
            subscriptionDescription: String,
            periodList: List<SubscribeDataModel.PrimarySubscription.SubscriptionOption>,
            onPeriodSelected: (SubscribeDataModel.PrimarySubscription.SubscriptionOption) -> Unit
        ) {
            val tag = "SelectTariffPeriodBD"
            // The fixed tag prevents stacking: while a dialog with this tag is in the activity's
            // fragment manager, a second call does nothing.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                SelectTariffPeriodBD(
                    subscriptionName,
                    logoUrl,
                    subscriptionDescription,
                    periodList,
                    onPeriodSelected
                )
                    .show(supportFragmentManager, tag)
            }
        }

        fun BaseFragment.showInFragment(
            subscriptionName: String,
            logoUrl: String?,
            subscriptionDescription: String,
            periodList: List<SubscribeDataModel.PrimarySubscription.SubscriptionOption>,
            onPeriodSelected: (SubscribeDataModel.PrimarySubscription.SubscriptionOption) -> Unit
        ) {
            val tag = "SelectTariffPeriodBD"
            // This uses the fragment's child fragment manager, so the duplicate check only sees
            // dialogs opened from this fragment, not those opened through showInActivity.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                SelectTariffPeriodBD(
                    subscriptionName,
                    logoUrl,
                    subscriptionDescription,
                    periodList,
                    onPeriodSelected
                )
                    .show(childFragmentManager, tag)
            }
        }
    }

    override fun initialize() {
        setSizeMode(1)

        // Logo and name are shown one at a time. A non-empty URL loads the image and hides the
        // name text, while a null or empty URL shows the name and hides the image.
        if (!logoUrl.isNullOrEmpty()) {
            binding.secondImageView.load(logoUrl)
            binding.secondTextView.invisible()
            binding.secondImageView.show()
        } else {
            binding.secondTextView.text = subscriptionName
            binding.secondTextView.show()
            binding.secondImageView.invisible()
        }
        binding.textView.text = subscriptionDescription
        binding.recyclerView.adapter = adapter
        adapter.submitList(periodList)
        // Focus goes to the list so that key navigation starts among the periods.
        binding.recyclerView.requestFocus()
        // The caller's callback runs before dismiss, so it receives the option while the dialog is
        // still attached.
        adapter.setOnIteClickListener {
            onPeriodSelected(it)
            dismiss()
        }
    }
}
