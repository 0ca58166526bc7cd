package uz.i_tv.player.tv.ui.page_catalogue

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlin.random.Random
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport

/** What the catalogue, live event and radio tests share: the stand-in, a signed-in account and the main looper. */
object CatalogTestSupport {

    val prefs: SharedPreferenceUtils get() = GlobalContext.get().get()

    /** The stand-in (shared, never reset here) and one device id for every test. */
    fun start() {
        StandIn.ensure()
        prefs.setDevice("catalog-test-device")
    }

    /** Signs a new account in through the TV code, confirmed by the stand-in's phone side. */
    fun signIn() {
        val repository = GlobalContext.get().get<NewAuthRepository>()
        val code = (runBlocking { repository.receiveCode("fcm-test").last() } as Result.Success).data
        val phone = "99893" + (1_000_000 + Random.nextInt(9_000_000))
        AuthTestSupport.confirmTvCode(code.code.toString(), phone)
        val validated = runBlocking { repository.validateCode(code.sessionId).last() }
        val data = (validated as? Result.Success ?: throw AssertionError("validate: $validated")).data
        prefs.saveTokens(data.accessToken, data.refreshToken, data.expireAt, data.accountNumber)
    }

    /** Runs the main looper (and its clock) until [condition] holds, while the server answers. */
    fun waitFor(condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }

    /** Clicks the laid-out item at [position] of [list]. */
    fun clickItem(list: RecyclerView, position: Int) {
        waitFor { list.layoutManager?.findViewByPosition(position) != null }
        list.layoutManager!!.findViewByPosition(position)!!.performClick()
    }
}
