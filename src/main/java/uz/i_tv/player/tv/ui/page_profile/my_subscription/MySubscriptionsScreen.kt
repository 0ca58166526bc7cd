/*
 * Shows a TV profile page with two lists, renewal subscriptions and active subscriptions, each in
 * its own RecyclerView, and moves D-pad focus between them by hand. Loading runs as a chain: each
 * renewal result that arrives triggers a fetch of active subscriptions, and the active observer
 * then uses the renewal count to decide on the empty state. Clicking a renewal item opens
 * ChangeSubscriptionStatusBD, and a status change reported by the view model starts the chain
 * again. A focused item is scrolled to the middle of the screen, and both the left key and back
 * call invokeLeftClickListener.
 */
package uz.i_tv.player.tv.ui.page_profile.my_subscription

import android.view.View
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop
import ui.screen.hide
import ui.screen.show
import ui.screen.smoothScrollToXY
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenMySubscriptionsBinding
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM

class MySubscriptionsScreen : BasePage(R.layout.screen_my_subscriptions) {
    private val binding by viewBinding(ScreenMySubscriptionsBinding::bind)
    private val viewModel: SubscriptionVM by viewModel()
    private val subscriptionAdapter = MySubscriptionAdapter()
    private val activeSubscriptionAdapter = MyActiveSubscriptionAdapter()
    override fun initialize() {
        viewModel.fetchRenewalSubscriptions()
        viewModel.renewalSubscriptions.observe(this) {
            // The active list is fetched from inside this observer, so every renewal update,
            // including an empty one, also refreshes the active list.
            viewModel.fetchActiveSubscriptions()
            if (it.isNullOrEmpty()) {
                subscriptionAdapter.submitList(null)
                binding.subscriptionsRv.hide()
                binding.renewalSubsTitle.hide()
            } else {
                subscriptionAdapter.submitList(it)
                binding.subscriptionsRv.show()
                binding.renewalSubsTitle.show()
                // Only ever set to true here and in the active observer, once either list has
                // items; nothing on this page resets it.
                hasFocusableView = true
            }
        }
        viewModel.activeSubscriptions.observe(this) {
            if (it.isNullOrEmpty()) {
                // The empty group appears only when both lists are empty. If renewal items exist,
                // the active section's views are left unchanged.
                if (subscriptionAdapter.itemCount == 0) {
                    binding.emptyGroup.show()
                    binding.activeSubscriptionsRv.hide()
                    binding.activeSubsTitle.hide()
                }
            } else {
                activeSubscriptionAdapter.submitList(it)
                binding.emptyGroup.hide()
                binding.activeSubscriptionsRv.show()
                binding.activeSubsTitle.show()
                hasFocusableView = true
            }
        }
        viewModel.subscriptionStatusChanged.observe(this) {
            viewModel.fetchRenewalSubscriptions()
        }
        binding.subscriptionsRv.adapter = subscriptionAdapter
        binding.activeSubscriptionsRv.adapter = activeSubscriptionAdapter
        // Every isDpad...Blocked check returns true, so the on...KeyClickListener callbacks below
        // must move focus explicitly for each direction.
        subscriptionAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemFocused(view: View, position: Int) {
                // The post defers centering until the focused view has been laid out, so its
                // position and height are current.
                view.post { centerOnView(view) }
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // For example, down on position 2 focuses the view at position 3. If that view is
                // null, as on the last item, focus jumps to the active list, but only when that
                // list has items.
                val next = binding.subscriptionsRv.layoutManager?.findViewByPosition(position + 1)
                if (next != null) {
                    next.requestFocus()
                } else if (activeSubscriptionAdapter.itemCount > 0) {
                    binding.activeSubscriptionsRv.requestFocus()
                }
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // Up on the first renewal item refocuses the renewal list itself, so focus stays
                // in the top section.
                if (position == 0) {
                    binding.subscriptionsRv.requestFocus()
                } else {
                    binding.subscriptionsRv.layoutManager?.findViewByPosition(position - 1)
                        ?.requestFocus()
                }
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })
        activeSubscriptionAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemFocused(view: View, position: Int) {
                view.post { centerOnView(view) }
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // On the last active item no next view is found, so focus stays where it is.
                binding.activeSubscriptionsRv.layoutManager?.findViewByPosition(position + 1)
                    ?.requestFocus()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // Up from the first active item goes to the renewal list only when that list is
                // visible. Otherwise it asks for position -1, finds no view, and focus stays put.
                if (binding.subscriptionsRv.isVisible) {
                    if (position == 0) {
                        binding.subscriptionsRv.requestFocus()
                    } else {
                        binding.activeSubscriptionsRv.layoutManager?.findViewByPosition(position - 1)
                            ?.requestFocus()
                    }
                } else {
                    binding.activeSubscriptionsRv.layoutManager?.findViewByPosition(position - 1)
                        ?.requestFocus()
                }
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })
        subscriptionAdapter.setOnIteClickListener {
            // The dialog gets 1 for a renewal item and 0 otherwise, and the status it returns is
            // sent with the item's userTariffId.
            with(ChangeSubscriptionStatusBD) { show(if (it.isRenewal) 1 else 0) { status ->
                viewModel.changeSubscriptionStatus(it.userTariffId, status)
            } }
        }
    }

    // Scrolls the page so the focused item ends up in the vertical middle of the screen.
    private fun centerOnView(view: android.view.View) {
        val top = getAbsoluteTop(view)
        val targetY = top + view.height / 2
        // For example, top 900, height 200 and screen height 1080 give targetY 1000 and an offset
        // of 460, which becomes the y passed to the root scroll.
        val offset = targetY - ScreenSize.getScreenHeight(requireActivity()) / 2

        scrollRootTo(0, offset, 500)
    }

    private fun scrollRootTo(x: Int, y: Int, duration: Int) {
        val root = binding.root
        smoothScrollToXY(root, x, y, duration)
    }

    override fun onBackPressed(): Boolean {
        // Back behaves like the left key, and the method returns true in every case.
        invokeLeftClickListener()
        return true
    }

    override fun onShown() {
        // Each time the page is shown, the renewal-then-active fetch chain runs again.
        viewModel.fetchRenewalSubscriptions()
    }

    override fun requestInitialFocus() {
        // Renewal items take priority for initial focus. The active list is asked only when no
        // renewal items are loaded.
        if (subscriptionAdapter.itemCount > 0) {
            binding.subscriptionsRv.requestFocus()
        } else {
            binding.activeSubscriptionsRv.requestFocus()
        }
    }
}
