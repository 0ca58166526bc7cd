/*
 * A bottom-sheet dialog offers two options and reports 0 for the first or 1 for the second through
 * onStatusChanged, then dismisses itself. The incoming status preselects and focuses the matching
 * option. Any other value, including the default -1, leaves both unchecked. Callers open it
 * through the BasePage.show extension, which attaches it to the page's child fragment manager
 * under the class's simple name.
 */
package uz.i_tv.player.tv.ui.page_profile.my_subscription

import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogAutoRenewalChangeStatusBinding

class ChangeSubscriptionStatusBD(
    private val status: Int = -1,
    private val onStatusChanged: (status: Int) -> Unit = {},
) : BaseBottomSheetDF(R.layout.dialog_auto_renewal_change_status) {

    private val binding by viewBinding(DialogAutoRenewalChangeStatusBinding::bind)

    override fun initialize() {
        // Preselection runs before the change listener is attached, so checking the current option
        // does not fire onStatusChanged or close the dialog.
        when (status) {
            0 -> {
                binding.firstOption.isChecked = true
                binding.firstOption.requestFocus()
            }

            1 -> {
                binding.secondOption.isChecked = true
                binding.secondOption.requestFocus()
            }
        }

        // The callback fires only when the checked option changes, so picking the option that is
        // already checked reports nothing.
        binding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.second_option -> {
                    onStatusChanged(1)
                    dismiss()
                }

                R.id.first_option -> {
                    onStatusChanged(0)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun BasePage.show(status: Int, onStatusChanged: (status: Int) -> Unit) {
            // The tag lookup stops a second copy from opening while one is already attached, for
            // example after a repeated key press.
            if (childFragmentManager.findFragmentByTag(ChangeSubscriptionStatusBD::class.java.simpleName) == null) {
                ChangeSubscriptionStatusBD(status, onStatusChanged).show(
                    childFragmentManager,
                    ChangeSubscriptionStatusBD::class.java.simpleName
                )
            }
        }
    }
}
