package uz.i_tv.player.tv.ui.page_notification

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.StandIn
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ResourceIds

/** J17: the list from the stand-in, a detail that marks its notification read, read all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class NotificationsTest {

    @Before
    fun setUp() = StandIn.ensure()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listDetailAndReadAll() {
        AuthTestSupport.reset()
        signIn()
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val grid = activity.requireViewById<RecyclerView>(ResourceIds.gridView)
        val adapter = grid.adapter as NotificationsAdapter
        waitFor { adapter.itemCount == 4 }
        // After some earlier tests in the same JVM the grid waits for a layout pass the looper doesn't run.
        val spec = View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY)
        waitFor { grid.childCount > 0 || grid.run { measure(spec, spec); layout(0, 0, 960, 960); false } }
        assertEquals(4, unread())

        // The first card opens its detail, which the stand-in counts as read.
        val first = adapter.snapshot()[0]!!
        grid.getChildAt(0).performClick()
        waitFor {
            activity.supportFragmentManager.findFragmentByTag("NotificationDetailBD")?.view
                ?.requireViewById<TextView>(R.id.timeText)?.text == first.notificationTitle
        }
        assertEquals(3, unread())

        activity.requireViewById<View>(ResourceIds.gridSecondText).performClick()
        waitFor { unread() == 0 }
    }

    private fun unread(): Int =
        (result { GlobalContext.get().get<HomeRepository>().getNotificationCount() } as Result.Success).data.unreadCount

    /** A new account of its own (a phone the stand-in does not know), with the SMS code from the outbox. */
    private fun signIn() {
        val auth = GlobalContext.get().get<NewAuthRepository>()
        val phone = "99897" + (1_000_000..9_999_999).random()
        val session = (result { auth.signInWithPhoneNumber(phone) } as Result.Success).data
        val outbox = OkHttpClient().newCall(Request.Builder().url("https://api.media-service.example/v1/debug/outbox").build())
            .execute().use { it.body!!.string() }
        val code = JsonParser.parseString(outbox).asJsonObject["data"].asJsonArray.map { it.asJsonObject }
            .first { it["to"].asString == phone }["code"].asString
        val tokens = (result { auth.confirmSms(session.sessionId, code, "fcm-test") } as Result.Success).data
        GlobalContext.get().get<SharedPreferenceUtils>()
            .saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expireAt, tokens.accountNumber)
    }

    private fun <T> result(call: suspend () -> Flow<Result<T>>): Result<T> = runBlocking { call().last() }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
