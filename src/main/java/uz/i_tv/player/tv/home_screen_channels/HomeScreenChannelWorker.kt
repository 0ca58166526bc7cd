/*
 * Fills the home-screen default channel with up to ten recommended programs as a WorkManager job.
 * It reads the default channel through a HomeScreenChannelPublisher backed by ChannelStore, counts
 * the programs already on it, and asks only for as many recommendations as still fit. When there
 * is no default channel, it publishes one and asks for the full ten. Each return reports success,
 * so WorkManager does not retry the job.
 */
package uz.i_tv.player.tv.home_screen_channels

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import channels.ChannelStore
import publish.HomeScreenChannelPublisher

class HomeScreenChannelWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Log.v(TAG, "HomeScreenChannelWorker started")

        // Home screen channels need API 26, so older devices finish with success rather than
        // failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.d(TAG, "Home screen channels are not supported before Android O; skipping work")
            return Result.success()
        }

        val store = ChannelStore(appContext)
        val publisher = HomeScreenChannelPublisher(store)
        val existingExternalIds = HashSet<String>()
        val defaultChannel = publisher.getDefaultChannel()

        val remaining = if (defaultChannel != null) {
            val status = publisher.getProgramStatus(appContext, defaultChannel.id)
            // For example, with 7 programs already published canAdd is 3; at 10 or more it is zero
            // or negative, and the worker stops.
            val canAdd = MAX_PROGRAMS - status.count
            if (canAdd <= 0) {
                Log.v(TAG, "Home screen channel already populated, worker finished")
                return Result.success()
            }
            // Both included and excluded ids go into the set that getRecommendedChannels receives
            // along with the remaining count.
            existingExternalIds += status.includedChannelExternalIds
            existingExternalIds += status.excludedChannelExternalIds
            canAdd
        } else {
            MAX_PROGRAMS
        }

        // Use existing default channel or create a new one
        val channelId = defaultChannel?.id ?: publisher.publishDefaultChannel(appContext)
        val recommendedChannels =
            publisher.getRecommendedChannels(applicationContext as Application, existingExternalIds, remaining)

        Log.v(TAG, "Adding $recommendedChannels to default channel $channelId")
        publisher.publishChannelPrograms(recommendedChannels, channelId)
        Log.v(TAG, "Programs added, worker finished")

        return Result.success()
    }

    companion object {
        private const val TAG = "HomeScreenChannelWorker"
        private const val MAX_PROGRAMS = 10
    }
}
