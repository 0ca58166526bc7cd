package channels

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri

/**
 * The app's side of the TV provider (`android.media.tv.TvContract`): it keeps the id of the
 * default home-screen channel in its own preferences and reads and writes the channel and
 * preview-program rows. Needs Android O or later, as HomeScreenChannelWorker checks.
 */
class ChannelStore(context: Context) {

    /** The application context, which outlives the worker that made this store. */
    val context: Context = context.applicationContext

    private val resolver = this.context.contentResolver
    private val prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Id of the default channel this app created, or null while it has made none. */
    var defaultChannelId: Long?
        get() = prefs.getLong(KEY_DEFAULT_CHANNEL_ID, NO_ID).takeIf { it != NO_ID }
        set(value) = prefs.edit().putLong(KEY_DEFAULT_CHANNEL_ID, value ?: NO_ID).apply()

    /** The channel row with this id, or null when the TV provider does not have it (any more). */
    fun findChannel(channelId: Long): Channel? = resolver.query(
        TvContract.buildChannelUri(channelId),
        arrayOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_DISPLAY_NAME),
        null, null, null
    )?.use { cursor ->
        if (cursor.moveToFirst()) Channel(cursor.getLong(0), cursor.getString(1)) else null
    }

    /** Inserts a channel row and returns its id, or null when the provider refused it. */
    fun insertChannel(values: ContentValues): Long? =
        resolver.insert(TvContract.Channels.CONTENT_URI, values)?.let(ContentUris::parseId)

    /** The preview programs of a channel, with the id the app gave each and whether it shows. */
    fun programs(channelId: Long): List<Program> = resolver.query(
        TvContract.buildPreviewProgramsUriForChannel(channelId),
        arrayOf(
            TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID,
            TvContract.PreviewPrograms.COLUMN_BROWSABLE
        ),
        null, null, null
    )?.use { cursor ->
        val programs = ArrayList<Program>(cursor.count)
        while (cursor.moveToNext()) {
            // The user removes a program from the home screen by making it not browsable.
            programs += Program(cursor.getString(0), cursor.isNull(1) || cursor.getInt(1) != 0)
        }
        programs
    }.orEmpty()

    /** Inserts a preview-program row and returns its uri, or null when the provider refused it. */
    fun insertProgram(values: ContentValues): Uri? =
        resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, values)

    data class Channel(val id: Long, val displayName: String?)

    /** A preview program: [externalId] is the app's own id of what it shows. */
    data class Program(val externalId: String?, val browsable: Boolean)

    private companion object {
        const val PREFS = "home_screen_channels"
        const val KEY_DEFAULT_CHANNEL_ID = "default_channel_id"
        const val NO_ID = -1L
    }
}
