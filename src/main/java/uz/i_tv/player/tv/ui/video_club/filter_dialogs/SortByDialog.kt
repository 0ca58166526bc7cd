/*
 * Shows a right-side picker with three fixed sort options and passes the clicked FilterItem to
 * onSelected before dismissing itself. The list is built lazily on its first read in initialize(),
 * and selected is handed to the adapter as it is. showIfAbsent opens the dialog under a fixed tag
 * only when the host has none with that tag.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class SortByDialog(
    private val selected: String?,
    private val onSelected: (FilterItem) -> Unit,
) : BaseRightDialogFragment(uz.i_tv.player.tv.R.layout.dialog_select_genre) {
    private val binding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = TextItemAdapter()
    /**
     * Built once per dialog instance on first access. Each entry is made from two strings, the
     * second a lowercase form of the first.
     */
    private val items by lazy {
        arrayListOf<FilterItem>().apply {
            add(FilterItem("IMDB", "imdb"))
            add(FilterItem("KinoPoisk", "kinopoisk"))
            add(FilterItem("iTV", "itv"))
        }
    }

    override fun initialize() {
        binding.emptyText.setText(getString(R.string.tv_sort_by_rating))
        binding.gridView.setAdapter(adapter)
        adapter.submitList(items)
        // selected is passed through even when null. No focus listener is installed here, unlike
        // the other filter dialogs.
        adapter.select(selected)
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showIfAbsent(
            selected: String?,
            onSelected: (FilterItem) -> Unit,
        ) {
            if (childFragmentManager.findFragmentByTag("SortByDialog") == null) {
                SortByDialog(selected, onSelected).show(childFragmentManager, "SortByDialog")
            }
        }
    }
}
