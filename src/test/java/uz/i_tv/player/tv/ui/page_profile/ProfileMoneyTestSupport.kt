package uz.i_tv.player.tv.ui.page_profile

import android.os.Looper
import android.widget.RadioButton
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/** What the payments, payment history and my-subscriptions tests share: the demo account signed in, a profile tab. */
object ProfileMoneyTestSupport {

    /** Fresh stand-in state, then the demo account (one card, two payments, one tariff with renewal on) signed in. */
    fun signInDemo() {
        StandIn.ensure()
        val reset = Request.Builder().url("https://api.media-service.example/v1/debug/reset")
            .post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(reset).execute().use { check(it.isSuccessful) { "reset: ${it.code}" } }
        val prefs = GlobalContext.get().get<SharedPreferenceUtils>()
        prefs.setDevice("profile-money-test-device")
        val auth = GlobalContext.get().get<NewAuthRepository>()
        val tokens = (result { auth.signInWithEmail("demo@example.com", "demo1234", "fcm-test") } as Result.Success).data
        prefs.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expireAt, tokens.accountNumber)
    }

    /** ProfileActivity as home starts it, with the tab [tabId] checked (the page follows after its 400 ms debounce). */
    fun openTab(tabId: Int): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { activity.requireViewById<RadioButton>(tabId).isShown }
        activity.requireViewById<RadioButton>(tabId).isChecked = true
        return activity
    }

    /** The `data` of what the stand-in answers to GET [path] (no sign-in needed). */
    fun standIn(path: String): JsonElement {
        val body = OkHttpClient().newCall(Request.Builder().url("https://api.media-service.example/v1/$path").build())
            .execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject["data"]
    }

    fun <T> result(call: suspend () -> Flow<Result<T>>): Result<T> = runBlocking { call().last() }

    /** Runs the main looper (and its clock) until [condition] holds, while the server answers. */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }
}
