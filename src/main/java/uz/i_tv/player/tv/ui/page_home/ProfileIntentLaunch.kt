/*
 * Callback that, when invoked, launches the captured intent through the activity's
 * profileLauncher.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Intent

class ProfileIntentLaunch(private val intent: Intent,private val activity: HomeActivity3): Function0<Unit>{
    override fun invoke() {
        activity.profileLauncher.launch(intent)
    }
}
