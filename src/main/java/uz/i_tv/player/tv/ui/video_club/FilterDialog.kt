/*
 * Shows a TV dialog where the user edits a content filter: genre, country, studio label, audio
 * track, year range, HD/4K/3D flags, rating sort and payment type. It then hands that filter to
 * VideoClubVM. On initialize it takes the view model's current filter as a working
 * RequestContentFilterModel, fills the views from it, and attaches listeners that write each
 * change back into that model. The option lists and the default year bounds come from the view
 * model's filter data. List and year choices open sub-dialogs whose callbacks update the model and
 * the matching label. Apply submits the model and Reset swaps in a blank one.
 */
package uz.i_tv.player.tv.ui.video_club

import android.view.View
import android.widget.RadioButton
import databinding.DialogFilterTvBinding
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.AudioTracksDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.CountriesDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.FromYearDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.GenresDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.StudiosDialog

class FilterDialog(
    private val viewModel: VideoClubVM,
    private val onFilterClicked: () -> Unit
) :
    BaseDialogFragment(LayoutIds.dialog_filter_tv) {
    private val binding by viewBinding(DialogFilterTvBinding::bind)
    private var filterModel = RequestContentFilterModel()
    /**
     * Lazy caches whatever the view model holds at first access, including null, so data that
     * arrives later is not seen by this dialog instance.
     */
    private val primaryFilterModel: FilterDataModel? by lazy { viewModel.filterData().value }
    override fun initialize() {
        setSizeMode(1)
        // The filter must be loaded before initValues so the views show the current filter rather
        // than an empty model.
        filterModel = viewModel.currentFilter()
        initValues()
        binding.apply {
            tvGenre.requestFocus()
            // Every clickable row and both buttons route to onClick, which tells them apart by
            // view id.
            btnApply.setOnClickListener(this@FilterDialog)
            btnReset.setOnClickListener(this@FilterDialog)
            tvGenre.setOnClickListener(this@FilterDialog)
            tvCountry.setOnClickListener(this@FilterDialog)
            tvStudio.setOnClickListener(this@FilterDialog)
            tvAudioTrack.setOnClickListener(this@FilterDialog)
            tvYearFrom.setOnClickListener(this@FilterDialog)
            tvYearTo.setOnClickListener(this@FilterDialog)
            // Each flag is stored as the string "1" or "0"; a checked box also shows the check
            // icon at its end side. The 4K and 3D boxes repeat this pattern.
            checkHd.setOnCheckedChangeListener { v, isChecked ->
                if (isChecked) {
                    filterModel.isHd = "1"
                    checkHd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_check, 0
                    )
                } else {
                    filterModel.isHd = "0"
                    checkHd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
            check4k.setOnCheckedChangeListener { v, isChecked ->
                if (isChecked) {
                    filterModel.is4k = "1"
                    check4k.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_check, 0
                    )
                } else {
                    filterModel.is4k = "0"
                    check4k.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
            check3d.setOnCheckedChangeListener { v, isChecked ->
                if (isChecked) {
                    filterModel.is3d = "1"
                    check3d.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_check, 0
                    )
                } else {
                    filterModel.is3d = "0"
                    check3d.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                }
            }
        }
        // The guard skips callbacks where nothing is checked. After clearCheck the checked id is
        // -1, the lookup returns null, and rateSort keeps its previous value.
        binding.rgRateSort.setOnCheckedChangeListener { group, checkedId ->
            if (group.findViewById<RadioButton>(group.checkedRadioButtonId)?.isChecked == true) {
                // Only the three known buttons map to a sort key; any other id leaves rateSort
                // unchanged.
                when (group.checkedRadioButtonId) {
                    binding.rbItv.id -> {
                        filterModel.rateSort = "itv"
                    }

                    binding.rbImdb.id -> {
                        filterModel.rateSort = "imdb"
                    }

                    binding.rbKinopoisk.id -> {
                        filterModel.rateSort = "kinopoisk"
                    }
                }
            }
        }
        // Same guard as the rating group: clearing the group never resets paymentType, while a
        // checked button sets "free", "tariff" or "content".
        binding.rgPaymentType.setOnCheckedChangeListener { group, checkedId ->
            if (group.findViewById<RadioButton>(group.checkedRadioButtonId)?.isChecked == true) {
                when (group.checkedRadioButtonId) {
                    binding.rbFree.id -> {
                        filterModel.paymentType = "free"
                    }

                    binding.rbTariff.id -> {
                        filterModel.paymentType = "tariff"
                    }

                    binding.rbContent.id -> {
                        filterModel.paymentType = "content"
                    }
                }
            }
        }
    }

    /**
     * Pushes the working model into the views. For each list it shows the matching entry's name,
     * or the first entry's name when none matches. The model itself is not changed, so a shown
     * default is not sent unless the user picks it.
     */
    private fun initValues() {
        // Ids are compared as strings because the model stores them as String. For example,
        // genreId "5" matches the genre whose genreId is 5.
        val selectedGenre = primaryFilterModel?.genres?.find { "${it?.genreId}" == filterModel.genreId.orEmpty() }
        if (selectedGenre == null) binding.tvGenre.text = primaryFilterModel?.genres?.getOrNull(0)?.genreName
        else binding.tvGenre.text = selectedGenre.genreName

        val selectedCountry = primaryFilterModel?.countries?.find { "${it?.countryId}" == filterModel.countryId.orEmpty() }
        if (selectedCountry == null) binding.tvCountry.text = primaryFilterModel?.countries?.getOrNull(0)?.countryName
        else binding.tvCountry.text = selectedCountry.countryName

        val selectedLabel = primaryFilterModel?.labels?.find { it?.label == filterModel.label }
        if (selectedLabel == null) binding.tvStudio.text = primaryFilterModel?.labels?.getOrNull(0)?.name
        else binding.tvStudio.text = selectedLabel.name

        val selectedAudioTrack = primaryFilterModel?.audioTracks?.find { it?.trackKey == filterModel.audioTrack }
        if (selectedAudioTrack == null) binding.tvAudioTrack.text =
            primaryFilterModel?.audioTracks?.getOrNull(0)?.trackName
        else binding.tvAudioTrack.text = selectedAudioTrack.trackName

        // A null year shows the bound from the filter data but stays null in the model.
        if (filterModel.yearFrom == null) binding.tvYearFrom.text =
            primaryFilterModel?.years?.yearFrom?.toString()
        else binding.tvYearFrom.text = filterModel.yearFrom

        if (filterModel.yearTo == null) binding.tvYearTo.text =
            primaryFilterModel?.years?.yearTo?.toString()
        else binding.tvYearTo.text = filterModel.yearTo

        // Only the exact string "1" counts as set; any other value, including null, unchecks the
        // box.
        binding.checkHd.isChecked = filterModel.isHd == "1"
        binding.check3d.isChecked = filterModel.is3d == "1"
        binding.check4k.isChecked = filterModel.is4k == "1"

        // A null or unrecognised sort key leaves no rating button selected.
        when (filterModel.rateSort) {
            "itv" -> binding.rbItv.isChecked = true
            "imdb" -> binding.rbImdb.isChecked = true
            "kinopoisk" -> binding.rbKinopoisk.isChecked = true
            else -> binding.rgRateSort.clearCheck()
        }
        when (filterModel.paymentType) {
            "free" -> binding.rbFree.isChecked = true
            "tariff" -> binding.rbTariff.isChecked = true
            "content" -> binding.rbContent.isChecked = true
            else -> binding.rgPaymentType.clearCheck()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            TvIds.btnApply -> {
                // The filter is applied before the caller's callback runs, so the callback already
                // sees the new filter state; the dialog closes last.
                viewModel.applyFilter(filterModel)
                onFilterClicked.invoke()
                dismiss()
            }

            TvIds.btnReset -> {
                // A fresh model drops every choice. initValues then refills the views, and the
                // already attached check and radio listeners fire again for the changed states.
                filterModel = RequestContentFilterModel()
                initValues()
            }

            TvIds.tvGenre -> {
                // The current genre id is passed as an Int for preselection; the callback stores
                // the chosen id back as a string and updates the row text.
                GenresDialog.Launcher.show(
                    fragment = this@FilterDialog,
                    items = primaryFilterModel?.genres,
                    selectedItem = filterModel.genreId?.toInt(),
                    onSelected = {
                        filterModel.genreId = it.genreId.toString()
                        binding.tvGenre.text = it.genreName
                    }
                )
            }

            TvIds.tvCountry -> {
                CountriesDialog.Launcher.show(
                    fragment = this@FilterDialog,
                    items = primaryFilterModel?.countries,
                    selectedItem = filterModel.countryId?.toInt(),
                    onSelected = {
                        filterModel.countryId = it.countryId.toString()
                        binding.tvCountry.text = it.countryName
                    }
                )
            }

            TvIds.tvStudio -> {
                // Studios are keyed by their label value rather than a numeric id, so the
                // selection is passed and stored as-is.
                StudiosDialog.Launcher.show(
                    fragment = this@FilterDialog,
                    items = primaryFilterModel?.labels,
                    selectedItem = filterModel.label,
                    onSelected = {
                        filterModel.label = it.label.toString()
                        binding.tvStudio.text = it.name
                    }
                )
            }

            TvIds.tvAudioTrack -> {
                // Audio tracks are keyed by trackKey, which is stored directly in the model.
                AudioTracksDialog.Launcher.show(
                    fragment = this@FilterDialog,
                    items = primaryFilterModel?.audioTracks,
                    selectedItem = filterModel.audioTrack,
                    onSelected = {
                        filterModel.audioTrack = it.trackKey
                        binding.tvAudioTrack.text = it.trackName
                    }
                )
            }

            TvIds.tvYearFrom -> {

                // Without filter data both bounds fall back to 0.
                val minYear = primaryFilterModel?.years?.yearFrom ?: 0
                val maxYear = primaryFilterModel?.years?.yearTo ?: 0
                FromYearDialog.launcher.show7(
                    fragment = this@FilterDialog,
                    minimum = minYear,
                    maximum = maxYear,
                    year = filterModel.yearFrom?.toInt() ?: primaryFilterModel?.years?.yearFrom,
                    onSelected = {
                        filterModel.yearFrom = it.toString()
                        // Keep the range ordered: swap when the start year passes the end year
                        if (filterModel.yearTo != null && it > filterModel.yearTo!!.toInt()) {
                            // Example: with yearTo "2010", picking 2015 as the start gives
                            // yearFrom "2010" and yearTo "2015", and both rows are relabelled.
                            filterModel.yearFrom = filterModel.yearTo
                            filterModel.yearTo = it.toString()
                            binding.tvYearTo.text = filterModel.yearTo
                        }
                        binding.tvYearFrom.text = filterModel.yearFrom
                    }
                )
            }

            // The end-year picker uses the same year dialog and bounds as the start year; only the
            // preset and the swap check differ.
            TvIds.tvYearTo -> {

                val minYear = primaryFilterModel?.years?.yearFrom ?: 0
                val maxYear = primaryFilterModel?.years?.yearTo ?: 0
                FromYearDialog.launcher.show7(
                    fragment = this@FilterDialog,
                    minimum = minYear,
                    maximum = maxYear,
                    year = filterModel.yearTo?.toInt() ?: primaryFilterModel?.years?.yearTo,
                    onSelected = {
                        filterModel.yearTo = it.toString()
                        // Keep the range ordered: swap when the end year falls before the start year
                        if (filterModel.yearFrom != null && filterModel.yearFrom!!.toInt() > it) {
                            // Example: with yearFrom "2012", picking 2005 as the end gives yearTo
                            // "2012" and yearFrom "2005".
                            filterModel.yearTo = filterModel.yearFrom
                            filterModel.yearFrom = it.toString()
                            binding.tvYearFrom.text = filterModel.yearFrom
                        }
                        binding.tvYearTo.text = filterModel.yearTo
                    }
                )
            }

        }
    }

    /**
     * Extension launchers that open the dialog from either a fragment or the video club screen.
     */
    companion object Launcher {
        fun BaseFragment.showInFragment(
            viewModel: VideoClubVM,
            onFilterClicked: () -> Unit
        ) {
            // The tag lookup stops a second copy from opening when the filter action is triggered
            // again while the dialog is showing.
            if (childFragmentManager.findFragmentByTag("FilterDialog") == null) FilterDialog(
                viewModel,
                onFilterClicked
            ).show(
                childFragmentManager,
                "FilterDialog"
            )
        }

        fun VideoClubScreen.showInScreen(
            viewModel: VideoClubVM,
            onFilterClicked: () -> Unit
        ) {
            // Same single-instance check, using the activity's fragment manager instead of a
            // fragment's child manager.
            if (supportFragmentManager.findFragmentByTag("FilterDialog") == null) FilterDialog(
                viewModel,
                onFilterClicked
            ).show(
                supportFragmentManager,
                "FilterDialog"
            )
        }
    }
}
