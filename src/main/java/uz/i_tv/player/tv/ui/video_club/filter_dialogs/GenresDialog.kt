/*
 * Shows a right-side picker that lists genres in a grid and passes the clicked one to onSelected
 * before dismissing itself. initialize() binds the adapter, submits the list, hands selectedId to
 * selectGenre and installs the focus and click callbacks. showIfAbsent opens it under a fixed tag,
 * and only when the host's child fragment manager has no fragment with that tag.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class GenresDialog(
    private val items: List<FilterDataModel.Genre>?,
    private val selectedId: Int?,
    private val onSelected: (FilterDataModel.Genre) -> Unit,
) : BaseRightDialogFragment(uz.i_tv.player.tv.R.layout.dialog_select_genre) {
    private val binding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = GenreAdapter()

    override fun initialize() {
        // Unlike its sibling dialogs, initialize() sets no text on emptyText before binding the
        // grid.
        binding.gridView.setAdapter(adapter)
        adapter.submitList(items)
        // A null selectedId reaches the adapter as 0.
        adapter.selectGenre(selectedId ?: 0)
        adapter.setOnFocusedListener { position ->
            binding.gridView.scrollToPosition(position)
            // Skipped quietly when no view is laid out for that adapter position.
            binding.gridView.layoutManager?.findViewByPosition(position)?.requestFocus()
        }
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showIfAbsent(
            items: List<FilterDataModel.Genre>?,
            selectedId: Int?,
            onSelected: (FilterDataModel.Genre) -> Unit,
        ) {
            if (childFragmentManager.findFragmentByTag("GenresDialog") == null) {
                GenresDialog(items, selectedId, onSelected).show(childFragmentManager, "GenresDialog")
            }
        }
    }
}
