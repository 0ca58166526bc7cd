/*
 * Shows a sign-in code and a matching QR image that another device can confirm, then saves the
 * returned tokens and closes the activity. initialize asks AuthVM for a code, and collectData
 * shows it, sets secondsLeft from the session expiry and restarts the countdown timer. Each
 * three-second tick updates the time label, lowers secondsLeft by 3 and polls validateCode with
 * the current sessionId. Once secondsLeft goes below zero, refreshCode requests a new code and the
 * cycle starts again.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.os.CountDownTimer
import coil.load
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.ReceiveCodeResponseData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.ValidationErrorException
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSignInViaCodeBinding

class SignInViaCodeFragment : BaseFragment(R.layout.screen_sign_in_via_code) {
    private val binding: ScreenSignInViaCodeBinding by viewBinding(ScreenSignInViaCodeBinding::bind)
    private val viewModel: AuthVM by viewModel()

    private var code: Int = 0
    private var sessionId: String? = null

    /**
     * Seconds until the current code expires. The timer reads and lowers it, and each code
     * response resets it.
     */
    private var secondsLeft: Long = 180

    /**
     * The timer's total length is fixed once, from the initial 180 seconds, so onFinish restarts
     * it while secondsLeft is not yet negative. Ticks every 3000 ms match the decrement of 3 in
     * onTick.
     */
    private val countDownTimer = object : CountDownTimer(secondsLeft * 1000, 3000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 125 seconds gives minutes 2 and seconds 5, shown as "02: 05".
            val minutes = secondsLeft / 60
            val seconds = secondsLeft % 60

            if (secondsLeft < 0) {
                cancel()
                onFinish()
            } else {
                binding.timeLeftText.text = resources.getString(
                    uz.i_tv.player.domain.R.string.label_time_left_,
                    "${formatTwoDigits(minutes)}: ${formatTwoDigits(seconds)}"
                )

                // Keeps the count in step with the 3000 ms tick interval.
                secondsLeft -= 3

            // Poll whether the code has been confirmed on another device
            launch {
                // Sends an empty string if no sessionId has arrived yet.
                viewModel.validateCode(sessionId = sessionId ?: "").collect {
                    collectValidateCode(it)
                }
            }
            }


        }

        override fun onFinish() {
            // Reached when the fixed-length timer runs out before the code expires. Restarting it
            // continues the countdown from the current secondsLeft.
            if (secondsLeft >= 0) {
                start()
                return
            }
            binding.timeLeftText.text = resources.getString(
                uz.i_tv.player.domain.R.string.label_time_left_,
                "00: 00"
            )
            refreshCode()
        }
    }

    /**
     * On success, shows the code as text and as a QR image, stores sessionId for polling, and
     * restarts the timer. A null code becomes 0.
     */
    private fun collectData(it: Result<ReceiveCodeResponseData>) {
        collect(it,
            onSuccess = { data: ReceiveCodeResponseData ->
                code = data.code ?: 0
                binding.codeText.text = code.toString()
                sessionId = data.sessionId

                val qrData = QrData.Text(code.toString())
                val options: QrVectorOptions = createQrVectorOptions {
                    colors {
                        dark = QrVectorColor.Solid(Color(0xFF000000))
                    }
                }
                val drawable = QrCodeDrawable(requireContext(), qrData, options)

                binding.qrCode.load(drawable)

                secondsLeft = (data.sessionExpiresAt ?: 0L) - System.currentTimeMillis() / 1000

                if (secondsLeft < 30) {
                    secondsLeft = 30 // 30 seconds as minimum
                }

                binding.timeLeftText.text = ""
                countDownTimer.cancel()
                countDownTimer.start()
            }
        )
    }

    /**
     * On success, saves the tokens and finishes the activity with result -1001.
     * ValidationErrorException errors are dropped, so polling carries on. Other errors go to
     * checkError.
     */
    private fun collectValidateCode(it: Result<AccessTokenData>) {
        collect(it,
            onSuccess = { data: AccessTokenData ->
                sharedPref.saveTokens(
                    accessToken = data.accessToken,
                    refreshToken = data.refreshToken,
                    expireAt = data.expireAt,
                    accountNumber = data.accountNumber
                )

                requireActivity().setResult(-1001)
                requireActivity().finish()
            },
            onError = {
                if (it.throwable !is ValidationErrorException)
                    checkError(it)
            }
        )
    }

    /**
     * Uses the same request as initialize, and its result goes through collectData, which restarts
     * the timer.
     */
    private fun refreshCode() {
        launch {
            viewModel.receiveCode(sharedPref.fcmToken.orEmpty()).collect(::collectData)
        }
    }


    private fun formatTwoDigits(value: Long): String {
        return if (value <= 9L) "0$value" else value.toString()
    }

    override fun initialize() {

        binding.root.requestFocus()

        // The timer does not start here. It starts only when the response reaches collectData.
        launch {
            viewModel.receiveCode(sharedPref.fcmToken.orEmpty()).collect(::collectData)
        }
    }

    override fun onDestroyView() {
        // Stops ticks from touching the binding or launching polls after the view is destroyed.
        countDownTimer.cancel()
        super.onDestroyView()
    }


}
