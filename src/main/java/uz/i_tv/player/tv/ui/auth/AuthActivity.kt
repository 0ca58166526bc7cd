/*
 * Hosts the authentication screens: on first creation it reads the "start_with_screen" extra and
 * puts the matching fragment into the container.
 */
package uz.i_tv.player.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.R
import app.binding.RootBinding2

class AuthActivity : BaseActivity() {
    private lateinit var binding: RootBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootBinding2.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val startScreen = intent.getStringExtra("start_with_screen")
        // A missing extra is null and, like any unknown value, takes the else branch, so a plain
        // launch shows ProfileUnauthFragment.
        val fr: Fragment = when (startScreen) {
            "sign_up" -> SignUpFragment()
            "sign_in_email" -> SignInWithEmail()
            "sign_in_qr_code" -> SignInWithQrCodeFragment()
            else -> ProfileUnauthFragment()
        }
        // This runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.container, fr)
            .commit()
    }

}
