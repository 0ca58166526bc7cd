/*
 * Shows a TV profile screen: it loads the current user, then reveals a radio-button menu whose
 * nine tabs each show one fragment in a shared container. Moving focus onto a tab checks it, and
 * checking a tab starts a debounced page switch through a cancellable coroutine job. D-pad right
 * on a tab hands focus into the visible page, and a page's left-click callback returns focus to
 * the menu group. A 401 error hides the menu and finishes the activity.
 */
package uz.i_tv.player.tv.ui.page_profile

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import databinding.ActivityProfileBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.page_profile.account_detail.AccountDetailsScreen
import uz.i_tv.player.tv.ui.page_profile.faq.SupportScreen
import uz.i_tv.player.tv.ui.page_profile.my_subscription.MySubscriptionsScreen
import uz.i_tv.player.tv.ui.page_profile.payment.PaymentsScreen
import uz.i_tv.player.tv.ui.page_profile.payment_history.PaymentHistoryScreen
import uz.i_tv.player.tv.ui.page_profile.promocode.PromocodeScreen
import uz.i_tv.player.tv.ui.page_profile.session.SessionsScreen
import uz.i_tv.player.tv.ui.page_profile.switch_profile.SwitchProfilePage
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionPage
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show

class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private val viewModel: ProfileVM by viewModel()
    /**
     * Holds the pending page switch, so that a new selection cancels the previous one and only the
     * last tab picked within 400 ms is shown.
     */
    private var selectionJob: Job? = null

    /**
     * Each page is created when first read, which happens in onCreate when it is passed to
     * bindTab, so that one instance stays tied to its tab.
     */
    private val switchProfileScreen by lazy { SwitchProfilePage() }
    private val accountDetailsScreen by lazy { AccountDetailsScreen() }
    private val sessionsScreen by lazy { SessionsScreen() }
    private val mySubscriptionsScreen by lazy { MySubscriptionsScreen() }
    private val subscriptionsScreen by lazy { SubscriptionPage() }
    private val paymentsScreen by lazy { PaymentsScreen() }
    private val paymentHistoryScreen by lazy { PaymentHistoryScreen() }
    private val promoCodeScreen by lazy { PromocodeScreen() }
    private val supportScreen by lazy { SupportScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadGetMe()

        // The menu stays hidden until a non-null user arrives. The account tab is checked only
        // when nothing is checked yet, so a later emission keeps the current tab. Checking it
        // fires the listener from bindTab, which opens the account page.
        viewModel.meResult.observe(this) {
            if (it != null) {
                binding.menuRG.show()
                binding.line.show()

                if (binding.menuRG.checkedRadioButtonId == View.NO_ID) {
                    binding.accountRB.isChecked = true
                }
            }
        }
        // Only code 401 is handled here; other errors are left to the pages.
        viewModel.error.observe(this) { model ->
            if (model.code == 401) onUnauthorizedUserException(model.message)
        }

        // Forward focus from the menu group to its currently checked tab
        binding.menuRG.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus on the group itself is passed to the checked tab, and to the account tab
                // when none is checked.
                when (binding.menuRG.checkedRadioButtonId) {
                    ResourceIds.switchProfileRB -> binding.switchProfileRB.requestFocus()
                    ResourceIds.accountRB -> binding.accountRB.requestFocus()
                    ResourceIds.sessionsRB -> binding.sessionsRB.requestFocus()
                    ResourceIds.mySubscriptionsRB -> binding.mySubscriptionsRB.requestFocus()
                    ResourceIds.subscriptionsRB -> binding.subscriptionsRB.requestFocus()
                    ResourceIds.paymentRB -> binding.paymentRB.requestFocus()
                    ResourceIds.paymentsRB -> binding.paymentsRB.requestFocus()
                    ResourceIds.promoCodeRB -> binding.promoCodeRB.requestFocus()
                    ResourceIds.faqRB -> binding.faqRB.requestFocus()
                    else -> binding.accountRB.requestFocus()
                }
            }
        }

        bindTab(binding.switchProfileRB, switchProfileScreen, "SwitchProfilePage")
        bindTab(binding.accountRB, accountDetailsScreen, "AccountDetailsScreen")
        bindTab(binding.sessionsRB, sessionsScreen, "SessionsScreen")
        bindTab(binding.mySubscriptionsRB, mySubscriptionsScreen, "MySubscriptionsScreen")
        bindTab(binding.subscriptionsRB, subscriptionsScreen, "SubscriptionPage")
        bindTab(binding.paymentRB, paymentsScreen, "PaymentsScreen")
        bindTab(binding.paymentsRB, paymentHistoryScreen, "PaymentHistoryScreen")
        bindTab(binding.promoCodeRB, promoCodeScreen, "PromocodeScreen")
        bindTab(binding.faqRB, supportScreen, "SupportScreen")
    }

    /**
     * Wires one tab: focus checks it, checking switches to its page, D-pad right enters the page,
     * and the page's left callback comes back to the menu.
     */
    private fun bindTab(button: RadioButton, fragment: Fragment, tag: String) {
        // Selection follows focus, so D-pad movement through the menu alone changes pages.
        button.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) button.isChecked = true
        }

        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                replaceSelectedFragment(fragment, tag)
            }
        }

        val dpadListener = DpadKeyListener()
        button.setOnKeyListener(dpadListener)
        dpadListener.setListener(object : DpadListener {
            override fun onDpadRightClickListener(view: View?) {
                view?.let { v ->
                    val id = v.id
                    if (id in listOf(
                            ResourceIds.switchProfileRB, ResourceIds.accountRB,
                            ResourceIds.sessionsRB, ResourceIds.mySubscriptionsRB, ResourceIds.subscriptionsRB,
                            ResourceIds.paymentRB, ResourceIds.paymentsRB,
                            ResourceIds.promoCodeRB, ResourceIds.faqRB
                        )
                    ) {
                        // Focus moves into the page only when a page is visible and reports a
                        // focusable view.
                        findVisiblePage()?.let { page ->
                            if (page.hasFocusableView) page.requestInitialFocus()
                        }
                    }
                }
            }

            override fun onDpadLeftReturns(v: View?): Boolean = true

            override fun onDpadRightReturns(v: View?): Boolean = true
        })

        (fragment as? BasePage)?.setOnItemLeftClickedListener {
            binding.menuRG.requestFocus()
        }
    }

    private fun findVisiblePage(): BasePage? {
        // Uses the first visible fragment. This works because replaceSelectedFragment hides the
        // current page before showing the next one, so at most one page is visible.
        return supportFragmentManager.fragments.firstOrNull { it.isVisible } as? BasePage
    }

    private fun replaceSelectedFragment(fragment: Fragment, tag: String) {
        selectionJob?.cancel()
        // Runs after a 400 ms delay and is cancelled if another tab is checked first.
        selectionJob = launch {
            // Debounce quick tab changes before switching the page
            delay(400)

            // The tag lookup reuses a page that was already added. Only on a tab's first switch is
            // its held instance added under the tag.
            val targetFragment = supportFragmentManager.findFragmentByTag(tag)
            val currentVisibleFragment = findVisiblePage()

            supportFragmentManager.beginTransaction().apply {
                val shown = targetFragment ?: fragment.also { newFragment ->
                    add(ResourceIds.fragmentContainer, newFragment, tag)
                    // These animations are set after the add, so they apply to the hide and show
                    // that follow in this transaction.
                    setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                }

                // On the first switch no page is visible yet, so there is nothing to hide.
                if (currentVisibleFragment != null) {
                    hide(currentVisibleFragment)
                }

                show(shown)

                // A page added in this transaction is not resumed yet, so onShown runs only when
                // an already added page is shown again.
                if (shown is BasePage && shown.isResumed) {
                    shown.onShown()
                }
            }.commit()
        }
    }

    /**
     * Hides the menu before finishing, so that it is not shown while the activity closes.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        binding.menuRG.hide()
        binding.line.hide()
        finish()
    }

}
