/*
 * Base dialog that feeds network `Result` values through `collect`, which drives overridable
 * loading hooks and hands failures to `checkError`. `checkError` picks a per-exception handler by
 * type; most handlers show an error toast, and the unauthorized one signs out of Google instead.
 * Subclasses implement `initialize`, which runs once the view exists. The class also provides
 * top-anchored custom snackbars, window sizing via `setSizeMode`, and marks its arguments with
 * `HAS_STATE` when destroyed.
 */
package uz.i_tv.player.domain.core.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import ui.screen.ScreenSize
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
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
import kotlin.math.roundToInt

abstract class BaseDialogFragment : DialogFragment, RemoteErrorsListener, View.OnClickListener {

    /**
     * Every subclass gets this dialog style unless it overrides `getTheme` again.
     */
    @StyleRes
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * Holds the last value passed to `setLoading`; `collect` reads it straight after setting it.
     */
    private var isLoading: Boolean = false
    /**
     * Resolved lazily through Koin on first access, so it must be registered in the Koin graph
     * before a subclass reads it.
     */
    val sharedPref: SharedPreferenceUtils by inject<SharedPreferenceUtils>()

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Subclasses bind views and start observing here.
     */
    abstract fun initialize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `super.onViewCreated`, so `view` and any layout passed to the constructor are
        // already available.
        initialize()
    }

    /**
     * Empty by default, so subclasses that register themselves as click listener must override
     * this to react.
     */
    override fun onClick(v: View?) {
    }

    open fun showLoading() {
    }

    open fun hideLoading() {
    }

    /**
     * The hooks run before the field is stored, so inside `showLoading` or `hideLoading` the field
     * still holds the previous state. Both hooks fire on every call, even when the state does not
     * change.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
        this.isLoading = isLoading
    }

    /**
     * Branches are tested top to bottom and the first match wins, so a throwable matching several
     * types reaches only one handler. A throwable matching none of the listed types, null
     * included, is dropped without any feedback.
     */
    open fun checkError(error: ErrorModel) {
        when (val throwable = error.throwable) {
            is JsonNotCompatibleException -> {
                onJsonNotCompatibleException(throwable.message)
            }

            is NullPointerException -> {
                onNullPointerException(throwable.message)
            }

            is UnauthorizedUserException -> {
                onUnauthorizedUserException(throwable.message)
            }

            is PaymentRequiredException -> {
                onPaymentRequiredException(throwable.errorData, throwable.message)
            }

            is AccessDeniedException -> {
                onAccessDeniedException(throwable.message)
            }

            is NotFoundException -> {
                onNotFoundException(throwable.message)
            }

            is SessionLimitFullException -> {
                onSessionLimitFullException(throwable.message, throwable.sessions)
            }

            is ValidationErrorException -> {
                onValidationErrorException(throwable.message)
            }

            is ServerErrorException -> {
                onServerErrorException(throwable.message)
            }

            is RemoteException -> {
                onRemoteException(throwable.message)
            }

            is HttpException -> {
                onHttpException(throwable.message)
            }
        }
    }

    /**
     * For `Result.Loading`, `showLoading` and `onLoading(true)` run and nothing else. For
     * `Success`, `hideLoading`, `onLoading(false)` and then `onSuccess(data)` run. For `Error`,
     * the same first two run, followed by `onError`, which defaults to `checkError`.
     */
    fun <D> collect(
        result: Result<D>,
        onError: (ErrorModel) -> Unit = { checkError(it) },
        onLoading: (Boolean) -> Unit = {},
        onSuccess: (D) -> Unit
    ) {
        // Any result that is not equal to `Result.Loading` counts as finished loading.
        setLoading(result == Result.Loading)
        onLoading.invoke(isLoading)
        when (result) {
            is Result.Success -> onSuccess.invoke(result.data)
            is Result.Error -> onError.invoke(result.error)
            else -> {}
        }
    }

    protected fun exit() {
        dismiss()
    }

    /**
     * Read from shared preferences on every call; nothing is cached here.
     */
    protected fun isAuthorized() = sharedPref.authStatus

    protected fun navigate(direction: NavDirections) =
        findNavController().navigate(direction)

    /**
     * `apply` writes the extra bundle into the `Bundle` that `direction.arguments` returns, so
     * keys present in both take the extra bundle's value. A null bundle leaves the arguments
     * unchanged.
     */
    protected fun navigate(direction: NavDirections, bundle: Bundle?) =
        findNavController().navigate(direction.actionId, direction.arguments.apply { bundle?.let(::putAll) })

    override fun onNotFoundException(message: String?) {
        showToastError(message)
    }

    /**
     * No toast is shown here. The Google client is built with default sign-in options, and
     * `signOut` is started without waiting for its result.
     */
    override fun onUnauthorizedUserException(message: String?) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        val googleSignInClient =
            GoogleSignIn.getClient(requireActivity(), gso)
        googleSignInClient.signOut()
    }

    override fun onJsonNotCompatibleException(message: String?) {
        showToastError(message)
    }

    override fun onServerErrorException(message: String?) {
        showToastError(message)
    }

    override fun onHttpException(errorString: String?) {
        showToastError(errorString)
    }

    override fun onValidationErrorException(message: String?) {
        showToastError(message)
    }

    override fun onNullPointerException(message: String?) {
        showToastError(message)
    }

    override fun onAccessDeniedException(message: String?) {
        showToastError(message)
    }

    override fun onPaymentRequiredException(
        paymentRequired: PaymentRequiredExceptionData?,
        message: String?
    ) {
        showToastError(message)
    }

    override fun onSessionLimitFullException(
        message: String?,
        sessions: List<SessionDataModel>?
    ) {
        showToastError(message)
    }

    override fun onRemoteException(message: String?) {
        showToastError(message)
    }

    override fun onDestroy() {
        // Only written when the fragment has arguments. It is added before `super.onDestroy`, so
        // the same arguments bundle carries a flag showing the dialog was destroyed once.
        arguments?.putBoolean(HAS_STATE, true)
        super.onDestroy()
    }

    /**
     * `view` must be non-null or `!!` throws. The snackbar's layout params must be
     * `FrameLayout.LayoutParams`, or the cast fails. The inflated error layout is inserted at
     * index 0, ahead of the stock content, with padding cleared and the bar pinned to the top.
     */
    protected fun showSnackError(view: View?, message: String?) {
        val snackBar = Snackbar.make(
            view!!,
            message.toString(),
            Snackbar.LENGTH_SHORT
        )
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
        val params = snackBarLayout.layoutParams as FrameLayout.LayoutParams
        val snackBinding = SnackBarErrorBinding.inflate(layoutInflater)
        snackBinding.snackText.text = message
        params.gravity = Gravity.TOP
        snackBarLayout.layoutParams = params
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.addView(snackBinding.root, 0)
        snackBar.show()
    }

    /**
     * Same steps as `showSnackError`, using the success layout.
     */
    protected fun showSnackSuccess(view: View?, message: String?) {
        val snackBar = Snackbar.make(view!!, message.toString(), Snackbar.LENGTH_SHORT)
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
        val params = snackBarLayout.layoutParams as FrameLayout.LayoutParams
        val snackBinding = SnackBarSuccessBinding.inflate(layoutInflater)
        snackBinding.snackText.text = message
        params.gravity = Gravity.TOP
        snackBarLayout.layoutParams = params
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.addView(snackBinding.root, 0)
        snackBar.show()
    }

    /**
     * Same steps as `showSnackError`, using the warning layout.
     */
    protected fun showSnackWarning(view: View?, message: String?) {
        val snackBar = Snackbar.make(view!!, message.toString(), Snackbar.LENGTH_SHORT)
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
        val params = snackBarLayout.layoutParams as FrameLayout.LayoutParams
        val snackBinding = SnackBarWarningBinding.inflate(layoutInflater)
        snackBinding.snackText.text = message
        params.gravity = Gravity.TOP
        snackBarLayout.layoutParams = params
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.addView(snackBinding.root, 0)
        snackBar.show()
    }

    companion object {
        /**
         * Key that `onDestroy` sets to true in the fragment's arguments.
         */
        const val HAS_STATE = "HAS_STATE"
    }

    /**
     * Does nothing before the dialog exists, so call it once `dialog` is created, for example from
     * `onStart`. The height is full in every mode except 0, which wraps its content.
     */
    fun setSizeMode(mode: Int) {
        val d = dialog ?: return
        when (mode) {
            1 -> {
                d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            2 -> {
                // `getDimension` returns pixels as a float, and `toInt` truncates it.
                val width = resources.getDimension(R.dimen.from_630px).toInt()
                // Mode 2 docks a fixed-width panel at the end edge.
                d.window?.setGravity(Gravity.END)
                d.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            3 -> {
                // Mode 3 docks a narrower fixed panel at the start edge.
                val width = resources.getDimension(R.dimen.from_530px).toInt()
                d.window?.setGravity(Gravity.START)
                d.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            4 -> {
                // 40% of the screen width, but never narrower than from_630px
                val screenWidth = ScreenSize.getScreenWidth(requireActivity()) * 0.4
                val width = resources.getDimension(R.dimen.from_630px).toInt().let {
                    if (screenWidth > it) screenWidth.roundToInt() else it
                }
                d.window?.setGravity(Gravity.END)
                d.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            // Mode 0 behaves like a bottom sheet: full width, with height wrapped to the content.
            0 -> {
                d.window?.setGravity(Gravity.BOTTOM)
                d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            else -> {
                // Any unlisted mode, negative values included, ends up full screen, the same as
                // mode 1.
                d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
