/*
 * Keeps the rows of two tables in memory as lists of ContentValues, chosen by the first path
 * segment, so a test can register it under TvContract.AUTHORITY and the app's ContentResolver
 * calls land here. Inserts receive sequential _id values. Queries filter by an optional id segment
 * and an optional channel query parameter and ignore selection and sort order. Update and delete
 * change nothing and report 0 rows. All state belongs to the provider instance.
 */
package uz.i_tv.player.tv.home_screen_channels

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The system's TV provider for tests, in memory: the `channel` and `preview_program` tables as
 * TvContract addresses them (`table`, `table/id`, `preview_program?channel=id`). Inserts and
 * queries only.
 */
class FakeTvProvider : ContentProvider() {

    /**
     * The map itself is fixed, so any other table name makes getValue throw
     * NoSuchElementException; only the row lists grow.
     */
    private val tables = mapOf(
        "channel" to mutableListOf<ContentValues>(),
        "preview_program" to mutableListOf<ContentValues>()
    )

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = tables.getValue(uri.pathSegments[0])
        // Ids are the list size plus one: the first row gets 1 and the second 2. They stay unique
        // only because rows are never removed.
        val id = table.size + 1L
        table += ContentValues(values).apply { put("_id", id) }
        // For example, the first insert into the channel table returns its URI with /1 appended.
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // For "channel/3" the id is "3"; for "preview_program?channel=3" the id is null and the
        // channel is "3". Both are compared as strings, because getAsString turns the stored Long
        // 3 into "3".
        val id = uri.pathSegments.getOrNull(1)
        val channel = uri.getQueryParameter("channel")
        val rows = tables.getValue(uri.pathSegments[0]).filter { row ->
            (id == null || row.getAsString("_id") == id) &&
                (channel == null || row.getAsString("channel_id") == channel)
        }
        // Without a projection, the columns are the union of the keys of the matching rows, so an
        // empty result yields a cursor with no columns.
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        return MatrixCursor(columns).apply {
            // row.get returns null for a key a row lacks, so absent columns read back as nulls.
            rows.forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
