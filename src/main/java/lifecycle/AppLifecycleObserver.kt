package lifecycle

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the whole process (ProcessLifecycleOwner): notes when the app comes to the foreground
 * and when it goes to the background.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Log.d("APP_LIFECYCLE", "foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("APP_LIFECYCLE", "background")
    }
}
