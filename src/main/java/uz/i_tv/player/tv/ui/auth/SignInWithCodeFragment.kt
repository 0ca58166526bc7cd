/*
 * Signs the user in with a code shown on screen. initialize asks the view model for a code and
 * shows it with its expiry when result emits. Two seconds later it starts a status check that
 * sends the stored code. A successful check saves the login, the name and the initials in
 * sharedPref, then finishes the activity with result -1001. An unauthorized response shows a wait
 * message and schedules the check again after two seconds. The handler and the runnable are shared
 * state, and onDestroyView clears them.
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
import databinding.SignInWithCodeBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.LayoutIds

class SignInWithCodeFragment : BaseFragment(LayoutIds.fragment_sign_in_with_code) {
    private lateinit var binding: SignInWithCodeBinding
    /**
     * Holds the last code shown on screen. The status check reads this field when it runs, not
     * when it is scheduled.
     */
    private var code = 0
    private val viewModel: SignInTvVM by viewModel()
    /**
     * The handler is bound to the looper of the thread that creates the fragment, and the !!
     * throws if that thread has none.
     */
    private val handler = Handler(Looper.myLooper()!!)

    // Checks whether the shown code has been confirmed; rescheduled on unauthorized responses
    private val authCheckRunnable = Runnable {
        lifecycleScope.launch {
            // code stays 0 until result delivers a value, so a check that runs earlier sends 0.
            viewModel.checkCodeForAuthStatus(CheckStatusCodeAuthRequestDataModel(code))
                .collect { result ->
                    collectSignWithCode(result)
                }
        }
    }

    private fun collectSignWithCode(result: Result<UserDataModel>) {
        result.collect { data ->
            sharedPref.login = data.login
            sharedPref.accountName = data.name
            sharedPref.authStatus = true
            // Initials come from the first character and the character after the first space. For
            // example, "anna lee" has its space at 4, so the result is "A" + "L" = "AL". A single
            // word such as "anna" gives just "A".
            val space = data.name?.indexOf(" ")
            if (space == null || space == -1) {
                sharedPref.userName = data.name?.trim()?.take(1)?.uppercase()
            } else {
                sharedPref.userName = "${data.name?.trim()?.take(1)?.uppercase()}${
                    data.name?.getOrNull(space + 1)?.toString()?.uppercase() ?: ""
                }"
            }

            // The calling activity receives -1001 as the result code before this one closes.
            requireActivity().setResult(-1001)
            requireActivity().finish()
        }
    }

    override fun initialize() {
        viewModel.getCodeForAuth(
            GetCodeAuthRequestDataModel(
                sharedPref.devType.toString(),
                Build.MODEL,
                Build.BRAND,
                "26",
                sharedPref.fcmToken.toString()
            )
        )
        // Only GetCodeAuthDataModel emissions update the screen and the stored code. Other values
        // on result are ignored here.
        viewModel.result.observe(viewLifecycleOwner) { model ->
            (model as? GetCodeAuthDataModel)?.let {
                binding.codeText.setText(it.code.toString())
                code = it.code
                binding.expiresText.setText(
                    getString(
                        uz.i_tv.player.domain.R.string.tv_label_code_active_until,
                        Utils.toDate(it.expiresAt)
                    )
                )
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // hasCallbacks exists only from Android Q, so older versions go straight to posting.
            if (handler.hasCallbacks(authCheckRunnable)) {
                handler.removeCallbacks(authCheckRunnable)
            }
        }

        // This starts the polling. After this, only onUnauthorizedUserException schedules the
        // check again.
        handler.postDelayed(authCheckRunnable, 2000)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SignInWithCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the runnable stops a pending check from launching after the view and the
        // binding are gone.
        handler.removeCallbacks(authCheckRunnable)
        super.onDestroyView()
    }

    override fun onUnauthorizedUserException(message: String?) {
        Utils.showError(this, "Wait")

        // Removing the runnable first keeps at most one check pending, so repeated unauthorized
        // responses do not multiply the polling.
        handler.removeCallbacks(authCheckRunnable)
        handler.postDelayed(authCheckRunnable, 2000)
    }
}
