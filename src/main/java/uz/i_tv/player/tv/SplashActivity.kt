/*
 * Shows a logo and animation, then checks connectivity 2500 ms after every resume. When online, it
 * opens HomeActivity3 as the only activity of a fresh task. When offline, it hides the logo and
 * shows a no-network group whose retry button opens Wi-Fi settings. On return from settings the
 * check runs again. Pausing cancels the pending check, so a screen left early does not navigate.
 */
package uz.i_tv.player.tv

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.LoadingOverlayBinding
import ui.screen.invisible
import ui.screen.show
import com.zeugmasolutions.localehelper.LocaleHelper
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.NetworkHelper
import uz.i_tv.player.tv.ui.page_home.HomeActivity3

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    private lateinit var binding: LoadingOverlayBinding

    private val fakeLoadingHandler by lazy { Handler(Looper.getMainLooper()) }
    private var wifiSettingsLauncher: ActivityResultLauncher<Intent>

    // Runs after the splash delay and checks the connection
    private val navigateRunnable = Runnable { onDelayElapsed() }

    init {
        // The launcher is registered during construction because registerForActivityResult must be
        // called before the activity reaches STARTED.
        wifiSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onWifiSettingsResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingOverlayBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.noNetworkGroup.invisible()
        binding.logoSplsh.show()
        binding.splashAnimation.show()

        val currentLocale = LocaleHelper.getLocale(this)
        // Stores the current locale's language code, for example "en", in the BaseActivity
        // preferences.
        sharedPref.language = currentLocale.language

        binding.retryButton.setOnClickListener {
            onWifiButtonClick(it)
        }
    }

    private fun onDelayElapsed() {
        proceedIfOnline()
    }

    private fun onWifiButtonClick(view: View) {
        wifiSettingsLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun onWifiSettingsResult(result: ActivityResult) {
        proceedIfOnline()
    }

    private fun proceedIfOnline() {
        val networkHelper = NetworkHelper(this)
        val hasInternet = networkHelper.checkInternetConnection()
        if (hasInternet) {
            val intent = Intent(this, HomeActivity3::class.java)
            // NEW_TASK with CLEAR_TASK drops this and every other activity in the task, so Back
            // from home cannot return here.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            // The splash visuals become invisible rather than gone, so they keep their layout
            // space.
            binding.noNetworkGroup.show()
            binding.logoSplsh.invisible()
            binding.splashAnimation.invisible()
        }
    }

    override fun onPause() {
        super.onPause()
        fakeLoadingHandler.removeCallbacks(navigateRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the one after Wi-Fi settings close, schedules a fresh check, in
        // addition to the one run by the result callback.
        fakeLoadingHandler.postDelayed(navigateRunnable, 2500)
    }
}
