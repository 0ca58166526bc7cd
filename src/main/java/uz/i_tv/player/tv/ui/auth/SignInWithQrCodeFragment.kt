/*
 * Runs a sign-in flow where a TV shows a login code and waits for it to be confirmed elsewhere.
 * initialize asks SignInTvVM for a code, then shows the code as text, as a black QR drawable and
 * with its expiry time. It also schedules authCheck, which sends the current code to
 * checkCodeForAuthStatus and passes each result to collectSignWithCode. An unauthorized result
 * schedules another check 2000 ms later, so checking repeats until it succeeds or the view is
 * destroyed. On success the user data is saved to sharedPref and the activity finishes.
 */
package uz.i_tv.player.tv.ui.auth

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import app.binding.TextItemBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds
import java.util.Locale

class SignInWithQrCodeFragment : BaseFragment(ResourceIds.signInWithQrCodeLayout) {

    private lateinit var binding: TextItemBinding
    private val signInVM by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SignInTvVM>() }
    /**
     * Bound to the looper of the thread that creates the fragment; the !! throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val authCheckTask = Runnable {
        authCheck()
    }
    /**
     * Stays 0 until the first code arrives; authCheck sends whatever value it holds at that
     * moment.
     */
    private var code = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TextItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initialize() {
        signInVM.getCodeForAuth(
            GetCodeAuthRequestDataModel(
                sharedPref.devType.toString(),
                android.os.Build.MODEL,
                android.os.Build.BRAND,
                "62",
                sharedPref.fcmToken.toString()
            )
        )
        signInVM.result.observe(viewLifecycleOwner) { signInWithCodeDataModel ->
            (signInWithCodeDataModel as? GetCodeAuthDataModel)?.let {
                // Saved in a field so the delayed authCheck runs can read it later.
                code = it.code
                binding.textView.text = code.toString()
                val qrData = QrData.Text(code.toString())
                val options = createQrVectorOptions {
                    colors {
                        dark = QrVectorColor.Solid(Color(0xFF000000))
                    }
                }
                val drawable = QrCodeDrawable(requireContext(), qrData, options)
                binding.imageView.setImageDrawable(drawable)
                binding.fifthTextView.text =
                    resources.getString(
                        R.string.tv_label_code_active_until,
                        with(Utils) { it.expiresAt.toLong().toDate() }
                    )
            }
        }
        // Handler.hasCallbacks exists only from API 29. Removing a pending check first keeps a
        // second call of initialize from queuing two checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && handler.hasCallbacks(authCheckTask)) {
            handler.removeCallbacks(authCheckTask)
        }
        handler.postDelayed(authCheckTask, 2000)
    }

    private fun authCheck() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            signInVM.checkCodeForAuthStatus(CheckStatusCodeAuthRequestDataModel(code))
                .collect {
                    collectSignWithCode(it)
                }
        }
    }

    private fun collectSignWithCode(result: Result<UserDataModel>) {
        collect(result) {
            sharedPref.setLogin(it.login)
            sharedPref.setAccountName(it.name)
            sharedPref.setAuthStatus(true)
            // Example: the name "ali valiyev" has its space at index 3, so the initials become "A"
            // plus the letter at index 4, giving "AV". "ali " has nothing after the space, so it
            // gives "A". A null name goes to the else branch and stores null.
            val spaceIndex = it.name?.indexOf(" ")
            // Initials: first letter of the name plus the letter after the first space
            if (spaceIndex != null && spaceIndex != -1)
                sharedPref.setUserName("${it.name?.first()?.toString()?.uppercase(Locale.ROOT)}${
                    it.name?.getOrNull(spaceIndex + 1)
                        ?.toString()
                        ?.uppercase(Locale.ROOT) ?: ""
                }")
            else
                sharedPref.setUserName(it.name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT))
            // The calling activity receives -1001 as its result code.
            requireActivity().setResult(-1001)
            requireActivity().finish()
        }
    }

    /**
     * Clears any pending check before posting a new one, so only one check is waiting at a time.
     */
    override fun onUnauthorizedUserException(message: String?) {
        with(Utils) { showError("Wait") }
        handler.removeCallbacks(authCheckTask)
        handler.postDelayed(authCheckTask, 2000)
    }

    override fun onDestroyView() {
        // Stops pending checks before the view goes away; otherwise authCheck would use
        // viewLifecycleOwner after the view is destroyed.
        handler.removeCallbacks(authCheckTask)
        super.onDestroyView()
    }
}
