/*
 * Shows one notification in a bottom sheet. On initialize it asks NotificationVM to load the
 * notification by id. It then observes the result and fills the image, title, text, view count and
 * creation time. Dismissing the sheet runs the caller's callback before the base dismiss handling.
 * The companion's show goes through showIfAbsent, so a call made while a sheet with that tag is
 * attached does nothing.
 */
package uz.i_tv.player.tv.ui.page_notification

import android.content.DialogInterface
import coil.load
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenNotificationDetailBinding

class NotificationDetailBD(
    private val notificationId: Int,
    private val onDismiss: () -> Unit
) : BaseBottomSheetDF(R.layout.screen_notification_detail) {

    private val binding by viewBinding(ScreenNotificationDetailBinding::bind)
    private val viewModel: NotificationVM by viewModel()

    override fun initialize() {
        // The request runs in the view model's scope, and its Success value reaches the observer
        // registered just below.
        viewModel.loadNotificationData(notificationId)

        viewModel.getNotificationData().observe(viewLifecycleOwner) {
            // A null notification leaves the views as the layout defines them.
            it?.let {
                binding.image.load(it.files.imageUrl)
                binding.titleText.text = it.notificationTitle
                binding.subtitleText.text = it.notificationText
                binding.countText.text = it.viewCounts
                binding.timeText.text = it.createdAt
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before super, so it fires on every dismissal, whatever closed
        // the sheet.
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        fun show(activity: NotificationsActivity, notificationId: Int, onDismiss: () -> Unit) = activity.showIfAbsent(notificationId, onDismiss)
        // Shows the detail sheet unless one is already attached under the same tag
        fun NotificationsActivity.showIfAbsent(
            notificationId: Int,
            onDismiss: () -> Unit
        ) {
            // The same fixed tag is used for lookup and for show, so at most one detail sheet can
            // be attached at a time.
            if (supportFragmentManager.findFragmentByTag("NotificationDetailBD") == null) {
                NotificationDetailBD(notificationId, onDismiss)
                    .show(supportFragmentManager, "NotificationDetailBD")
            }
        }
    }
}
