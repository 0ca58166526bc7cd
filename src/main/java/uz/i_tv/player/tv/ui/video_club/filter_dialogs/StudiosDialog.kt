/*
 * Shows a right-side picker that lists studio labels in a grid and passes the clicked label to
 * onSelected before dismissing itself. initialize() binds the adapter, submits the list, passes
 * the current string to selectLabel and installs the focus and click callbacks. showIfAbsent opens
 * it under a fixed tag, and only when the host's child fragment manager has no fragment with that
 * tag.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class StudiosDialog(
    private val items: List<FilterDataModel.Label>?,
    private val selected: String?,
    private val onSelected: (FilterDataModel.Label) -> Unit,
) : BaseRightDialogFragment(uz.i_tv.player.tv.R.layout.dialog_select_genre) {
    private val binding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = LabelAdapter()

    override fun initialize() {
        binding.emptyText.setText(getString(R.string.tv_studio))
        binding.gridView.setAdapter(adapter)
        adapter.submitList(items)
        // A null selection is passed on as an empty string.
        adapter.selectLabel(selected ?: "")
        adapter.setOnFocusedListener { position ->
            binding.gridView.scrollToPosition(position)
            // Focus does not change when no view is laid out for that adapter position.
            binding.gridView.layoutManager?.findViewByPosition(position)?.requestFocus()
        }
        // onSelected runs before dismiss(), while this dialog is still attached to its host.
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showIfAbsent(
            items: List<FilterDataModel.Label>?,
            selected: String?,
            onSelected: (FilterDataModel.Label) -> Unit,
        ) {
            if (childFragmentManager.findFragmentByTag("StudiosDialog") == null) {
                StudiosDialog(items, selected, onSelected).show(childFragmentManager, "StudiosDialog")
            }
        }
    }
}
