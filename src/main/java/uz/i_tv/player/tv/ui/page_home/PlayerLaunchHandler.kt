/*
 * Turns a status result into a player launch: calling it with a StatusDataModel starts the serial
 * or movie player through the activity's authLauncher, using the ids fixed at construction.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity

/**
 * Launches the movie or serial player when the subscription is active.
 */
internal class PlayerLaunchHandler(
    private val isTvShow: Boolean,
    private val activity: HomeActivity,
    private val movieId: Int,
    private val fileId: Int,
) : (StatusDataModel) -> Unit {
    private fun launchPlayer(status: StatusDataModel) {
        if (status.trafficRate) {
            // Only the exact string "active" launches a player; any other status does nothing,
            // whatever trafficRate is.
            if (status.subscriptionStatus == "active") {
                // isTvShow picks the serial player over the movie player; both intents carry the
                // movie_id and file_id extras.
                if (isTvShow) activity.authLauncher.launch(Intent(activity, SerialsPlayerActivity::class.java).apply { putExtra("movie_id", movieId); putExtra("file_id", fileId) })
                else activity.authLauncher.launch(Intent(activity, MoviePlayerActivity::class.java).apply { putExtra("movie_id", movieId); putExtra("file_id", fileId) })
            }
        } else {
            if (status.subscriptionStatus == "active") {
                if (isTvShow) activity.authLauncher.launch(Intent(activity, SerialsPlayerActivity::class.java).apply { putExtra("movie_id", movieId); putExtra("file_id", fileId) })
                else activity.authLauncher.launch(Intent(activity, MoviePlayerActivity::class.java).apply { putExtra("movie_id", movieId); putExtra("file_id", fileId) })
            }
        }
    }
    /**
     * Lets the handler be passed wherever a (StatusDataModel) -> Unit is expected.
     */
    override fun invoke(status: StatusDataModel) = launchPlayer(status)
}
