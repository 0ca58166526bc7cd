/*
 * Shows a TV catalogue screen: a vertical radio-button side menu of catalogue modules on the left
 * and the selected module's page in a fragment container beside it. The menu is built when the
 * view model's catalogue list arrives: a favourites button first, then one button per module, with
 * ids equal to their positions. D-pad focus on a button checks it, and checking builds a page and
 * swaps it into the container after a debounce. Moving right from the checked button hands focus
 * to the page and collapses the menu, and the page's left-edge callback expands the menu and
 * refocuses it. isMenuExpanded, replaceJob and focusJob are shared by these paths, and each job is
 * cancelled before it is relaunched.
 */
package uz.i_tv.player.tv.ui.page_catalogue

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.binding.RadioScrollBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.utils.NetworkHelper
import uz.i_tv.player.tv.R as TvR
import uz.i_tv.player.tv.ui.page_catalogue.live.AllLivePage
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadiosScreen
import uz.i_tv.player.tv.ui.page_library.LikedMoviesScreen
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.show

class CatalogsActivity : BaseActivity() {

    private val viewModel: CatalogueVM by viewModel()
    private lateinit var binding: RadioScrollBinding
    private var isMenuExpanded = false
    private var collapsedWidth: Int = 0
    /**
     * Width the menu animates to when expanded, and also how far the browse layout slides right;
     * the dimension is rounded to whole pixels.
     */
    private val maxExpandWidth by lazy { resources.getDimension(R.dimen.from_530px).roundToInt() }
    private var replaceJob: Job? = null
    /**
     * Pause between expanding the menu and focusing it, used by the page's left-edge callback.
     */
    private val delayMillis = 150L
    private var focusJob: Job? = null
    /**
     * 0 in moduleId or moduleType means no module was requested, and the first menu button gets
     * focus instead.
     */
    private val moduleId by lazy { intent.getIntExtra("catalogue.moduleId", 0) }
    private val moduleType by lazy { intent.getIntExtra("catalogue.moduleType", 0) }

    private fun getVisiblePage(): BasePage? {
        return supportFragmentManager.fragments.firstOrNull { it.isVisible } as? BasePage
    }

    /**
     * Maps a module pair to its page: -1/-1 is the favourites pair bound to the first menu button,
     * two fixed pairs get dedicated pages, and every other pair, including 0/0 from a null model,
     * gets a generic catalogue page whose arguments carry id, type and title.
     */
    private fun createPage(
        moduleId: Int,
        moduleType: Int,
        moduleTitle: String
    ): BasePage {
        return when {
            moduleId == -1 && moduleType == -1 -> {
                LikedMoviesScreen()
            }

            moduleId == 6 && moduleType == 5 -> {
                AllLivePage()
            }

            moduleId == 24 && moduleType == 7 -> {
                RadiosScreen()
            }

            else -> {
                ItemCatalogueScreen().apply {
                    arguments = Bundle().apply {
                        putInt("module_id", moduleId)
                        putInt("module_type", moduleType)
                        putString("module_title", moduleTitle)
                    }
                }
            }
        }
    }

    /**
     * Debounces page swaps: each call cancels the pending swap, so scrolling quickly through the
     * menu commits only the page of the button that stays checked for 400 ms.
     */
    private fun replaceSelectedFragment(newFragment: Fragment, tag: String?) {
        replaceJob?.cancel()
        replaceJob = launch {
            delay(400)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(TvR.id.fragmentContainer, newFragment).apply {
                if (newFragment is BasePage && newFragment.isResumed) {
                    newFragment.onShown()
                }
            }.commit()
        }
    }

