/*
 * Shows two rows of subscription tariffs, primary and secondary, which are filled from the view
 * model's live data and navigated with the D-pad. Clicking a tariff first checks authorization.
 * Without it, the sign-in screen is launched and its result is passed back to this screen's
 * caller. With it, a period-selection dialog opens, and the chosen option is packed into a Bundle
 * for a ConfirmBuyDialog.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ScreenSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ui.auth.AuthActivity
import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog
import uz.i_tv.player.tv.ui.page_subscription.dialogs.SelectTariffPeriodBD

class SubscriptionScreen : BaseActivity() {
    private lateinit var binding: ScreenSubscriptionBinding
    private val viewModel by viewModel<SubscriptionVM>()
    private val primaryAdapter = PrimaryAdapter()
    private val secondaryAdapter = SecondaryAdapter()
    /**
     * Holds the last result code from the sign-in screen and is only written in the launcher
     * callback.
     */
    private var resultCode: Int? = null
    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        resultCode = result.resultCode
        // Every return from sign-in forwards its result code to whoever started this screen.
        setResult(result.resultCode)
        // Only result code -1001 leads to an authorization check; any other code, including a
        // cancel, shows the sign-in error.
        if (resultCode == -1001) {
            if (isAuthorized())
                showToastSuccess(this, "Authorized")
            else
                showToastError(this, getString(R.string.tv_you_must_sign_in_for_buy))
        } else showToastError(this, getString(R.string.tv_you_must_sign_in_for_buy))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvPrimary.adapter = primaryAdapter
        binding.rvSecondary.adapter = secondaryAdapter

        // The primary row blocks Up on every item, Left at the first item and Right at the last.
        // With 4 items, Right is blocked at position 3; with an empty list the -1 matches no
        // position.
        primaryAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position == 0
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return position == primaryAdapter.itemCount - 1
            }

            override fun onItemFocused(view: View, position: Int) {
                binding.root.O(0, 0)
            }
        })

        // The secondary row mirrors the primary one but blocks Down instead of Up on every item.
        secondaryAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position == 0
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return position == secondaryAdapter.itemCount - 1
            }
        })

        // Null emissions are skipped. Each non-null list moves focus into the primary row, so a
        // tariff is focused once data arrives.
        viewModel.getPrimarySubscriptions().observe(this) {
            it ?: return@observe
            primaryAdapter.submitList(it)
            binding.rvPrimary.requestFocus()
        }

        viewModel.getSecondarySubscriptions().observe(this) {
            it ?: return@observe
            secondaryAdapter.submitList(it)
        }

        // For an unauthorized user the click ends after sign-in is launched, so the item must be
        // clicked again afterwards.
        primaryAdapter.setOnIteClickListener { primaryData ->
            if (!isAuthorized()) {
                showToastError(this, getString(R.string.tv_please_singIn))
                authLauncher.launch(Intent(this, AuthActivity::class.java))
                return@setOnIteClickListener
            }
            // The trailing lambda receives the chosen option as it and opens the confirmation
            // dialog for it.
            SelectTariffPeriodBD.show(
                this,
                primaryData.tariffTitle,
                primaryData.subscriptionDescription,
                primaryData.subscriptionOptions
            ) {
                ConfirmBuyDialog().apply {
                    arguments = Bundle().apply {
                        putString(
                            "subscriptionName", primaryData.tariffTitle
                        )
                        // A null optionDays becomes the string "null" through toString.
                        putString("days", it.optionDays.toString())
                        // Equal prices send optionPrice, otherwise optionPriceNew. For example,
                        // 50000 and 40000 send 40000, and both null sends -1. With optionPriceNew
                        // null and optionPrice set, the else branch sends -1.
                        putInt(
                            "subscriptionPrice",
                            if (it.optionPrice == it.optionPriceNew) it.optionPrice ?: -1
                            else it.optionPriceNew ?: -1
                        )
                        // A missing option id is stored as -1.
                        putInt("optionId", it.optionId ?: -1)
                    }
                    setOnResultListener {

                    }
                }.show(supportFragmentManager, "ConfirmBuyDialog")
            }
        }

        // Same flow as the primary click, using the secondary item's title, description and
        // options.
        secondaryAdapter.setOnIteClickListener { secondaryData ->
            if (!isAuthorized()) {
                showToastError(this, getString(R.string.tv_please_singIn))
                authLauncher.launch(Intent(this, AuthActivity::class.java))
                return@setOnIteClickListener
            }
            SelectTariffPeriodBD.show(
                this,
                secondaryData.tariffTitle,
                secondaryData.subscriptionDescription,
                secondaryData.subscriptionOptions
            ) {
                ConfirmBuyDialog().apply {
                    arguments = Bundle().apply {
                        putString(
                            "subscriptionName", secondaryData.tariffTitle
                        )
                        putString("days", it.optionDays.toString())
                        putInt(
                            "subscriptionPrice",
                            if (it.optionPrice == it.optionPriceNew) it.optionPrice ?: -1
                            else it.optionPriceNew ?: -1
                        )
                        putInt("optionId", it.optionId ?: -1)
                    }
                    setOnResultListener {

                    }
                }.show(supportFragmentManager, "ConfirmBuyDialog")
            }
        }
    }
}
