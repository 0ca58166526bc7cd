/*
 * Runs a TV catalogue screen with a vertical radio-group menu on the left and a page container on
 * the right. The menu is built from the view model's catalogue list. When a menu button gains
 * focus it becomes checked, and checking it builds a page for that module and swaps it into the
 * container after a short debounce. The menu widens to a fixed width and pushes the content right
 * while the user browses; it narrows when D-pad right moves focus into a page, and the page's
 * left-edge callback widens it again. menuExpanded records which state is showing and decides
 * where Back goes, and pageJob and fragmentJob each hold one pending coroutine, so a newer request
 * cancels the older one.
 */
package uz.i_tv.player_tv.ui.page_catalogue

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import coil.imageLoader
import coil.request.ImageRequest
import databinding.CatalogsBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.ui.page_catalogue.CatalogueVM
import uz.i_tv.player.tv.ui.page_catalogue.ItemCatalogueScreen
import uz.i_tv.player.tv.ui.page_catalogue.live.AllLivePage
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadiosScreen
import ui.screen.ViewKeyEventListener
import ui.screen.ViewKeyListener
import ui.screen.show

class CatalogsActivity : BaseActivity() {
    private val viewModel: CatalogueVM by viewModel()
    /**
     * Read lazily because resources cannot be read while the activity is still being constructed.
     */
    private val maxExpandWidth by lazy { resources.getDimension(R.dimen.from_530px).roundToInt() }
    /**
     * Target for the collapsed menu width and the content offset. It starts at 0, so collapsing
     * shrinks the menu to zero width and moves the content back to x = 0.
     */
    private var collapsedWidth: Int = 0
    private val focusDelayMs: Long = 150

    private lateinit var binding: CatalogsBinding

    /**
     * Callers pass a new ValueAnimator.ofInt each time, so every animator gets exactly one update
     * listener.
     */
    private fun animateWidth(view: View, animator: ValueAnimator) {
        animator.addUpdateListener { updateViewWidth(view, it) }
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 200L
        animator.start()
    }

    private fun updateViewWidth(view: View, animation: ValueAnimator) {
        // The cast holds only because the animators are built with ofInt.
        view.layoutParams.width = animation.animatedValue as Int
        // Changing layoutParams.width alone does not re-measure the view, so a layout pass is
        // requested on every frame.
        view.requestLayout()
    }

    /**
     * Returns the first visible fragment, or null if none is visible or the visible one is not a
     * BasePage.
     */
    private fun findVisiblePage(): BasePage? =
        supportFragmentManager.fragments.find {
            it.isVisible
        } as? BasePage


    private fun createPage(
        moduleId: Int,
        moduleType: Int,
        moduleTitle: String
    ): BasePage {
        // Exact pairs pick the page: 6/5 gives AllLivePage and 24/7 gives RadiosScreen. Any other
        // pair, even a partial match such as 6/7, gets an ItemCatalogueScreen that carries the id,
        // type and title as arguments.
        return if (moduleId == 6 && moduleType == 5)
            AllLivePage()
        else if (moduleId == 24 && moduleType == 7) {
            RadiosScreen()
        } else ItemCatalogueScreen().apply {
            arguments = Bundle().apply {
                putInt("module_id", moduleId)
                putInt("module_type", moduleType)
                putString("module_title", moduleTitle)
            }
        }
    }

    /**
     * One listener instance is shared by every menu button. Down returns true only when the last
     * button is the checked one, and Up only when the first one is.
     */
    private val viewKeyEventListener = object : ViewKeyEventListener {
        override fun onDpadDownClickListener(view: View): Boolean {
            return binding.menuRG.children.last().id == binding.menuRG.checkedRadioButtonId
        }

        override fun onDpadLeftClickListener(view: View) {
            binding.menuRG.children.contains(view)
        }

        override fun onDpadCenterClickListener(view: View): Boolean {
            return true
        }

        override fun onDpadRightClickListener(view: View) {
            // Focus moves into the page only when the key came from the checked menu button and
            // the visible page reports a focusable view. Any pending page job is cancelled first,
            // so rapid presses leave a single move.
            if (binding.menuRG.children.contains(view) && view is RadioButton && view.isChecked && findVisiblePage() != null) {
                findVisiblePage()?.also { page ->
                    if (page.hasFocusableView) {
                        pageJob?.cancel()
                        pageJob = launch {
                            findVisiblePage()?.requestInitialFocus()
                            collapseMenu(binding.menuRG)
                        }
                    }
                }
            }
        }

        override fun onDpadLongClickListener(view: View): Boolean {
            return true
        }

        override fun onDpadUpClickListener(view: View): Boolean {
            return binding.menuRG.children.first().id == binding.menuRG.checkedRadioButtonId
        }
    }

    /**
     * While the menu is expanded, Back gets the default activity handling. While it is collapsed,
     * Back goes to the visible page, and nothing happens if no page is visible.
     */
    override fun onBackPressed() {
        if (menuExpanded) {
            super.onBackPressed()
        } else findVisiblePage()?.onBackPressed()
    }