    /**
     * One listener shared by every menu button through its own DpadKeyListener; up and down report
     * true only at the first or last button, judged by the checked id, which matches the focused
     * button because focus checks it.
     */
    private val viewKeyEventListener = object : DpadListener {
        override fun onDpadDownReturns(view: View): Boolean {
            val lastItemId = binding.menuRG.children.last().id
            return lastItemId == binding.menuRG.checkedRadioButtonId
        }

        override fun onDpadUpReturns(view: View): Boolean {
            val firstItemId = binding.menuRG.children.first().id
            return firstItemId == binding.menuRG.checkedRadioButtonId
        }

        override fun onDpadLeftReturns(view: View): Boolean = true
        override fun onDpadRightReturns(view: View): Boolean = true

        override fun onDpadLeftClickListener(view: View) {
            binding.menuRG.children.contains(view)
        }

        // Only acts on menu buttons that are checked while the visible page has something
        // focusable; otherwise the key is handled without moving focus into the page.
        override fun onDpadRightClickListener(view: View) {
            if (binding.menuRG.children.contains(view)) {
                if ((view as? RadioButton)?.isChecked == true && getVisiblePage() != null && getVisiblePage()?.hasFocusableView == true) {
                    focusJob?.cancel()
                    focusJob = launch {
                        getVisiblePage()?.requestInitialFocus()
                        collapseMenu(binding.menuRG)
                    }
                }
            }
        }
    }

