/*
 * Shows a right-side picker that lists countries in a grid and passes the clicked one to
 * onSelected before dismissing itself. initialize() binds the adapter, submits the list, hands
 * selectedId to selectCountry and installs the focus and click callbacks. showIfAbsent opens it
 * under a fixed tag, and only when the host's child fragment manager has no fragment with that
 * tag.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class CountriesDialog(
    private val items: List<FilterDataModel.Country>?,
    private val selectedId: Int?,
    private val onSelected: (FilterDataModel.Country) -> Unit,
) : BaseRightDialogFragment(uz.i_tv.player.tv.R.layout.dialog_select_genre) {
    private val binding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = CountryAdapter()

    override fun initialize() {
        binding.emptyText.setText(getString(R.string.tv_country))
        binding.gridView.setAdapter(adapter)
        adapter.submitList(items)
        // A null selectedId is passed to the adapter as 0.
        adapter.selectCountry(selectedId ?: 0)
        // Unlike the other filter dialogs, the view lookup here is posted, so it runs on a later
        // turn of the main thread, after scrollToPosition has been requested.
        adapter.setOnFocusedListener { position ->
            binding.gridView.scrollToPosition(position)
            // Focus moves only if a child view exists at that position.
            binding.gridView.post { binding.gridView.layoutManager?.findViewByPosition(position)?.requestFocus() }
        }
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showIfAbsent(
            items: List<FilterDataModel.Country>?,
            selectedId: Int?,
            onSelected: (FilterDataModel.Country) -> Unit,
        ) {
            if (childFragmentManager.findFragmentByTag("CountriesDialog") == null) {
                CountriesDialog(items, selectedId, onSelected).show(childFragmentManager, "CountriesDialog")
            }
        }
    }
}
