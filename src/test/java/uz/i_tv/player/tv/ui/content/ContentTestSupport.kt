package uz.i_tv.player.tv.ui.content

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.repositories.SignInRepository
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/** What the details, actor, series and buying tests share: the stand-in, sign-in and the main looper. */
object ContentTestSupport {

    val prefs: SharedPreferenceUtils get() = GlobalContext.get().get()

    /** The stand-in (its state is shared, so tests only read what they set themselves) and one device id. */
    fun reset() {
        StandIn.ensure()
        prefs.setDevice("content-test-device")
    }

    /** Signs the demo account in, as the sign-in screens leave it. */
    fun signIn() {
        val repository = GlobalContext.get().get<NewAuthRepository>()
        var answer = result { repository.signInWithEmail("demo@example.com", "demo1234", "fcm-test") }
        // Past the device limit (the stand-in's state is shared), frees the longest unused session, as the session-limit screen lets a person do.
        val full = (answer as? Result.Error)?.error?.throwable as? SessionLimitFullException
        if (full != null) {
            val oldest = full.sessions!!.minBy { it.lastUsedAt!!.toLong() }
            result { GlobalContext.get().get<SignInRepository>().removeSession(RequestRemoveSessionModel(oldest.devToken!!)) }
            answer = result { repository.signInWithEmail("demo@example.com", "demo1234", "fcm-test") }
        }
        val tokens = (answer as Result.Success).data
        prefs.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expireAt, tokens.accountNumber)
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

    /** The dialog shown under [tag] in [manager], once its view is there. */
    fun waitForDialog(manager: () -> FragmentManager, tag: String): DialogFragment {
        waitFor { manager().findFragmentByTag(tag)?.view != null }
        return manager().findFragmentByTag(tag) as DialogFragment
    }

    /** A D-pad press (down, then up) on [view]. */
    fun press(view: View, keyCode: Int) {
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
