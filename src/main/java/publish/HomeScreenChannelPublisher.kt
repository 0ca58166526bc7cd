package publish

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.util.Log
import channels.ChannelStore
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import uz.i_tv.player.data.api.HomeApi
import uz.i_tv.player.data.model.channels.ChannelHomeListDataModel.ChannelHomeListItem

/**
 * Publishes the app's default home-screen channel and its preview programs through [store]: the
 * channel is created once and its id kept; the programs are the service's popular TV channels,
 * each opening that channel in the player.
 */
class HomeScreenChannelPublisher(private val store: ChannelStore) {

    /** What the default channel already holds. */
    data class ProgramStatus(
        val count: Int,
        val includedChannelExternalIds: Set<String>,
        val excludedChannelExternalIds: Set<String>
    )

    /** The default channel made earlier, or null when there is none or the system dropped it. */
    fun getDefaultChannel(): ChannelStore.Channel? = store.defaultChannelId?.let(store::findChannel)

    /**
     * Counts the programs that still show on the channel. Programs the user removed are listed as
     * excluded, so they are not offered again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getProgramStatus(context: Context, channelId: Long): ProgramStatus {
        val (shown, removed) = store.programs(channelId).partition { it.browsable }
        return ProgramStatus(
            count = shown.size,
            includedChannelExternalIds = shown.mapNotNullTo(HashSet()) { it.externalId },
            excludedChannelExternalIds = removed.mapNotNullTo(HashSet()) { it.externalId }
        )
    }

    /** Creates the default channel, keeps its id and returns it. */
    fun publishDefaultChannel(context: Context): Long {
        val values = ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(
                TvContract.Channels.COLUMN_DISPLAY_NAME,
                context.applicationInfo.loadLabel(context.packageManager).toString()
            )
            put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, uriOf(launchIntent(context)))
        }
        val channelId = store.insertChannel(values)
            ?: throw IllegalStateException("The TV provider did not take the default channel")
        store.defaultChannelId = channelId
        return channelId
    }

    /**
     * Up to [limit] popular TV channels of the service (HomeApi.getChannelList, from the app's Koin
     * graph) whose ids are not in [knownExternalIds]. Empty when the request fails. Blocks, so it
     * runs on the worker's thread.
     */
    fun getRecommendedChannels(
        application: Application,
        knownExternalIds: Set<String>,
        limit: Int
    ): List<ChannelHomeListItem> {
        val response = runCatching {
            runBlocking {
                application.get<HomeApi>().getChannelList(
                    moduleId = TV_MODULE_ID,
                    categoryId = ALL_CATEGORIES,
                    page = 1,
                    itemsPerPage = limit + knownExternalIds.size
                )
            }
        }
        val populars = response.getOrNull()?.takeIf { it.isSuccessful }?.body()?.data?.populars
        if (populars == null) {
            Log.w(TAG, "Recommended channels not loaded: ${response.exceptionOrNull() ?: response.getOrNull()}")
            return emptyList()
        }
        return populars
            .filterNotNull()
            .filter { it.channelId != null && it.channelId.toString() !in knownExternalIds }
            .take(limit)
    }

    /** Adds one preview program per TV channel to the home-screen channel [channelId]. */
    fun publishChannelPrograms(channels: List<ChannelHomeListItem>, channelId: Long) {
        channels.forEach { channel ->
            val values = ContentValues().apply {
                put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
                put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_CHANNEL)
                put(TvContract.PreviewPrograms.COLUMN_LIVE, 1)
                put(TvContract.PreviewPrograms.COLUMN_TITLE, channel.channelTitle)
                put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, channel.files?.posterUrl)
                put(
                    TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO,
                    TvContract.PreviewPrograms.ASPECT_RATIO_16_9
                )
                put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, channel.channelId.toString())
                put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, uriOf(playIntent(channel)))
            }
            if (store.insertProgram(values) == null) {
                Log.w(TAG, "The TV provider did not take the program of channel ${channel.channelId}")
            }
        }
    }

    private fun launchIntent(context: Context) = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
        .setPackage(context.packageName)

    /** Opens the channel in the full-screen channel player, with the extras its callers pass. */
    private fun playIntent(channel: ChannelHomeListItem) = Intent()
        .setClassName(store.context, CHANNELS_PLAYER)
        .putExtra("channel_id", channel.channelId)
        .putExtra("module_id", channel.moduleId)

    private fun uriOf(intent: Intent) = intent.toUri(Intent.URI_INTENT_SCHEME)

    private companion object {
        const val TAG = "HomeScreenChannels"
        const val TV_MODULE_ID = 1
        const val ALL_CATEGORIES = -1
        const val CHANNELS_PLAYER = "uz.i_tv.player.tv.player.channels.ChannelsPlayerActivity"
    }
}
