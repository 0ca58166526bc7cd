package uz.i_tv.player.tv.ui.page_profile

import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor

/** What the profile hub tests share: a fresh stand-in, the demo account signed in, the hub opened as home opens it. */
object ProfileTestSupport {

    /** Resets the stand-in, signs in as the seed account 100001 (e-mail and password) and opens the profile hub. */
    fun openSignedIn(): FragmentActivity {
        ProfileMoneyTestSupport.signInDemo()
        return Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    }

    /** Checks the tab [tabId] and waits until its page, added under [tag], is shown. */
    fun openTab(activity: FragmentActivity, tabId: Int, tag: String): Fragment {
        waitFor { activity.findViewById<RadioButton>(tabId)!!.isShown }
        activity.findViewById<RadioButton>(tabId)!!.isChecked = true
        waitFor { page(activity, tag)?.isVisible == true && page(activity, tag)?.view != null }
        return page(activity, tag)!!
    }

    fun page(activity: FragmentActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)
}
