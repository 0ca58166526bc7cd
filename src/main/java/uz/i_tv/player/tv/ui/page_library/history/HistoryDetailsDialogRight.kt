/*
 * Side dialog with details of one watch-history entry: the image, the title, a subtitle line and
 * the time it was watched, plus play, about and delete actions. initialize fills the views from
 * the passed HistoryDataModel and registers the dialog itself as the click listener of three
 * cards. onClick maps the clicked view id to one of the three callbacks and closes the dialog in
 * every case. The companion launchers show it at most once per fragment manager, keyed by tag.
 */
package uz.i_tv.player.tv.ui.page_library.history

import android.view.View
import coil.load
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.DialogHistoryDetailsRightBinding

class HistoryDetailsDialogRight(
    private val itemData: HistoryDataModel,
    private val onPlayClickListener: () -> Unit,
    private val onAboutClickListener: () -> Unit,
    private val onDeleteClickListener: () -> Unit,
) : BaseDialogFragment(ResourceIds2.dialogHistoryDetailsRight) {

    private val binding by viewBinding(DialogHistoryDetailsRightBinding::bind)

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        setSizeMode(2)
        binding.image.load(itemData.files?.imageUrl)
        binding.thirdTitle.text = itemData.details?.movieTitle
        // The subtitle depends on the content type. For a TV show it is the season/episode label,
        // with " - " and the episode title appended when the title is non-empty. For example, an
        // episodeTitle of "Pilot" gives the label followed by " - Pilot". For anything else it is
        // the original movie title, or an empty string.
        var episodeTitle = ""
        if (itemData.details?.params?.isTvShow == true) {
            episodeTitle += getString(
                R.string.tv_label_season_episode,
                itemData.seasonId.toString(),
                itemData.episodeNumber.toString()
            )
            if (!itemData.episodeTitle.isNullOrEmpty()) {
                episodeTitle += " - " + itemData.episodeTitle
            }
        } else {
            episodeTitle = itemData.details?.movieTitleOriginal ?: ""
        }
        binding.firstSubtitle.text = episodeTitle
        // A null watchedAt leaves the footer text null, so the view shows nothing.
        binding.footerText.text =
            itemData.watchedAt?.let { Utils.getDateDDMMMMYYYYHHmm(it) }

        // A card reaches a callback only if its id matches playButton, aboutButton or
        // deleteButton. Any other id falls straight through to dismiss.
        binding.fourthCard.setOnClickListener(this)
        binding.secondCard.setOnClickListener(this)
        binding.firstCard.setOnClickListener(this)
    }

    override fun getTheme(): Int = R.style.FullHeightDialog

    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.playButton -> {
                onPlayClickListener.invoke()
            }

            ResourceIds.aboutButton -> {
                onAboutClickListener.invoke()
            }

            ResourceIds.deleteButton -> {
                onDeleteClickListener.invoke()
            }
        }
        // dismiss runs after the callback, so the callback executes while the dialog is still
        // attached.
        dismiss()
    }

    companion object {
        fun BaseActivity.showHistoryDetailsDialogRight(
            itemData: HistoryDataModel,
            onPlayClickListener: () -> Unit,
            onAboutClickListener: () -> Unit,
            onDeleteClickListener: () -> Unit,
        ) {
            supportFragmentManager.run {
                if (this.findFragmentByTag("HistoryDetailsDialogRight") == null) {
                    HistoryDetailsDialogRight(
                        itemData,
                        onPlayClickListener,
                        onAboutClickListener,
                        onDeleteClickListener
                    ).show(
                        this,
                        "HistoryDetailsDialogRight"
                    )
                }
            }
        }

        fun BasePage.showHistoryDetailsDialogRight(
            itemData: HistoryDataModel,
            onPlayClickListener: () -> Unit,
            onAboutClickListener: () -> Unit,
            onDeleteClickListener: () -> Unit,
        ) {
            // This launcher uses the page's parent fragment manager, unlike the history sheets,
            // which use the child manager. The tag check and ownership of the dialog therefore sit
            // with the page's host.
            parentFragmentManager.run {
                if (this.findFragmentByTag("HistoryDetailsDialogRight") == null) {
                    HistoryDetailsDialogRight(
                        itemData,
                        onPlayClickListener,
                        onAboutClickListener,
                        onDeleteClickListener
                    ).show(
                        this,
                        "HistoryDetailsDialogRight"
                    )
                }
            }
        }
    }

}
