/*
 * Runs a TV library screen with a collapsible left menu of three radio tabs (liked, history,
 * bought) and a fragment container that slides beside it. Focusing a tab checks it, and checking
 * starts a debounced fragment swap. D-pad right from a tab collapses the menu and then moves focus
 * into the page. The page's left-edge callback does the reverse: it expands the menu and refocuses
 * it. replaceJob holds the pending swap, and initJob is shared by every delayed focus move so that
 * only the latest one runs; onCreate binds the tabs and opens the tab named by the "pageID" extra.
 */
package uz.i_tv.player.tv.ui.page_library

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import app.binding.RadioGroupBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.show
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.page_library.history.NewHistoryMoviesScreen

class LibraryActivity : BaseActivity() {

    private lateinit var binding: RadioGroupBinding

    // Width the menu shrinks to when focus moves to the page
    private var collapsedWidth: Int = 0

    /**
     * Width the menu grows to, and also the distance the container slides right. It is read lazily
     * so that resources are touched only after the activity has a context.
     */
    private val maxExpandWidth: Int by lazy {
        resources.getDimension(R.dimen.from_530px).roundToInt()
    }
    /**
     * Shared by the width animation, the container slide and the delays before focus moves, so
     * each focus request lands after the animation ends.
     */
    private val animationDuration = 150L

    /**
     * Decides where back goes in onBackPressed.
     */
    private var isMenuExpanded = false

    /**
     * First visible fragment in the manager, or null if none is visible or it is not a BasePage.
     */
    private val visiblePage: BasePage?
        get() = supportFragmentManager.fragments.firstOrNull { it.isVisible } as? BasePage

    private var replaceJob: Job? = null
    private var initJob: Job? = null

    /**
     * 0 opens liked, 1 history and 2 bought, with 0 as the default; any other value leaves every
     * tab unchecked.
     */
    private val pageIdLazy: Int by lazy {
        intent.getIntExtra("pageID", 0)
    }

    /**
     * Each page is created once and reused, so bindTabButton and the D-pad handler act on the same
     * instance that sits in the container.
     */
    private val likedMoviesScreenLazy: LikedMoviesScreen by lazy { LikedMoviesScreen() }
    private val historyMoviesScreenLazy: NewHistoryMoviesScreen by lazy { NewHistoryMoviesScreen() }
    private val boughtMoviesScreenLazy: BoughtMoviesScreen by lazy { BoughtMoviesScreen() }

    /**
     * Every frame writes the animator's current int into the receiver's width.
     */
    private fun View.animateMenuWidth(animator: ValueAnimator) {
        animator.addUpdateListener { applyAnimatedWidth(it) }
        animator.interpolator = AccelerateInterpolator()
        animator.duration = animationDuration
        animator.start()
    }

    private fun View.applyAnimatedWidth(animation: ValueAnimator) {
        // The cast holds because every animator here comes from ValueAnimator.ofInt.
        layoutParams.width = animation.animatedValue as Int
        requestLayout()
    }

    private fun View.collapseMenu() {
        // Starts from the current measured width, so collapsing midway through an expansion
        // continues from where the menu is.
        animateMenuWidth(ValueAnimator.ofInt(binding.menuRG.measuredWidth, collapsedWidth))
        binding.frameLayout.animate()
            .translationX(collapsedWidth.toFloat())
            .setDuration(animationDuration)
        isMenuExpanded = false
    }

