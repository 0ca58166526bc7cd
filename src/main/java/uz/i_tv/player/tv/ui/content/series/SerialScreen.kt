/*
 * Shows a series' seasons as a vertical radio-button menu beside a content area and swaps in a
 * season page whenever a season becomes checked. onCreate asks the view model for the seasons of
 * the movie id from the intent. When the data event arrives, one button is inflated per season,
 * the menu is expanded and the first button is focused. Focusing a button checks it, and a check
 * schedules a delayed page replacement. Right on the checked button moves focus into the page and
 * collapses the menu, and the page's left callback reopens it; menuExpanded, replaceJob and
 * navigationJob are shared by these paths.
 */
package uz.i_tv.player.tv.ui.content.series

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.binding.BrowseScrollBinding
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.show
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.utils.NetworkHelper
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ResourceIds2

class SerialScreen : BaseActivity() {

    private lateinit var binding: BrowseScrollBinding

    private val viewModel: SeriesVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SeriesVM>()
    }

    /**
     * Falls back to -1 when the extra is absent; the same value becomes the view model anchor, the
     * seasons request key and each page's "movie_id" argument.
     */
    private val movieId: Int by lazy { intent.getIntExtra("movie_id", -1) }
    private val movieTitle: String? by lazy { intent.getStringExtra("movie_title") }
    private val movieOriginalTitle: String? by lazy { intent.getStringExtra("movie_original_title") }

    private var replaceJob: Job? = null
    private var navigationJob: Job? = null

    private val maxExpandWidth by lazy {
        resources.getDimension(R.dimen.from_530px).roundToInt()
    }

    private val minExpandWidth = 0

    private val animDuration = 150L
    /**
     * Set by expandMenu and cleared by collapseMenu; onBackPressed reads it to choose between
     * finishing and forwarding back to the page.
     */
    private var menuExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrowseScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.anchorId = movieId
        viewModel.getSeasons(movieId, viewModel.order)

        viewModel.getDataEvent().observe(this) { closeableList ->
            closeableList?.let { seasons ->
                seasons.forEachIndexed { i, season ->
                    val seasonButton = layoutInflater.inflate(
                        ResourceIds2.itemSeason,
                        null
                    ) as? RadioButton
                    // The button id doubles as its index inside the menu
                    seasonButton?.id = i
                    seasonButton?.text =
                        getString(R.string.tv_label_season, season.seasonId.toString())
                    // The season id, or 0 when it is null, is what each page later receives as
                    // "season_id", not the button index.
                    seasonButton?.onChangeListener(season.seasonId ?: 0)

                    // The button was inflated without a parent, so its layoutParams exist only
                    // after addView; the height is therefore set after adding.
                    binding.menuRG.addView(seasonButton)
                    seasonButton?.layoutParams?.apply {
                        height = resources.getDimension(R.dimen.from_72px).roundToInt()
                        seasonButton.layoutParams = this
                    }
                }
                // Focusing the first button checks it through its focus listener, which loads the
                // first season's page.
                expandMenu(binding.menuRG)
                (binding.menuRG.getChildAt(0) as? RadioButton)?.apply { requestFocus() }
            }
        }

        // When the group itself takes focus, it hands focus to the checked button, found with
        // getChildAt because ids equal indices.
        binding.menuRG.setOnFocusChangeListener { view, hasFocus ->
            view.onMenuFocusChanged(hasFocus)
        }
    }

    private fun collapseMenu(rg: View) {
        // Starts from the current measured width, so a collapse that interrupts an expand
        // continues from the partial width.
        val widthAnim = ValueAnimator.ofInt(binding.menuRG.measuredWidth, minExpandWidth)
        widthAnim.animateWidth(rg)
        binding.browseLayout.animate().translationX(minExpandWidth.toFloat()).setDuration(150)
        menuExpanded = false
    }

    private val viewKeyEventListener: DpadListener = object : DpadListener {
        override fun onDpadDownReturns(v: View): Boolean {
            // True only when the checked button is the last child; with three seasons, that is
            // when id 2 is checked.
            return binding.menuRG.children.last().id == binding.menuRG.checkedRadioButtonId
        }

        override fun onDpadLeftReturns(v: View) = true

        override fun onDpadRightReturns(v: View) = true

        override fun onDpadRightClickListener(v: View) {
            // Acts only for a checked menu button, and only when the visible page reports a
            // focusable view; otherwise right does nothing.
            if (binding.menuRG.children.contains(v)) {
                if (v is RadioButton && v.isChecked && getVisiblePage() != null) {

                    if (getVisiblePage()?.hasFocusableView == true) {
                        // Cancels a pending menu refocus from the page's left callback so it
                        // cannot pull focus back after this move.
                        navigationJob?.cancel()
                        navigationJob = launch {
                            getVisiblePage()?.requestInitialFocus()
                            collapseMenu(binding.menuRG)
                        }
                    }
                }
            }
        }

        override fun onDpadUpReturns(v: View): Boolean {
            return binding.menuRG.children.first().id == binding.menuRG.checkedRadioButtonId
        }
    }

    private fun ValueAnimator.animateWidth(view: View) {
        addUpdateListener { view.applyAnimatedWidth(it) }
        interpolator = AccelerateInterpolator()
        duration = animDuration
        start()
    }

    private fun View.applyAnimatedWidth(animation: ValueAnimator) {
        // The cast holds because every animator passed here is built with ofInt.
        layoutParams.width = animation.animatedValue as Int
        requestLayout()
    }

    private fun RadioButton.onChangeListener(position: Int) {
        setOnFocusChangeListener { v, hasFocus ->
            onSeasonFocusChanged(v, hasFocus)
        }
        setOnCheckedChangeListener { compoundButton, b ->
            onSeasonChecked(position, compoundButton, b)
        }
        val keyEventListener = DpadKeyListener()
        setOnKeyListener(keyEventListener)
        keyEventListener.setListener(viewKeyEventListener)
    }

    private fun RadioButton.onSeasonFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Focus alone checks a button, so moving up or down with the D-pad selects seasons
            // without a click.
            isChecked = true
        }
    }

    private fun onSeasonChecked(
        position: Int,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Uncheck events are ignored; each check builds a new page instance.
        if (isChecked) {
            val fragment = createSeasonPage(position)
            replaceSelectedFragment(fragment, fragment.id.toString())

            // Left from the page reopens the menu, and focus moves to the menu only after
            // animDuration, once the width animation has run.
            fragment.setOnItemLeftClickedListener {
                navigationJob?.cancel()
                expandMenu(binding.menuRG)
                navigationJob = launch {
                    delay(animDuration)
                    binding.menuRG.requestFocus()
                }
            }
        }
    }

    private fun View.onMenuFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // -1 is the RadioGroup value for no checked button.
            if (binding.menuRG.checkedRadioButtonId != -1) {
                binding.menuRG.getChildAt(binding.menuRG.checkedRadioButtonId)?.requestFocus()
            } else {
                binding.menuRG.getChildAt(0)?.requestFocus()
            }
        }
    }

    private fun getVisiblePage(): BasePage? {
        // Takes the first visible fragment and yields null when that fragment is not a BasePage.
        return supportFragmentManager.fragments.find { it.isVisible } as? BasePage
    }

    override fun onBackPressed() {
        // Without a connection, back always takes the default path, whatever the menu state.
        if (NetworkHelper(this).checkInternetConnection()) {
            if (menuExpanded) {
                super.onBackPressed()
            } else {
                getVisiblePage()?.onBackPressed()
            }
        } else super.onBackPressed()
    }

    private fun replaceSelectedFragment(
        fragment: Fragment,
        replaceId: String
    ) {
        // Cancel the pending replacement so only the last checked season is shown
        replaceJob?.cancel()
        replaceJob = launch {
            // Debounce: moving through seasons 1, 2 and 3 within 400 ms cancels the first two
            // jobs, so only season 3's page is committed.
            delay(400)
            supportFragmentManager.beginTransaction().apply {
                replace(ResourceIds.fragmentContainer, fragment)
                // onShown is called only for a page that is already resumed at this point.
                if (fragment is BasePage && fragment.isResumed) fragment.onShown()
            }.commit()
        }
    }

    private fun createSeasonPage(position: Int): BasePage {
        return ItemSerialScreen().apply {
            arguments = Bundle().apply {
                putInt("season_id", position)
                putInt("movie_id", movieId)
                putString("movie_title", movieTitle)
                putString("movie_original_title", movieOriginalTitle)
            }
        }
    }

    private fun expandMenu(rg: View) {
        // Animates from the current width to maxExpandWidth while the content layout slides right
        // by the same amount.
        val widthAnim = ValueAnimator.ofInt(binding.menuRG.measuredWidth, maxExpandWidth)
        widthAnim.animateWidth(rg)
        binding.menuRG.show()
        binding.browseLayout.animate().translationX(maxExpandWidth.toFloat())
        menuExpanded = true
    }
}
