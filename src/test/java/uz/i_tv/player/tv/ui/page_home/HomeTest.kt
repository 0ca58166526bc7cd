package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R

/** Home against the stand-in server: its content, deleting from continue-watching, the update prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
class HomeTest {

    private val prefs get() = GlobalContext.get().get<SharedPreferenceUtils>()

    @Before
    fun setUp() {
        StandIn.ensure()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeShowsBannersAndRows() {
        val home = start()
        val main = home.get().requireViewById<RecyclerView>(R.id.rvMain).adapter as MainAdapter
        waitFor { main.itemCount > 2 && !main.homeItems[0].list.isNullOrEmpty() }
        assertTrue(home.get().requireViewById<RecyclerView>(R.id.rvBanner).adapter!!.let { it as BannerAdapter }.currentList.isNotEmpty())
        assertTrue(main.homeItems.drop(2).all { it.selection != null })
    }

    @Test
    fun historyItemDeletedFromHomeDisappears() {
        signIn()
        result { GlobalContext.get().get<MoviePlayerRepository>().setToViewHistory(0, 1, 120, 120L, "", "", 1f) }
        val home = start()
        val main = home.get().requireViewById<RecyclerView>(R.id.rvMain).adapter as MainAdapter
        waitFor { !main.homeItems[1].getHistories().isNullOrEmpty() }

        // Long press on the first card opens the item menu; its delete card removes the entry.
        val rvMain = home.get().requireViewById<RecyclerView>(R.id.rvMain)
        val historyRow = rvMain.layoutManager!!.findViewByPosition(1) as ViewGroup
        waitFor { historyRow.requireViewById<RecyclerView>(R.id.itemGrid).childCount > 0 }
        historyRow.requireViewById<RecyclerView>(R.id.itemGrid).getChildAt(0).performLongClick()
        val menu = waitForDialog(home, "HistoryDetailsDialogRight")
        menu.requireView().requireViewById<View>(R.id.deleteButton).performClick()

        waitFor { main.homeItems[1].getHistories().isNullOrEmpty() }
        val left = result { GlobalContext.get().get<HomeRepository>().getHomeHistories(1) }
        assertEquals(emptyList<Any>(), (left as Result.Success).data)
    }

    @Test
    fun updatePromptOpensTheRelease() {
        debug("release?lastVersion=63")
        try {
            val home = start()
            val prompt = waitForDialog(home, "update")
            prompt.requireView().requireViewById<View>(R.id.cancelButton).performClick()

            val opened = shadowOf(home.get()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.dataString!!.endsWith("/static/app/update.apk"))
        } finally {
            // The seed release again (the app's own version), so other tests see no prompt.
            debug("release?lastVersion=62")
        }
    }

    private fun start(): ActivityController<HomeActivity3> =
        Robolectric.buildActivity(HomeActivity3::class.java).setup()

    /** Signs in a new account of its own (a phone number the server does not know), with the code from the outbox. */
    private fun signIn() {
        val auth = GlobalContext.get().get<NewAuthRepository>()
        val phone = "99899" + (1_000_000..9_999_999).random()
        val session = (result { auth.signInWithPhoneNumber(phone) } as Result.Success).data
        val code = JsonParser.parseString(http(Request.Builder().url("$DEBUG/outbox").build()))
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject }
            .first { it["to"].asString == phone }["code"].asString
        val tokens = (result { auth.confirmSms(session.sessionId, code, "fcm-test") } as Result.Success).data
        prefs.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expireAt, tokens.accountNumber)
    }

    private fun <T> result(call: suspend () -> Flow<Result<T>>): Result<T> = runBlocking { call().last() }

    /** Runs the main looper (and its clock, for layout passes) until the condition holds, while the server's answers come in. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun waitForDialog(home: ActivityController<HomeActivity3>, tag: String): DialogFragment {
        waitFor { home.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return home.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** A debug call of the stand-in (POST /v1/debug/…), as its README describes. */
    private fun debug(path: String) {
        http(Request.Builder().url("$DEBUG/$path").post(ByteArray(0).toRequestBody()).build())
    }

    private fun http(request: Request): String = OkHttpClient().newCall(request).execute().use {
        check(it.isSuccessful) { "${request.url}: ${it.code}" }
        it.body!!.string()
    }

    private companion object {
        const val DEBUG = "https://api.media-service.example/v1/debug"
    }
}
