/*
 * Shows two rows of subscriptions on a TV page and runs the purchase flow for them. SubscriptionVM
 * pushes the primary and secondary lists through LiveData into two adapters. D-pad key callbacks
 * move focus between the rows, scrolling the page so the focused row is visible. Clicking an item
 * first checks isAuthorized: without it, NewAuthActivity is launched; with it, a tariff-period
 * sheet opens and the chosen option is passed in a Bundle to ConfirmBuyDialog.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import ui.screen.ScreenSize
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.PageSubscriptionBinding
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog
import uz.i_tv.player.tv.ui.page_subscription.dialogs.SelectTariffPeriodBD.Companion.showInFragment

class SubscriptionPage : BasePage(R.layout.page_subscription) {

    private val binding by viewBinding { PageSubscriptionBinding.bind(it) }
    private val viewModel by viewModel<SubscriptionVM>()

    /**
     * primaryAdapter is bound to secondList and secondaryAdapter to firstList in initialize, so
     * the focus callbacks below pair each adapter with that view, not the one with the matching
     * name.
     */
    private val primaryAdapter = PrimaryAdapter()
    private val secondaryAdapter = SecondaryAdapter()

    // call activity sign-in
    private var resultCode: Int? = null
    /**
     * This is a field initializer, so the launcher is registered while the fragment is created,
     * before it starts, which registerForActivityResult requires.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCode = result.resultCode
            // The sign-in result code is passed on to the hosting activity's own result.
            requireActivity().setResult(result.resultCode)
            // Only a result code of -1001 leads to the isAuthorized check; any other code,
            // including a cancelled sign-in, shows the sign-in-required error.
            if (result.resultCode == -1001) {
                if (isAuthorized) {
                    showToastSuccess(this, "Authorized")
                } else {
                    showToastError(this, getString(uz.i_tv.player.domain.R.string.tv_you_must_sign_in_for_buy))
                }
            } else {
                showToastError(this, getString(uz.i_tv.player.domain.R.string.tv_you_must_sign_in_for_buy))
            }
        }

    override fun initialize() {
        binding.secondList.adapter = primaryAdapter
        binding.firstList.adapter = secondaryAdapter

        // Up and down are blocked at every position, and left and right only at the row ends. For
        // example, with 4 items, left is blocked at position 0 and right only at position 3.
        primaryAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position == 0
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return position == primaryAdapter.itemCount - 1
            }

            // Left on an item calls the same handler that back uses in onBackPressed.
            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            // Down moves to the lower row only if it has items. The page is scrolled down by one
            // screen height before firstList takes focus. post defers this until the view has
            // processed its queued layout work.
            override fun onItemDownKeyClickListener(position: Int) {
                if (secondaryAdapter.itemCount > 0) {
                    binding.firstList.post {
                        launch {
                            binding.root.smoothScrollTo(0, ScreenSize.getScreenHeight(requireActivity()))
                            binding.firstList.requestFocus()
                        }
                    }
                }
            }
        })

        // The rules match the primary row, except that this row's exit is the up key instead of
        // down.
        secondaryAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position == 0
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return position == secondaryAdapter.itemCount - 1
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            // Mirrors the down move: the page scrolls back to the top and secondList takes focus,
            // but only if the primary row has items.
            override fun onItemUpKeyClickListener(position: Int) {
                if (primaryAdapter.itemCount > 0) {
                    binding.secondList.post {
                        launch {
                            binding.root.smoothScrollTo(0, 0)
                            binding.secondList.requestFocus()
                        }
                    }
                }
            }
        })

        // A null emission is ignored. Each non-null list replaces the adapter contents and sets
        // hasFocusableView.
        viewModel.primarySubscriptions.observe(viewLifecycleOwner) {
            it?.let { result ->
                primaryAdapter.submitList(result)
                hasFocusableView = true
            }
        }

        viewModel.secondarySubscriptions.observe(viewLifecycleOwner) {
            it?.let { result ->
                secondaryAdapter.submitList(result)
                hasFocusableView = true
            }
        }

        primaryAdapter.setOnIteClickListener { primaryData ->

            if (!isAuthorized) {
                showToastError(this, getString(uz.i_tv.player.domain.R.string.tv_please_singIn))
                val intent = Intent(requireActivity(), NewAuthActivity::class.java)
                authLauncher.launch(intent)

            } else {

                // Primary items pass no logo. Null subscriptionOptions become an empty list, so
                // the sheet still opens.
                showInFragment(
                    primaryData.tariffTitle,
                    null,
                    primaryData.subscriptionDescription,
                    primaryData.subscriptionOptions ?: emptyList()
                ) { selectedTariff ->
                    val confirmationDialog = ConfirmBuyDialog()
                    val args = Bundle().apply {
                        putString("subscriptionName", primaryData.tariffTitle)
                        putString("days", selectedTariff.optionDays.toString())
                        // The new price is used whenever it differs from the old one. For example,
                        // 50000 and 40000 give 40000, and 50000 and 50000 give 50000. A null old
                        // price with a new price of 30000 gives 30000, and both null gives -1.
                        val price =
                            if (selectedTariff.optionPrice == selectedTariff.optionPriceNew) {
                                selectedTariff.optionPrice ?: -1
                            } else {
                                selectedTariff.optionPriceNew ?: -1
                            }
                        putInt("subscriptionPrice", price)
                        // A missing optionId is sent as -1.
                        putInt("optionId", selectedTariff.optionId ?: -1)
                    }
                    confirmationDialog.arguments = args

                    // A true result re-fetches the subscription list through the view model; false
                    // does nothing.
                    confirmationDialog.setSuccessListener {
                        if (it) {
                            viewModel.fetchSubscribeList()
                        }
                    }
                    confirmationDialog.show(parentFragmentManager, "ConfirmBuyDialog")
                }
            }
        }
        secondaryAdapter.setOnIteClickListener { secondaryData ->
            if (!isAuthorized) {
                showToastError(this, getString(uz.i_tv.player.domain.R.string.tv_please_singIn))
                val intent = Intent(requireActivity(), NewAuthActivity::class.java)
                authLauncher.launch(intent)
            } else {
                // Unlike primary items, secondary items pass their logo URL to the sheet.
                showInFragment(
                    secondaryData.subscriptionTitle,
                    secondaryData.files.logoUrl,
                    secondaryData.subscriptionDescription,
                    secondaryData.subscriptionOptions ?: emptyList()
                ) { selectedTariff ->
                    val confirmationDialog = ConfirmBuyDialog()
                    val args = Bundle().apply {
                        putString("subscriptionName", secondaryData.subscriptionTitle)
                        putString("days", selectedTariff.optionDays.toString())
                        val price =
                            if (selectedTariff.optionPrice == selectedTariff.optionPriceNew) {
                                selectedTariff.optionPrice ?: -1
                            } else {
                                selectedTariff.optionPriceNew ?: -1
                            }
                        putInt("subscriptionPrice", price)
                        putInt("optionId", selectedTariff.optionId ?: -1)
                    }
                    confirmationDialog.arguments = args

                    confirmationDialog.setSuccessListener {
                    }
                    confirmationDialog.show(parentFragmentManager, "ConfirmBuyDialog")
                }
            }
        }
    }

    /**
     * Back is always reported as handled; it runs the same left handler as the rows.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    /**
     * Initial focus goes to secondList, the primary row, with the page scrolled to the top. If
     * that row is empty, nothing is focused here.
     */
    override fun requestInitialFocus() {
        if (primaryAdapter.itemCount > 0) {
            binding.secondList.post {
                launch {
                    binding.root.smoothScrollTo(0, 0)
                    binding.secondList.requestFocus()
                }
            }
        }
    }
}
