package uz.i_tv.player.tv.ui.page_profile

import android.widget.RadioButton
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor

/** What the payments, payment history and my-subscriptions tests share: the demo account signed in, a profile tab. */
object ProfileMoneyTestSupport {

    /** Fresh stand-in state, then the demo account (one card, two payments, one tariff with renewal on) signed in. */
    fun signInDemo() {
        AuthTestSupport.reset()
        ContentTestSupport.signIn()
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
}
