/*
 * Shows a right-side dialog for editing the video club catalogue filter held by VideoClubVM. On
 * start it takes the view model's filter and fills each row's text from the option lists in
 * filtersLiveData. Clicking a row opens a picker dialog; each pick changes the local filter,
 * assigns it back to viewModel.filter, updates the row text and calls onFilterClicked so the
 * caller can react. The reset button replaces the filter with an empty one and then calls
 * onResetClicked as well.
 */
package uz.i_tv.player.tv.ui.video_club

import android.view.View
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogFilterRightBinding
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.AudioTracksDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.CountriesDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.GenresDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.SortByDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.StudiosDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.SubtitleTracksDialog
import uz.i_tv.player.tv.ui.video_club.filter_dialogs.YearsCollectionDialog

/**
 * The three callbacks come in through the constructor; onLanguageChanged is called only for audio
 * track picks, and always before onFilterClicked.
 */
class FilterRightDialog(
    private val viewModel: VideoClubVM,
    private val onLanguageChanged: (FilterDataModel.AudioTrack) -> Unit,
    private val onResetClicked: () -> Unit,
    private val onFilterClicked: () -> Unit
) : BaseRightDialogFragment(R.layout.dialog_filter_right) {
    private val binding by viewBinding(DialogFilterRightBinding::bind)

    // Both openers show the dialog only if one with the same tag is not already shown
    companion object Opener {
        fun BaseFragment.showInFragment(
            viewModel: VideoClubVM,
            onLanguageChanged: (FilterDataModel.AudioTrack) -> Unit,
            onResetClicked: () -> Unit,
            onFilterClicked: () -> Unit
        ) {
            // The check uses the calling fragment's childFragmentManager, so a dialog opened from
            // another fragment or from the screen is not seen here.
            if (childFragmentManager.findFragmentByTag("FilterRightDialog") == null) {
                val fragment = FilterRightDialog(viewModel, onLanguageChanged, onResetClicked, onFilterClicked)
                fragment.show(childFragmentManager, "FilterRightDialog")
            }
        }

        fun VideoClubScreen.showInScreen(
            viewModel: VideoClubVM,
            onLanguageChanged: (FilterDataModel.AudioTrack) -> Unit,
            onResetClicked: () -> Unit,
            onFilterClicked: () -> Unit
        ) {
            // The same check as above, but against the screen's supportFragmentManager.
            if (supportFragmentManager.findFragmentByTag("FilterRightDialog") == null) {
                val fragment = FilterRightDialog(viewModel, onLanguageChanged, onResetClicked, onFilterClicked
                )
                fragment.show(supportFragmentManager, "FilterRightDialog")
            }
        }

    }

    /**
     * This empty model is only a placeholder until initialize replaces it with viewModel.filter;
     * every handler changes this object and then assigns it back to the view model.
     */
    private var filter = RequestContentFilterModel()

    /**
     * Read once, on first use, so later changes to filtersLiveData are not seen by this dialog; if
     * the value is null then, every row's text and every picker's list stays null.
     */
    private val primaryFilterModel by lazy { viewModel.filtersLiveData.value }

    override fun initialize() {
        // The filter must be taken before updateFilterViews, which reads it to choose each row's
        // text.
        filter = viewModel.filter
        updateFilterViews()

        // Focus starts on the genre row so the D-pad has a starting point.
        binding.subtitleRow.requestFocus()
        binding.subtitleRow.setOnClickListener(this)
        binding.headerRow.setOnClickListener(this)
        binding.hintRow.setOnClickListener(this)
        binding.footerRow.setOnClickListener(this)
        binding.noteRow.setOnClickListener(this)
        binding.extraRow.setOnClickListener(this)
        binding.statusRow.setOnClickListener(this)
        binding.optionsRow.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        // This listener is set after updateFilterViews has set the box's starting state, so that
        // first state change does not run it.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) filter.is4k = "1" else filter.is4k = null
            viewModel.filter = filter
            onFilterClicked()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.subtitleRow -> {
                // The genre id is stored as a string and turned into an Int so the picker can mark
                // the current choice.
                with(GenresDialog) { showIfAbsent(primaryFilterModel?.genres, filter.genreId?.toInt()) {
                    filter.genreId = it.genreId.toString()
                    binding.subtitleText.text = it.genreName
                    viewModel.filter = filter
                    onFilterClicked()
                } }
            }

            R.id.headerRow -> {
                with(CountriesDialog) { showIfAbsent(primaryFilterModel?.countries, filter.countryId?.toInt()) {
                    filter.countryId = it.countryId.toString()
                    binding.headerText.text = it.countryName
                    viewModel.filter = filter
                    onFilterClicked()
                } }
            }

            R.id.hintRow -> {
                // Unlike genres and countries, the label is passed and stored as a string with no
                // conversion.
                with(StudiosDialog) { showIfAbsent(primaryFilterModel?.labels, filter.label) {
                    filter.label = it.label.toString()
                    binding.hintText.text = it.name
                    viewModel.filter = filter
                    onFilterClicked()
                } }
            }

            R.id.footerRow -> {
                with(AudioTracksDialog) { showIfAbsent(primaryFilterModel?.audioTracks, filter.audioTrack) {
                    filter.audioTrack = it.trackKey
                    binding.footerText.text = it.trackName
                    viewModel.filter = filter
                    onLanguageChanged(it)
                    onFilterClicked()
                } }
            }

            R.id.noteRow -> {
                with(SubtitleTracksDialog) { showSubtitleTracksDialog(primaryFilterModel?.subtitleTracks, filter.subtitleTrack) {
                    filter.subtitleTrack = it.trackKey
                    binding.noteText.text = it.trackName
                    viewModel.filter = filter
                    onFilterClicked()
                } }
            }

            R.id.extraRow -> {
                // The years picker opens only when the collection is non-empty; each end of the
                // first range shown comes from the filter, or from the default years when the
                // filter's value is missing or not a number.
                primaryFilterModel?.yearsCollection?.takeIf { it.isNotEmpty() }?.let {
                    with(YearsCollectionDialog) { showYearsCollectionDialog(
                        primaryFilterModel?.yearsCollection ?: listOf(),
                        FilterDataModel.Years(
                            filter.yearFrom?.toIntOrNull() ?: primaryFilterModel?.years?.yearFrom,
                            filter.yearTo?.toIntOrNull() ?: primaryFilterModel?.years?.yearTo,
                        )) {
                        filter.yearFrom = it.yearFrom?.toString()
                        filter.yearTo = it.yearTo?.toString()
                        viewModel.filter = filter
                        // The whole view is refreshed instead of setting one text, because the
                        // year row's format depends on both ends.
                        updateFilterViews()
                        onFilterClicked()
                    } }
                }
            }

            R.id.statusRow -> {
                // The sort picker has no option list from the view model; only the current key is
                // passed.
                with(SortByDialog) { showIfAbsent(filter.rateSort) {
                    filter.rateSort = it.key
                    viewModel.filter = filter
                    binding.statusText.text = it.title
                    onFilterClicked()
                } }
            }

            R.id.optionsRow -> {
                // Toggling the box runs the listener set in initialize, which does the filter
                // update.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }

            R.id.actionButton -> {
                // A new empty model clears every field, 4K included.
                filter = RequestContentFilterModel()
                viewModel.filter = filter
                // If the box was checked, unchecking it here runs its listener, so onFilterClicked
                // is called once from there and once more below.
                updateFilterViews()
                onFilterClicked()
                onResetClicked()
            }
        }
    }

    /**
     * Matches each row's stored value against its option list. Genre and country ids are compared
     * as strings: id 5 matches "5". A null filter value becomes "", which no id string matches, so
     * that row shows the first option.
     */
    private fun updateFilterViews() {
        binding.apply {
            // Each row shows the selected item, or the first available one when nothing matches
            val genre = primaryFilterModel?.genres?.find { "${it?.genreId}" == (filter.genreId ?: "") }
            subtitleText.text = if (genre == null) primaryFilterModel?.genres?.getOrNull(0)?.genreName
            else genre.genreName
            val country = primaryFilterModel?.countries?.find { "${it?.countryId}" == (filter.countryId ?: "") }
            headerText.text = if (country == null) primaryFilterModel?.countries?.getOrNull(0)?.countryName
            else country.countryName
            // Labels and tracks are compared as-is, so a null filter value matches an option whose
            // key is also null.
            val label = primaryFilterModel?.labels?.find { it?.label == filter.label }
            hintText.text = if (label == null) primaryFilterModel?.labels?.getOrNull(0)?.name
            else label.name
            val audioTrack = primaryFilterModel?.audioTracks?.find { it?.trackKey == filter.audioTrack }
            footerText.text = if (audioTrack == null) primaryFilterModel?.audioTracks?.getOrNull(0)?.trackName
            else audioTrack.trackName
            val subtitleTrack = primaryFilterModel?.subtitleTracks?.find { it?.trackKey == filter.subtitleTrack }
            noteText.text = if (subtitleTrack == null) primaryFilterModel?.subtitleTracks?.getOrNull(0)?.trackName
            else subtitleTrack.trackName
            // With no start year it shows the default range, leaving any missing end blank. Equal
            // ends show one year, e.g. "X". Otherwise it shows "from - to", where a missing end
            // prints as "null".
            valueText.text =
                if (filter.yearFrom == null) "${primaryFilterModel?.years?.yearFrom ?: ""} - ${primaryFilterModel?.years?.yearTo ?: ""}"
                else if (filter.yearFrom != null && filter.yearTo != null && (filter.yearFrom == filter.yearTo)) "${filter.yearFrom}"
                else "${filter.yearFrom} - ${filter.yearTo}"
            checkBox.isChecked = filter.is4k == "1"
            // Only the three known sort keys get a title; any other key, or null, leaves the row
            // blank.
            statusText.text = when (filter.rateSort) {
                "itv" -> "iTV"
                "imdb" -> "IMDB"
                "kinopoisk" -> "KinoPoisk"
                else -> ""
            }
            filter.paymentType
        }
    }
}
