/*
 * Shows three languages; clicking one saves its key, marks the view model as loaded and applies
 * the new locale, after which back reopens home instead of just closing. The saved language is
 * highlighted on open.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.content.Intent
import android.os.Bundle
import com.zeugmasolutions.localehelper.Locales
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import app.binding.RecyclerCardBinding
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_profile.ProfileVM
import java.util.Locale

class ChangeLangScreen : BaseActivity() {

    private lateinit var binding: RecyclerCardBinding
    private val viewModel by viewModel<ProfileVM>()
    private val languageAdapter = LanguageAdapter()
    private val languages = arrayListOf(
        LanguageData(key = "ru", value = "Русский"),
        LanguageData(key = "uz", value = "O`zbekcha"),
        LanguageData(key = "en", value = "English")
    )

    private fun navigateHome() {
        startActivity(Intent(applicationContext, HomeActivity3::class.java))
        finishAffinity()
    }

    override fun onBackPressed() {
        // Once a language was chosen here, home is rebuilt so it picks up the new locale;
        // otherwise back behaves normally.
        if (viewModel.loaded) navigateHome()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = languageAdapter
        languageAdapter.submitList(languages)
        languageAdapter.setOnIteClickListener {
            // This flag is what onBackPressed checks to decide between reopening home and a normal
            // back.
            viewModel.loaded = true
            sharedPref.language = it.key
            updateLocale(Locale(it.key))
        }
        // Maps the saved code to an adapter key; Locale.US.language is "en", and any other saved
        // value selects nothing.
        when (sharedPref.language) {
            Locales.Russian.language -> languageAdapter.selectKey("ru")
            "uz" -> languageAdapter.selectKey("uz")
            Locale.US.language -> languageAdapter.selectKey("en")
        }
    }
}
