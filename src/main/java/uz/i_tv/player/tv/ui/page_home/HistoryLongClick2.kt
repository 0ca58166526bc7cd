/*
 * Callback that starts MovieDetailActivity for the captured history entry and passes the movie id
 * as the "movie_id" extra.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.tv.ui.content.MovieDetailActivity

class HistoryLongClick2(private val history: HistoryDataModel,private val activity: HomeActivity3): Function0<Unit>{
    override fun invoke() {
        val movieIntent = Intent(activity,MovieDetailActivity::class.java)
        // A null details object or a null movieId is sent as 0.
        movieIntent.putExtra("movie_id",history.details?.movieId ?: 0)
        activity.startActivity(movieIntent)
    }
}