    private var menuExpanded: Boolean = false
    private var pageJob: Job? = null
    private var fragmentJob: Job? = null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = CatalogsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewModel = viewModel
        // Each emission appends one button per kept item to the group.
        viewModel.catalogues.observe(this) { items ->
            var index = 0
            if (!items.isNullOrEmpty()) {
                items.forEach { item ->
                    // modules 1/1, 6/5 and 24/7 get no menu item
                    if (item == null || (item.moduleId != 1 || item.moduleType != 1) && (item.moduleId != 6 || item.moduleType != 5) && (item.moduleId != 24 || item.moduleType != 7)) {
                        val menuItem = layoutInflater.inflate(LayoutIds.item_catalog_menu, null) as? RadioButton
                        // The id is the running count of buttons added, not the list position. For
                        // a list [1/1, A, B], A gets id 0 and B gets id 1. This lets ids double as
                        // child indexes in getChildAt.
                        menuItem?.id = index


                        // A null item still gets a button, with no title and module 0/0 passed to
                        // bindButton.
                        menuItem?.text = item?.moduleTitle


                        val sizePx = resources.getDimension(R.dimen.from_36px).roundToInt()
                        // Shows a grey placeholder icon while loading, then the fetched icon
                        // scaled to a 36px square.
                        imageLoader.enqueue(
                            ImageRequest.Builder(this@CatalogsActivity)
                                .data(item?.files?.catalogIconUrl)
                                .listener(
                                    onStart = {
                                        menuItem?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            R.drawable.ic_like_grey100, 0, 0, 0
                                        )
                                    }
                                )
                                .target { drawable ->
                                    menuItem?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        drawable, null, null, null
                                    )
                                }
                                .size(sizePx, sizePx)
                                .build()
                        )


                        if (menuItem != null) {
                            bindButton(menuItem, item?.moduleId ?: 0, item?.moduleType ?: 0, item?.moduleTitle ?: "")
                        }
                        // A view inflated with a null parent has no layout params until the group
                        // adds it, so the height is set only after addView.
                        binding.menuRG.addView(menuItem)
                        val params = menuItem?.layoutParams
                        if (params != null) {
                            params.height = resources.getDimension(R.dimen.from_72px).roundToInt()
                            menuItem?.layoutParams = params
                        }
                        index++
                    }
                }
                // Posting waits for layout, so expandMenu animates from a real measured width.
                // Focusing the first button then checks it and loads its page.
                binding.menuRG.post {
                    launch {
                        expandMenu(binding.menuRG)
                        (binding.menuRG.getChildAt(0) as? RadioButton)?.requestFocus()
                    }
                }
            }
        }
        // When the group itself receives focus, focus is redirected to a child button.
        binding.menuRG.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onMenuFocusChanged(view, hasFocus)
            }
    }

    private fun bindButton(
        menuItem: RadioButton,
        moduleId: Int,
        moduleType: Int,
        moduleTitle: String,
    ) {
        // Gaining focus checks the button, which fires the checked listener below and loads that
        // module's page. Unchecking does nothing.
        menuItem.setOnFocusChangeListener { v, hasFocus ->
            onButtonFocusChanged(menuItem, v, hasFocus)
        }
        menuItem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val fragment = createPage(
                    moduleId = moduleId,
                    moduleType = moduleType,
                    moduleTitle = moduleTitle
                )
                replaceSelectedFragment(fragment, fragment.id.toString())

                // When the page signals a left exit, the menu expands and, after focusDelayMs, the
                // group takes focus. The group's focus handler then passes focus to the checked
                // button.
                fragment.setOnItemLeftClickedListener {
                    pageJob?.cancel()
                    expandMenu(binding.menuRG)
                    pageJob = launch {
                        delay(focusDelayMs)
                        binding.menuRG.requestFocus()
                    }
                }
            }
        }.also {
            val viewListener = ViewKeyListener()
            menuItem.setOnKeyListener(viewListener)

            viewListener.setViewKeyEventListener(viewKeyEventListener)
        }
    }

    private fun onMenuFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // menu item ids are their indexes in the group
            if (binding.menuRG.checkedRadioButtonId != -1) {
                binding.menuRG.getChildAt(binding.menuRG.checkedRadioButtonId)?.requestFocus()
            } else {
                binding.menuRG.getChildAt(0)?.requestFocus()
            }
        }
    }

    private fun onButtonFocusChanged(menuItem: RadioButton, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            menuItem.isChecked = true
        }
    }

    private fun replaceSelectedFragment(fragment: Fragment, tag: String) {
        // Acts as a debounce. Passing over three buttons within 400 ms cancels the first two jobs,
        // so only the last page is committed.
        fragmentJob?.cancel()
        fragmentJob = launch {
            delay(400L)
            supportFragmentManager.beginTransaction()
                .replace(TvIds.contentFcv, fragment)
                .also {
                    // onShown runs before commit and only for a page that is already resumed.
                    if (fragment is BasePage && fragment.isResumed) fragment.onShown()
                }
                .commit()
        }
    }

    private fun collapseMenu(view: View) {
        // The animation starts from the current measured width, so interrupting an expand
        // continues from the width already reached.
        val animator = ValueAnimator.ofInt(binding.menuRG.measuredWidth, collapsedWidth)
        animateWidth(view, animator)
        binding.content
            .animate()
            .translationX(collapsedWidth.toFloat())
            .setDuration(200L)
        // The flag changes as soon as the animation starts, so Back switches behaviour at once.
        menuExpanded = false
    }

    private fun expandMenu(view: View) {
        val animator = ValueAnimator.ofInt(binding.menuRG.measuredWidth, maxExpandWidth)
        animateWidth(view, animator)
        // The group is shown before the content slides right by maxExpandWidth.
        binding.menuRG.show()
        binding.content
            .animate()
            .translationX(maxExpandWidth.toFloat())
        menuExpanded = true
    }
}
