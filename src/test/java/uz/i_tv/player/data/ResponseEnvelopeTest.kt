/*
 * Parses a notifications envelope with Gson into ResponseBaseModel of a list. It checks the
 * envelope fields, the renamed model fields and how the page metadata is filled.
 */
package uz.i_tv.player.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

/**
 * Reads the server envelope the way the Gson converter does, into a list of a real model.
 */
class ResponseEnvelopeTest {

    private fun envelope(meta: String) = """
        {"code":200,"data":[{"createdAt":"2024-05-01 10:00","files":{"imageUrl":"https://img.example/n7.png"},
        "notificationDescription":"desc","notificationId":7,"notificationTitle":"Title","notificationText":"Text",
        "params":{"isRead":true},"countReads":"12"}],"message":"ok","meta":$meta}
    """.trimIndent()

    /**
     * The TypeToken keeps the full generic type, List of NotificationsDataModel included, which a
     * plain class argument would lose.
     */
    private fun parse(json: String): ResponseBaseModel<List<NotificationsDataModel>> =
        Gson().fromJson(json, object : TypeToken<ResponseBaseModel<List<NotificationsDataModel>>>() {}.type)

    @Test
    fun envelopeAndAnnotatedNamesLand() {
        val rsp = parse(envelope("""{"totalItems":45,"itemsPerPage":20,"currentPage":1,"totalPages":3}"""))
        assertEquals(200, rsp.code)
        assertEquals("ok", rsp.message)
        // The JSON has no language key, so that field stays null.
        assertNull(rsp.language)
        val item = rsp.data!!.single()
        assertEquals(7, item.notificationId)
        // The unique id is the numeric id as text.
        assertEquals("7", item.getUniqueId())
        // "countReads" in JSON, viewCounts in Kotlin
        assertEquals("12", item.viewCounts)
        assertEquals("https://img.example/n7.png", item.files.imageUrl)
        assertEquals(true, item.params.isRead)
        assertEquals(ResponseBaseModel.MetaData(45, 20, 1, 3), rsp.metaData)
    }

    @Test
    fun totalPagesIsComputedWhenAbsent() {
        val meta = parse(envelope("""{"totalItems":45,"itemsPerPage":20,"currentPage":1}""")).metaData!!
        assertEquals(1, meta.currentPage)
        // With no totalPages sent, 45 items at 20 per page give 2.25, which is rounded up to 3.
        assertEquals(3, meta.totalPages)
    }
}
