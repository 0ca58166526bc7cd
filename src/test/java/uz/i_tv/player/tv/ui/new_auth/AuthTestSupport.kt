package uz.i_tv.player.tv.ui.new_auth

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.StandIn
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/** What the sign-in tests share: the stand-in's phone side (debug calls, outbox) and the main looper. */
object AuthTestSupport {

    val prefs: SharedPreferenceUtils get() = GlobalContext.get().get()

    /** Fresh stand-in state and one device id, so that each test signs in as a known device. */
    fun reset() {
        StandIn.ensure()
        call(post("reset"))
        prefs.setDevice("auth-test-device")
    }

    /** What the phone side does: binds the TV code to the account with this phone. */
    fun confirmTvCode(code: String, phone: String) = call(post("confirm-code?code=$code&phone=$phone"))

    /** The newest SMS or e-mail code sent to [to], as the stand-in's outbox lists it. */
    fun lastCodeTo(to: String): String {
        val body = call(Request.Builder().url("$DEBUG/outbox").build())
        return JsonParser.parseString(body).asJsonObject.getAsJsonArray("data")
            .map { it.asJsonObject }.first { it["to"].asString == to }["code"].asString
    }

    /** Runs the main looper (and its clock) in [step] slices until [condition] holds, while the server answers. */
    fun waitFor(step: Duration = Duration.ofMillis(20), condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (condition()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }

    /** The result code an activity finished with. */
    fun resultOf(activity: Activity) = shadowOf(activity).resultCode

    private const val DEBUG = "https://api.media-service.example/v1/debug"

    /** A POST of the stand-in's debug side (POST /v1/debug/[path]), for [call]. */
    fun post(path: String) = Request.Builder().url("$DEBUG/$path").post(ByteArray(0).toRequestBody()).build()

    /** Sends [request] to the stand-in; its body, failing unless it succeeded. */
    fun call(request: Request): String = OkHttpClient().newCall(request).execute().use {
        check(it.isSuccessful) { "${request.url}: ${it.code}" }
        it.body!!.string()
    }
}