    /**
     * With a connection, back closes the screen only while the menu is expanded; when it is
     * collapsed the visible page handles back. Without a connection back always takes the default
     * path.
     */
    override fun onBackPressed() {
        if (NetworkHelper(this).checkInternetConnection()) {
            if (isMenuExpanded) {
                super.onBackPressed()
            } else {
                getVisiblePage()?.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RadioScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)


        viewModel.getCatalogues().observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // Button ids follow the order in which the buttons are added to the menu
                var id = 0
                var requestedId = -1
                (layoutInflater.inflate(TvR.layout.item_radio_button_catalols, null) as? RadioButton).let { btn ->
                    btn?.id = id
                    btn?.text = getString(R.string.tv_favourites)
                    btn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_like_grey100, 0, 0, 0
                    )
                    if (btn != null) {
                        bindMenuButton(btn, -1, -1, getString(R.string.tv_favourites))
                    }
                    binding.menuRG.addView(btn)

                    btn?.layoutParams?.let {
                        it.height = resources.getDimension(R.dimen.from_72px).roundToInt()
                        btn.layoutParams = it
                    }

                    id++
                }
                // A null model passes this filter and gets a button with no title, bound to 0/0,
                // which opens a generic catalogue page.
                list.forEach { model ->
                    // Modules 1/1, 6/5 and 24/7 get no menu button
                    if ((model == null || model.moduleId != 1 || model.moduleType != 1) &&
                        (model == null || model.moduleId != 6 || model.moduleType != 5) &&
                        (model == null || model.moduleId != 24 || model.moduleType != 7)
                    ) {
                        (layoutInflater.inflate(TvR.layout.item_radio_button_catalols, null) as? RadioButton)
                            .let { btn ->
                                btn?.id = id
                                btn?.text = model?.moduleTitle
                                val wh = resources.getDimension(R.dimen.from_36px).roundToInt()
                                // Loads the module icon at a fixed square size; the placeholder is
                                // shown as the start drawable while loading, and a cancelled
                                // request falls back to the like icon.
                                imageLoader.enqueue(
                                    ImageRequest.Builder(this)
                                        .data(model?.files?.catalogIconUrl)
                                        .size(wh, wh)
                                        .target(object : Target {
                                            override fun onStart(placeholder: Drawable?) {
                                                btn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                    placeholder,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            }

                                            override fun onSuccess(result: Drawable) {

                                            }
                                        })
                                        .listener(object : ImageRequest.Listener {
                                            override fun onCancel(request: ImageRequest) {
                                                btn?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                    R.drawable.ic_like_grey100,
                                                    0,
                                                    0,
                                                    0
                                                )
                                            }
                                        }).build()
                                )
                                if (btn != null) {
                                    bindMenuButton(
                                        btn,
                                        model?.moduleId ?: 0,
                                        model?.moduleType ?: 0,
                                        model?.moduleTitle ?: ""
                                    )
                                }
                                binding.menuRG.addView(btn)

                                btn?.layoutParams?.let {
                                    it.height = resources.getDimension(R.dimen.from_72px).roundToInt()
                                    btn.layoutParams = it
                                }

                                // Remembers the button matching the module from the intent; if
                                // none matches, requestedId stays -1 and the later search finds no
                                // button to focus.
                                if (model != null && model.moduleId == moduleId && model.moduleType == moduleType) {
                                    btn?.requestFocus()
                                    requestedId = id
                                }

                                id++
                            }
                    }
                }
                // Once the buttons are laid out, expand the menu and move the focus
                binding.menuRG.post {
                    launch {
                        expandMenu(binding.menuRG)
                        // Focusing a button also checks it, which loads its page, so this choice
                        // also decides the first page shown.
                        if (moduleId != 0 && moduleType != 0) {
                            binding.menuRG.children.forEach { view ->
                                if (view is RadioButton && view.id == requestedId) {
                                    view.requestFocus()
                                }
                            }
                        } else {
                            val firstChild = binding.menuRG.getChildAt(0)
                            if (firstChild is RadioButton) {
                                firstChild.requestFocus()
                            }
                        }
                    }

                }
            }
        }
        // When the group itself gets focus, as in the left-edge callback, focus goes on to the
        // checked button by using its id as a child index, which holds only because ids were
        // assigned in insertion order starting at 0.
        binding.menuRG.setOnFocusChangeListener { view, b ->
            if (b) {
                if (binding.menuRG.checkedRadioButtonId != -1) {
                    binding.menuRG.getChildAt(binding.menuRG.checkedRadioButtonId)
                        ?.requestFocus()
                } else {
                    binding.menuRG.getChildAt(0)?.requestFocus()
                }
            }
        }
    }

    /**
     * Links a button to its module: focus checks it, checking builds a new page and schedules the
     * swap, and D-pad keys go to the shared listener.
     */
    private fun bindMenuButton(
        btn: RadioButton,
        moduleId: Int,
        moduleType: Int,
        moduleTitle: String
    ) {
        btn.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) btn.isChecked = true }

        btn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val page = createPage(moduleId, moduleType, moduleTitle)
                replaceSelectedFragment(page, page.id.toString())
                // When the page reports a left move at its edge, the menu expands at once and
                // focus returns to it after delayMillis; cancelling focusJob stops a pending focus
                // hand-off to the page from overriding this.
                page.setOnItemLeftClickedListener {
                    focusJob?.cancel()
                    expandMenu(binding.menuRG)
                    focusJob = launch {
                        delay(delayMillis)
                        binding.menuRG.requestFocus()
                    }
                }
            }
        }

        val listener = DpadKeyListener()
        btn.setOnKeyListener(listener)
        listener.setListener(viewKeyEventListener)
    }

    /**
     * Expands from the menu's current measured width, so an expand started mid-collapse continues
     * from wherever the width is.
     */
    private fun expandMenu(view: View) {
        val animator = ValueAnimator.ofInt(binding.menuRG.measuredWidth, maxExpandWidth)
        animateWidth(view, animator)
        binding.menuRG.show()
        binding.browseLayout.animate()
            .translationX(maxExpandWidth.toFloat())
        isMenuExpanded = true
    }

    /**
     * collapsedWidth starts at 0, so the menu narrows to zero width and the browse layout slides
     * back to its origin over 200 ms.
     */
    private fun collapseMenu(view: View) {
        val animator = ValueAnimator.ofInt(binding.menuRG.measuredWidth, collapsedWidth)
        animateWidth(view, animator)
        binding.browseLayout.animate()
            .translationX(collapsedWidth.toFloat())
            .setDuration(200)
        isMenuExpanded = false
    }

    /**
     * Writes each animated value into the view's width and requests layout every frame; the
     * accelerating interpolator starts slowly and finishes fast over 200 ms.
     */
    private fun animateWidth(view: View, animator: ValueAnimator) {
        animator.addUpdateListener { animation ->
            val params = view.layoutParams
            params.width = animation.animatedValue as Int
            view.requestLayout()
        }
        animator.interpolator = AccelerateInterpolator()
        animator.duration = 200
        animator.start()
    }
}
