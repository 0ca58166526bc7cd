/*
 * Shows the TV app's stored playback and display settings and lets the user change them card by
 * card. onCreate reads sharedPref to fill each card's label, registers this activity as the click
 * listener for seven cards, and observes the view model's update check. onClick dispatches on the
 * clicked view's id to a screen or dialog. Dialog listeners rewrite the matching label directly,
 * so labels change without reloading preferences. The pin-code card chains authorization, pin
 * entry, pin management and pin setup.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zeugmasolutions.localehelper.Locales
import app.binding.MainMenuBinding
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_home.EnterPinCodeBD
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_home.UpdateDialog

class SettingsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: MainMenuBinding
    private val viewModel: SettingsVM by viewModel()
    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity reaches the started state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes the launched activity's result code on as this activity's own result, so
            // whoever opened settings receives it too. Only code -1001 is checked for a toast.
            setResult(it.resultCode)
            when (it.resultCode) {
                -1001 -> {
                    if (isAuthorized()) {
                        showToastSuccess("Authorized")
                    } else {
                        showToastError("Not Authorized")
                    }
                }
            }
        }

    override fun onClick(view: View?) {
        when (view?.id) {
            ResourceIds.cardLanguage -> {
                val intent = Intent(this, ChangeLangScreen::class.java)
                startActivity(intent)
            }

            ResourceIds.cardSpoilerMode -> {
                val dialog = SpoylerModeChangeDialog()
                dialog.setListener {
                    // The listener gets the new on or off state and writes it to textFive.
                    if (it) binding.textFive.text = getString(R.string.tv_on)
                    else binding.textFive.text = getString(R.string.tv_off)
                }
                dialog.show(supportFragmentManager, "SpoylerModeChangeDialog")
            }

            ResourceIds.cardBufferSize -> {
                val dialog = ChooseBufferSizeDialog()
                dialog.setListener {
                    // The listener passes the chosen label text, which is shown as is.
                    binding.textTwo.text = it
                }
                dialog.show(supportFragmentManager, "ChooseBufferSizeDialog")
            }

            ResourceIds.cardStreamType -> {
                val dialog = ChangeStandartOfStream()
                dialog.setListener {
                    binding.textSix.text = it
                }
                dialog.show(supportFragmentManager, "ChangeStandartOfStream")
            }

            ResourceIds.cardFontSize -> {
                val intent = Intent(this, ChangeFontSizeScreen::class.java)
                startActivity(intent)
            }

            ResourceIds.cardUpdate  -> {
                // The outcome arrives through the getUpdates observer registered in onCreate, not
                // here.
                viewModel.fetchUpdates()
            }

            ResourceIds.cardPinCode -> {
                // Unauthorized users go through resultLauncher, so the toast above reports the
                // login result on return.
                if (!isAuthorized()) {
                    val intent = Intent(this, NewAuthActivity::class.java)
                    resultLauncher.launch(intent)
                } else {
                   // With a local pin active, the current pin is asked for first. The first
                   // callback opens the manager only when it receives true, while the second
                   // callback opens it unconditionally. In the manager, the first action sets a
                   // new pin and the second disables it.
                   if(sharedPref.localPinCodeActivited){
                       EnterPinCodeBD.show(this, {
                           if(it){
                               PinCodeManagerBD.show(this, {
                                   Log.d("SettingsPinCode", "onClick: pinCodeChange1")
                                   showSetPinCodeDialog()
                               },{
                                   // Both the pin and the flag are cleared, since only the flag is
                                   // checked before asking for a pin.
                                   sharedPref.localPinCode = null
                                   sharedPref.localPinCodeActivited = false
                                   showToastSuccess(getString(R.string.pin_code_diasbled))
                               })
                           }
                       },{
                           PinCodeManagerBD.show(this, {
                               showSetPinCodeDialog()
                           },{
                               sharedPref.localPinCode = null
                               sharedPref.localPinCodeActivited = false
                               showToastSuccess(getString(R.string.pin_code_diasbled))
                           })
                       })
                   }else{
                       // With no active pin, setup starts directly.
                       showSetPinCodeDialog()
                   }
                }
            }
        }
    }

    private fun showSetPinCodeDialog(){
        // After a pin is set, the home screen is started and finishAffinity closes this activity
        // and those below it in the task, so home becomes the task's root.
        SetPinCodeBD.show(this, onSuccess = {
            showToastSuccess(getString(R.string.pin_code_sucsess_set))
            val intent = Intent(this, HomeActivity3::class.java)
            startActivity(intent)
            androidx.core.app.ActivityCompat.finishAffinity(this)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives D-pad navigation a starting point. The focus listener at the end scrolls back to
        // the top when this card regains focus.
        binding.cardThree.requestFocus()

        val spoilerMode = sharedPref.spoilerMode
        if (spoilerMode) binding.textFive.text = getString(R.string.tv_on)
        else if (!spoilerMode) binding.textFive.text = getString(R.string.tv_off)

        val language = sharedPref.language
        // A language matching none of the three codes leaves textFour as the layout set it.
        if (language == Locales.Russian.language) {
            binding.textFour.text = "Русский"
        } else if (language == "uz") {
            binding.textFour.text = "O'zbekcha"
        } else if (language == Locale.US.language) {
            binding.textFour.text = "English"
        }

        // Values are compared as milliseconds. For example, 300000 shows the five-minute label.
        // Any unlisted value shows the 30-second label, the same as 30000.
        when (sharedPref.bufferSize) {
            10000 -> {
                binding.textTwo.text = getString(R.string.tv_second_10)
            }

            30000 -> {
                binding.textTwo.text = getString(R.string.tv_second_30)
            }

            300000 -> {
                binding.textTwo.text = getString(R.string.tv_minute_5)
            }

            600000 -> {
                binding.textTwo.text = getString(R.string.tv_minute_10)
            }

            else -> {
                binding.textTwo.text = getString(R.string.tv_second_30)
            }
        }

        // An unrecognised stream type leaves textSix unchanged.
        when (sharedPref.streamType) {
            "hls" -> {
                binding.textSix.text = "HLS"
            }

            "hls_legacy" -> {
                binding.textSix.text = "HLS Legacy"
            }

            "dash" -> {
                binding.textSix.text = "DASH"
            }
        }
        // A scale of 1.5, for example, is shown as "x1.5".
        binding.textThree.text = "x" + sharedPref.fontSize.scale.toString()
        binding.cardThree.setOnClickListener(this)
        binding.cardFive.setOnClickListener(this)
        binding.cardOne.setOnClickListener(this)
        binding.cardSix.setOnClickListener(this)
        binding.cardTwo.setOnClickListener(this)
        binding.cardSeven.setOnClickListener(this)
        binding.cardFour.setOnClickListener(this)
        // The version name is a literal here, while the update check below compares against the
        // separate number 62. Both must be changed together.
        binding.textOne.text = getString(R.string.tv_app_version, "1.0.62")
        viewModel.getUpdates().observe(this) {
            it?.let { model ->
                if (62 < model.lastVersion) {
                    val dialog =
                        UpdateDialog(
                            model,
                            true
                        )
                    dialog.setListener {
                        // Confirming opens appUrl with ACTION_VIEW in whatever app handles that
                        // link.
                        if (it) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(model.appUrl)
                            startActivity(intent)
                        }
                    }
                    dialog.show(supportFragmentManager, "update")
                } else {
                    showToastSuccess(getString(R.string.u_have_actual_version))
                }
            }
        }

        // Scrolls the list to the top whenever the first focused card regains focus, so the items
        // above it are visible again.
        binding.cardThree.setOnFocusChangeListener { view, isFoucsed ->
            if (isFoucsed) binding.root.smoothScrollTo(0, 0)
        }
    }
}
