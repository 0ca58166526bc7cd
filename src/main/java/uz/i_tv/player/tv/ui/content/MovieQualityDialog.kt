/*
 * Shows a dialog that lists quality options for one movie under its title and hands the chosen
 * option back to the caller. The companion extension on BaseActivity creates the dialog and shows
 * it under a fixed tag. When initialize runs, it binds the adapter, title and list from the
 * constructor values. Tapping an item runs the callback and then dismisses the dialog, while the
 * close button calls exit() instead.
 */
package uz.i_tv.player.tv.ui.content

import adapters.MovieQualityAdapter
import uz.i_tv.player.data.model.pieces.MovieQualityDataModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.DialogChooseMovieQualityBinding

class MovieQualityDialog(
    private val movieTitle: String = "",
    private val dataList: List<MovieQualityDataModel> = emptyList(),
    private val onSelected: (MovieQualityDataModel) -> Unit = {},
) : BaseDialogFragment(LayoutIds.dialogChooseMovieQuality) {
    companion object {
        fun BaseActivity.show(
            movieTitle: String,
            dataList: List<MovieQualityDataModel>,
            onSelected: (MovieQualityDataModel) -> Unit,
        ) {
            // Only one instance of the dialog is shown at a time
            if (supportFragmentManager.findFragmentByTag("MovieQualityDialog") == null) {
                MovieQualityDialog(movieTitle, dataList, onSelected)
                    .show(supportFragmentManager, "MovieQualityDialog")
            }
        }
    }

    private val binding by viewBinding(DialogChooseMovieQualityBinding::bind)

    private val adapter = MovieQualityAdapter()
    override fun initialize() {
        setSizeMode(1)

        binding.itemList.setAdapter(adapter)
        // The caller's callback receives the item before dismiss() runs, so it runs while the
        // dialog is still attached.
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
        binding.labelText.setText(movieTitle)
        adapter.submitList(dataList)
        binding.closeButton.setOnClickListener { exit() }
    }
}
