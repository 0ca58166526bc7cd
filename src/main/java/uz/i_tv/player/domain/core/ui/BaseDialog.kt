/*
 * Base for dialog fragments that sizes the dialog window, turns network Result values into
 * loading, success and error callbacks, and sends each known exception type to its own handler.
 * onViewCreated sets the window layout from dialogSize and only then calls the subclass's
 * initialize. collect drives showLoading and hideLoading through setLoading and by default passes
 * errors to checkError. checkError picks a RemoteErrorsListener method by the throwable's type.
 * Most handlers show a toast, while the unauthorized handler clears stored session fields and
 * signs out of Google.
 */
package uz.i_tv.player.domain.core.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IntDef
import androidx.fragment.app.DialogFragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

import java.lang.annotation.Documented

import org.koin.android.ext.android.inject

import retrofit2.HttpException

import ui.screen.ScreenUtils

import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.AccessDeniedException
import uz.i_tv.player.domain.core.network.JsonNotCompatibleException
import uz.i_tv.player.domain.core.network.NotFoundException
import uz.i_tv.player.domain.core.network.NullPointerException
import uz.i_tv.player.domain.core.network.PaymentRequiredException
import uz.i_tv.player.domain.core.network.RemoteErrorsListener
import uz.i_tv.player.domain.core.network.RemoteException
import uz.i_tv.player.domain.core.network.ServerErrorException
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.network.ValidationErrorException
import uz.i_tv.player.domain.databinding.SnackBarErrorBinding
import uz.i_tv.player.domain.databinding.SnackBarSuccessBinding
import uz.i_tv.player.domain.databinding.SnackBarWarningBinding
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.domain.utils.showToastError

/**
 * Subclasses pass a layout resource id to DialogFragment and must implement initialize, which runs
 * once the view exists and the window is sized.
 */
abstract class BaseDialog(layout: Int) : DialogFragment(layout), RemoteErrorsListener {

    /**
     * Only FULL_SCREEN is checked, so DEFAULT or any other value gets the narrowed, wrap-content
     * size.
     */
    @DialogSize
    open val dialogSize = DEFAULT

    /**
     * Holds the last state given to setLoading, and collect passes it to onLoading right after it
     * is updated.
     */
    private var isLoading: Boolean = false

    abstract fun initialize()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Color 0 is fully transparent, so the window shows no default background of its own.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        isCancelable = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Empty hooks that setLoading calls, for subclasses that have a progress view to override.
     */
    open fun showLoading() {}

