/*
 * Hosts the authentication flow in a single fragment container inflated from RootBinding, starting
 * with SignInViaPhoneFragment.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.os.Bundle
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.R
import app.binding.RootBinding

class NewAuthActivity : BaseActivity() {
    private lateinit var binding: RootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            // Replace removes any fragment already in fragmentContainer, and commit schedules the
            // transaction rather than running it immediately.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    SignInViaPhoneFragment()
                )
                .commit()
        }
    }
}
