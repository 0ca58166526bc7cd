/*
 * Lets the user pick a starting year from a list running from maxYear down to minYear. It marks
 * any preselected year and scrolls to it, then returns the tapped year to a callback and dismisses
 * itself. The launcher extension on BaseDialogFragment shows this dialog in the caller's child
 * fragment manager under a fixed tag and ignores repeat calls while one is attached.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import databinding.SelectGenreBinding
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds

class FromYearDialog(
    private val minYear: Int,
    private val maxYear: Int,
    private val selectedYear: Int?,
    private val onSelected: (Int) -> Unit,
) : BaseDialogFragment(LayoutIds.dialog_select_genre) {
    private val binding by viewBinding(SelectGenreBinding::bind)
    private val adapter = YearAdapter()

    // Years listed from the newest down to the oldest
    private val years by lazy {
        // The range includes both ends, so minYear 2000 and maxYear 2024 give 25 items, and the
        // list is empty when minYear exceeds maxYear.
        arrayListOf<YearItem>().apply {
            for (year in maxYear downTo minYear) add(YearItem(year))
        }
    }

    override fun initialize() {
        setSizeMode(1)
        binding.titleText.setText(getString(R.string.tv_from_year))
        binding.itemsList.adapter = adapter
        adapter.submitList(years)
        adapter.setSelectedYear(selectedYear ?: 0)

        if (selectedYear != null) {
            // The position follows from the descending order: with maxYear 2024 and selectedYear
            // 2020, the item sits at index 4.
            binding.itemsList.scrollToPosition(maxYear - selectedYear)
        }

        adapter.setOnIteClickListener {
            onSelected.invoke(it.year)
            dismiss()
        }
    }

    companion object FromYearLauncher {
        fun BaseDialogFragment.showFromYear(
            minYear: Int,
            maxYear: Int,
            selectedYear: Int?,
            onSelected: (Int) -> Unit
        ) {
            val tag = "FromYearDialog"
            // The dialog opens in the caller's child fragment manager, so it is nested under the
            // calling dialog, and the tag check skips showing a second copy.
            if (childFragmentManager.findFragmentByTag(tag) != null) return

            FromYearDialog(
                minYear = minYear,
                maxYear = maxYear,
                selectedYear = selectedYear,
                onSelected = onSelected
            ).show(childFragmentManager, tag)
        }
    }
}