    open fun hideLoading() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialogSize == FULL_SCREEN) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // The width leaves 30 dp in total. For example, a 1080 px wide screen at density 3
            // gives 1080 - 90 = 990 px, which is 15 dp per side.
            val widthDiff = ScreenUtils.getScreenWidth(requireActivity()) - ScreenUtils.dpToPx(requireContext(), 30)
            dialog?.window?.setLayout(widthDiff, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Runs last, so subclass setup sees the final window size.
        initialize()
    }

    /**
     * This is a member extension, so it can be called only within this dialog or its subclasses,
     * because it needs setLoading. By default, onError goes to checkError.
     */
    fun <T> Result<T>.collect(
        onError: (ErrorModel) -> Unit = { checkError(it) },
        onLoading: (Boolean) -> Unit = {},
        onSuccess: (T) -> Unit
    ) {
        // Only Result.Loading counts as loading. A Success, an Error or any other state hides the
        // loader before its callback runs.
        setLoading(this == Result.Loading)
        onLoading(isLoading)
        // States other than Success and Error call neither onSuccess nor onError.
        when (this) {
            is Result.Success -> onSuccess.invoke(this.data)
            is Result.Error -> onError.invoke(this.error)
            else -> {}
        }
    }

    /**
     * Calls the hook first and then stores the flag that collect reads next.
     */
    private fun setLoading(isLoading: Boolean) {
        when {
            isLoading -> showLoading()
            else -> hideLoading()
        }
        this.isLoading = isLoading
    }

    open fun checkError(errorModel: ErrorModel) {
        // The when takes the first branch that matches, so if a throwable fits several listed
        // types, the earliest one wins. Throwables of unlisted types are ignored without any
        // message.
        when (val error = errorModel.throwable) {
            is JsonNotCompatibleException -> {
                onJsonNotCompatibleException(error.message)
            }

            is NullPointerException -> {
                onNullPointerException(error.message)
            }

            is UnauthorizedUserException -> {
                onUnauthorizedUserException(error.message)
            }

            is PaymentRequiredException -> {
                onPaymentRequiredException(error.errorData, error.message)
            }

            is AccessDeniedException -> {
                onAccessDeniedException(error.message)
            }

            is NotFoundException -> {
                onNotFoundException(error.message)
            }

            is SessionLimitFullException -> {
                onSessionLimitFullException(error.message, error.sessions)
            }

            is ValidationErrorException -> {
                onValidationErrorException(error.message)
            }

            is ServerErrorException -> {
                onServerErrorException(error.message)
            }

            is RemoteException -> {
                onRemoteException(error.message)
            }

            is HttpException -> {
                onHttpException(error.message)
            }

            else -> {
                // For do nothing
            }
        }
    }

    /**
     * The session list is dropped, and only the message is shown.
     */
    override fun onSessionLimitFullException(
        message: String?,
        sessions: List<SessionDataModel>?
    ) {
        showToastError(message)
    }

    override fun onRemoteException(message: String?) {
        showToastError(message)
    }

    /**
     * The payment data is dropped, and only the message is shown.
     */
    override fun onPaymentRequiredException(data: PaymentRequiredExceptionData?, message: String?) {
        showToastError(message)
    }

    override fun onAccessDeniedException(message: String?) {
        showToastError(message)
    }

    /**
     * The message is not shown. Instead, the stored device, login, account name and auth status
     * are cleared, and then the Google Sign-In client is signed out. requireActivity throws if the
     * dialog is not attached to an activity.
     */
    override fun onUnauthorizedUserException(message: String?) {
        sharedPref.apply {
            device = null
            login = null
            accountName = null
            authStatus = false
        }
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
        val client = GoogleSignIn.getClient(requireActivity(), options)
        client.signOut()
    }

    override fun onNotFoundException(message: String?) {
        showToastError(message)
    }

    override fun onServerErrorException(message: String?) {
        showToastError(message)
    }

    override fun onValidationErrorException(message: String?) {
        showToastError(message)
    }

    override fun onJsonNotCompatibleException(message: String?) {
        showToastError(message)
    }

    override fun onNullPointerException(message: String?) {
        showToastError(message)
    }

    override fun onHttpException(message: String?) {
        showToastError(message)
    }

    /**
     * Resolved lazily through Koin the first time onUnauthorizedUserException uses it.
     */
    private val sharedPref by inject<SharedPreferenceUtils>()

    /**
     * A null view makes snackBar null, and the function returns without showing anything. The
     * custom view is added at index 0 of the snackbar layout, with padding removed and gravity set
     * to top. The cast to FrameLayout.LayoutParams throws if the snackbar's layout params are of
     * another type.
     */
    protected fun showSnackError(view: View?, message: String?) {
        // message.toString() gives Snackbar a non-null text, while the inflated layout shows the
        // raw message.
        val snackBar = view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_SHORT) }
        val layout = (snackBar ?: return).view as SnackbarLayout
        val params = layout.layoutParams as FrameLayout.LayoutParams
        val binding = SnackBarErrorBinding.inflate(layoutInflater)
        binding.snackText.text = message
        params.gravity = Gravity.TOP
        layout.layoutParams = params
        layout.setPadding(0, 0, 0, 0)
        layout.addView(binding.root, 0)
        snackBar?.show()
    }

    /**
     * Same steps as showSnackError, but inflates the success layout.
     */
    protected fun showSnackSuccess(view: View?, message: String?) {
        val snackBar = view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_SHORT) }
        val layout = (snackBar ?: return).view as SnackbarLayout
        val params = layout.layoutParams as FrameLayout.LayoutParams
        val binding = SnackBarSuccessBinding.inflate(layoutInflater)
        binding.snackText.text = message
        params.gravity = Gravity.TOP
        layout.layoutParams = params
        layout.setPadding(0, 0, 0, 0)
        layout.addView(binding.root, 0)
        snackBar?.show()
    }

    /**
     * Same steps as showSnackError, but inflates the warning layout.
     */
    protected fun showSnackWarning(view: View?, message: String?) {
        val snackBar = view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_SHORT) }
        val layout = (snackBar ?: return).view as SnackbarLayout
        val params = layout.layoutParams as FrameLayout.LayoutParams
        val binding = SnackBarWarningBinding.inflate(layoutInflater)
        binding.snackText.text = message
        params.gravity = Gravity.TOP
        layout.layoutParams = params
        layout.setPadding(0, 0, 0, 0)
        layout.addView(binding.root, 0)
        snackBar?.show()
    }

    /**
     * These are the only two values that DialogSize allows for dialogSize.
     */
    companion object {
        const val DEFAULT = -1
        const val FULL_SCREEN = -2
    }


    /**
     * The IntDef is kept only in source, so tools can flag dialogSize values other than DEFAULT
     * and FULL_SCREEN. It has no effect at runtime.
     */
    @Documented
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [DEFAULT, FULL_SCREEN])
    annotation class DialogSize
}
