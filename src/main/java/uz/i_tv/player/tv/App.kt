/*
 * Sets up the process before any activity runs. It installs multidex and initialises the Cast
 * receiver with a listener that toasts sender connects and disconnects. It then observes the
 * process lifecycle, initialises Firebase and unsubscribes from a messaging topic. Finally it
 * starts Koin with the core API, repository and app modules.
 */
package uz.i_tv.player.tv

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.SenderDisconnectedEventInfo
import com.google.android.gms.cast.tv.SenderInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zeugmasolutions.localehelper.LocaleAwareApplication
import lifecycle.AppLifecycleObserver
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import uz.i_tv.player.domain.di.CoreModule
import uz.i_tv.player.tv.di.AppModules

class App : LocaleAwareApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes in secondary dex files load when onCreate
        // references them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // initInstance has to run before getInstance on the next line can return the receiver
        // context.
        CastReceiverContext.initInstance(this)
        CastReceiverContext.getInstance().registerEventCallback(CastSenderListener())

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        FirebaseApp.initializeApp(applicationContext)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true

        // The unsubscribe completes asynchronously, and its outcome is only logged, never retried.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("itv-all").addOnCompleteListener {
            if (it.isSuccessful) {
                Log.d("FIREBASE_MESSAGING", "UNSUBSCRIBE STATUS: SUCCESS")
            } else {
                Log.d("FIREBASE_MESSAGING", "UNSUBSCRIBE STATUS: FAILED")
            }
        }

        startKoin {
            // Registers the App as the Android context that Koin definitions can resolve.
            androidContext(this@App)
            modules(
                CoreModule.apiModule,
                CoreModule.repositoryModule,
                AppModules.appModule
            )
        }
    }

    /**
     * It is an inner class so that this@App can serve as the Toast context.
     */
    private inner class CastSenderListener : CastReceiverContext.EventCallback() {

        override fun onSenderConnected(senderInfo: SenderInfo) {
            Toast.makeText(this@App, "Sender connected ${senderInfo.senderId}", Toast.LENGTH_LONG).show()
        }

        override fun onSenderDisconnected(eventInfo: SenderDisconnectedEventInfo) {
            Toast.makeText(this@App, "Sender disconnected ${eventInfo.senderInfo.senderId}", Toast.LENGTH_LONG)
                .show()
        }

    }
}
