/*
 * Reacts to any broadcast it receives by enqueuing a single HomeScreenChannelWorker run with
 * WorkManager, so the publishing work runs outside onReceive.
 */
package uz.i_tv.player.tv.home_screen_channels

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

class HomeScreenChannelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val workRequest = OneTimeWorkRequestBuilder<HomeScreenChannelWorker>().build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
