/*
 * Dialog listing a series' seasons, with the season whose id matches selectedSeasonId marked.
 * Picking a season passes its seasonId to onSeasonSelected and then closes the dialog. The
 * BaseActivity extension in the companion is the entry point and shows the dialog under a fixed
 * tag. Without arguments, the constructor defaults give an empty list, selection -1 and a callback
 * that does nothing.
 */
package uz.i_tv.player.tv.ui.content.series

import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogAllSeasonsBinding

class SeasonsDialog(
    private val seasonList: List<SeasonDataModel> = emptyList(),
    private val selectedSeasonId: Int = -1,
    private val onSeasonSelected: (Int) -> Unit = {}
) :
    BaseDialogFragment(R.layout.dialog_all_seasons) {

    private val adapter = SeasonsAdapter()
    private val binding by viewBinding(DialogAllSeasonsBinding::bind)

    companion object {
        fun BaseActivity.show(
            seasonList: List<SeasonDataModel>,
            selectedSeasonId: Int,
            onSeasonSelected: (Int) -> Unit
        ) {
            supportFragmentManager.run {
                // The tag lookup keeps a second copy from stacking when show runs again while one
                // is showing.
                if (findFragmentByTag("SeasonsDialog") == null) {
                    SeasonsDialog(seasonList, selectedSeasonId, onSeasonSelected)
                        .show(supportFragmentManager, "SeasonsDialog")
                }
            }
        }
    }

    override fun initialize() {
        setSizeMode(1)
        binding.recyclerView.adapter = adapter
        adapter.submitList(seasonList)
        // The selection is set after the list is submitted. The default -1 matches no season id.
        adapter.setSelectedSeason(selectedSeasonId)
        adapter.setOnIteClickListener {
            // A season with a null id is reported as -1, the same value used for "no selection".
            onSeasonSelected(it.seasonId ?: -1)
            dismiss()
        }
    }
}