    /**
     * Wires one tab so that focus checks it, checking swaps the page, and the page's left callback
     * returns focus to the menu after the expand animation.
     */
    private fun RadioButton.bindTabButton(fragment: Fragment, tag: String) {
        // Focusing a tab is enough to select it, so moving up or down through the tabs switches
        // pages without a confirm press.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) isChecked = true
        }
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) replaceSelectedFragment(fragment, tag)
        }
        setOnKeyListener(
            DpadKeyListener().apply {
                setListener(viewKeyEventListener)
            },
        )
        (fragment as? BasePage)?.setOnItemLeftClickedListener {
            // Cancels any pending focus move so it cannot pull focus back to the page after the
            // menu reopens.
            initJob?.cancel()
            binding.menuRG.expandMenu()
            initJob = launch {
                delay(animationDuration)
                // The menu group's focus listener passes this focus on to the checked tab.
                binding.menuRG.requestFocus()
            }
        }
    }

    private val viewKeyEventListener = object : DpadListener {
        override fun onDpadLeftReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                // The menu collapses only when the page reports a focusable view, so an empty page
                // leaves focus in the menu.
                ResourceIds.boughtRB -> if (boughtMoviesScreenLazy.hasFocusableView) {
                    initJob?.cancel()
                    binding.menuRG.collapseMenu()
                    initJob = launch {
                        delay(animationDuration)
                        boughtMoviesScreenLazy.requestInitialFocus()
                    }
                }

                ResourceIds.historyRB -> if (historyMoviesScreenLazy.hasFocusableView) {
                    initJob?.cancel()
                    binding.menuRG.collapseMenu()
                    initJob = launch {
                        delay(animationDuration)
                        historyMoviesScreenLazy.requestInitialFocus()
                    }
                }

                ResourceIds.likedRb -> if (likedMoviesScreenLazy.hasFocusableView) {
                    initJob?.cancel()
                    binding.menuRG.collapseMenu()
                    initJob = launch {
                        delay(animationDuration)
                        likedMoviesScreenLazy.requestInitialFocus()
                    }
                }
            }
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            return true
        }
    }

    private fun View.onMenuFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // If no tab is checked, checkedRadioButtonId matches no branch and focus stays on the
            // group.
            when (binding.menuRG.checkedRadioButtonId) {
                ResourceIds.likedRb -> binding.likedRb.requestFocus()
                ResourceIds.historyRB -> binding.historyRB.requestFocus()
                ResourceIds.boughtRB -> binding.boughtRB.requestFocus()
            }
        }
    }

    // Adds the fragment on its first selection, then hides the visible one and shows the target
    private fun replaceSelectedFragment(newFragment: Fragment, newTag: String) {
        // Debounces swaps: if focus passes liked, history and bought within 400 ms, only the swap
        // to bought runs.
        replaceJob?.cancel()
        replaceJob = launch {
            delay(400)
            // A non-null result means the page was added earlier, so it is shown again rather than
            // added twice.
            val currentFragment = supportFragmentManager.findFragmentByTag(newTag)
            // The page visible before the swap; it is hidden in the same transaction.
            var fragment = supportFragmentManager.fragments.firstOrNull { it.isVisible }
            val transaction = supportFragmentManager.beginTransaction()
            val targetFragment = if (currentFragment == null) {
                transaction.add(ResourceIds.fragmentContainer, newFragment, newTag)
                transaction.setCustomAnimations(
                    R.anim.fragment_fade_enter,
                    R.anim.fragment_fade_exit,
                )
                newFragment
            } else {
                currentFragment
            }
            fragment?.let { transaction.hide(it) }
            transaction.show(targetFragment)
            (targetFragment as? BasePage)?.onShown()
            transaction.commit()
        }
    }

    private fun View.expandMenu() {
        // Also calls show on the menu in case it is hidden.
        animateMenuWidth(ValueAnimator.ofInt(binding.menuRG.measuredWidth, maxExpandWidth))
        binding.menuRG.show()
        binding.frameLayout.animate()
            .translationX(maxExpandWidth.toFloat())
        isMenuExpanded = true
    }

    override fun onBackPressed() {
        // With the menu expanded the default back handling runs; with it collapsed the visible
        // page handles back itself.
        if (isMenuExpanded) super.onBackPressed()
        else visiblePage?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RadioGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initJob?.cancel()
        // After the delay the menu expands and the chosen tab is checked; checking it triggers
        // replaceSelectedFragment, which shows the page a further 400 ms later.
        initJob = launch {
            delay(animationDuration)
            binding.menuRG.expandMenu()
            when (pageIdLazy) {
                0 -> {
                    binding.likedRb.isChecked = true
                    binding.likedRb.requestFocus()
                }

                1 -> {
                    binding.historyRB.isChecked = true
                    binding.historyRB.requestFocus()
                }

                2 -> {
                    binding.boughtRB.isChecked = true
                    binding.boughtRB.requestFocus()
                }
            }
        }

        binding.menuRG.setOnFocusChangeListener { view, hasFocus ->
            view.onMenuFocusChanged(hasFocus)
        }

        // Each tag must be unique per page, because replaceSelectedFragment uses the tag to find a
        // page that was already added.
        binding.likedRb.bindTabButton(likedMoviesScreenLazy, "LikedMoviesScreen")
        binding.historyRB.bindTabButton(historyMoviesScreenLazy, "HistoryMoviesScreen")
        binding.boughtRB.bindTabButton(boughtMoviesScreenLazy, "BoughtMoviesScreen")
    }
}
