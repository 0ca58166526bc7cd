/*
 * Shows a TV screen of the user's renewable and active subscriptions, both loaded through
 * SubscriptionVM. onCreate starts the load, then observes the two lists to show or hide each
 * section, move focus and show the empty state. Any status change reloads both lists. After a
 * fixed wait, if both adapters are still empty, it shows an error toast and opens
 * SubscriptionScreen. Focusing a card scrolls it to the middle of the screen, and clicking a
 * renewable card opens a dialog before its status changes.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.ActivityMySubscriptionsBinding
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionScreen
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM
import ui.screen.ScreenUtils
import ui.screen.animateScrollTo
import ui.screen.getLocationY
import ui.screen.hide
import ui.screen.show

class MySubscriptionsScreen : BaseActivity() {
    private lateinit var binding: ActivityMySubscriptionsBinding
    private val viewModel: SubscriptionVM by viewModel()
    private val subscriptionAdapter = MySubscriptionAdapter()
    private val activeSubscriptionAdapter = MyActiveSubscriptionAdapter()
    /**
     * Scrolls the root to an absolute x, y position and passes duration on, with 500 as the
     * default.
     */
    private fun scrollToView(x: Int, y: Int, duration: Int = 500) {
        binding.root.animateScrollTo(x, y, duration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.load()

        // The loading indicator stops when the renewable list arrives. A null or empty list hides
        // that section and moves focus to the active list.
        viewModel.subscriptions.observe(this) {
            viewModel.stopLoading()
            if (!it.isNullOrEmpty()) {
                subscriptionAdapter.submitList(it)
                binding.subscriptionsRv.show()
                binding.renewalSubsTitle.show()
                binding.subscriptionsRv.requestFocus()
            } else {
                binding.subscriptionsRv.hide()
                binding.renewalSubsTitle.hide()
                binding.activeSubscriptionsRv.requestFocus()
            }
        }
        viewModel.activeSubscriptions.observe(this) {
            if (!it.isNullOrEmpty()) {
                activeSubscriptionAdapter.submitList(it)
                binding.emptyGroup.hide()
                binding.activeSubscriptionsRv.show()
                binding.activeSubsTitle.show()
            } else {
                // The empty state appears only when the renewable adapter also has no items, so a
                // non-empty renewal section keeps the empty group hidden.
                if (subscriptionAdapter.itemCount == 0) {
                    binding.emptyGroup.show()
                    binding.activeSubscriptionsRv.hide()
                    binding.activeSubsTitle.hide()
                }
            }
        }
        // The payload is ignored, and any change triggers a full reload.
        viewModel.statusChanged.observe(this) {
            viewModel.load()
        }
        binding.subscriptionsRv.adapter = subscriptionAdapter
        binding.activeSubscriptionsRv.adapter = activeSubscriptionAdapter
        lifecycleScope.launch {
            // This check runs once, so only data that arrives within 1500 ms can keep the screen
            // from redirecting.
            delay(1500)
            if (subscriptionAdapter.itemCount == 0 && activeSubscriptionAdapter.itemCount == 0) {
                showToastError(getString(R.string.tv_you_dont_has_subs))
                startActivity(Intent(this@MySubscriptionsScreen, SubscriptionScreen::class.java))
            }
        }

        // Keep the focused item vertically centered on the screen
        activeSubscriptionAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemFocused(view: View, position: Int) {
                view.post {
                    // For example, a card whose top is at y = 900 with height 200 on a 1080-pixel
                    // screen gives 900 + 100 − 540 = 460 as the scroll target.
                    scrollToView(
                        0,
                        view.getLocationY() + view.height / 2 - ScreenUtils.getScreenHeight(this@MySubscriptionsScreen) / 2
                    )
                }
            }
        })
        // Uses the same centering as the active list, so renewable cards also stay mid-screen.
        subscriptionAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemFocused(view: View, position: Int) {
                view.post {
                    scrollToView(
                        0,
                        view.getLocationY() + view.height / 2 - ScreenUtils.getScreenHeight(this@MySubscriptionsScreen) / 2
                    )
                }
            }
        })

        // The dialog opens with status 1, and changeStatus runs only when it returns 0. The
        // request uses the clicked item's userTariffId, and the resulting statusChanged event
        // reloads the lists.
        subscriptionAdapter.setOnIteClickListener {
            ChangeSubscriptionStatusBD.show(
                this,
                status = 1
            ) { status ->
                if (status == 0) {
                    viewModel.changeStatus(it.userTariffId, status)
                }
            }
        }

    }
}
