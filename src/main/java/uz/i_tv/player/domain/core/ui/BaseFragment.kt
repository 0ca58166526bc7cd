/*
 * Base fragment that turns network Result values into loading, success and error callbacks and
 * shows errors to the user. A subclass passes each Result to collect. collect updates the loading
 * flag through showLoading or hideLoading, then hands the data to its success lambda or the
 * ErrorModel to checkError. checkError picks the RemoteErrorsListener handler by the throwable's
 * type; most handlers show a toast, and an unauthorized error signs the Google account out.
 * initialize runs after each view creation, launch starts coroutines in the fragment's lifecycle
 * scope, and the snack helpers show top-aligned Snackbars with custom error, success or warning
 * layouts.
 */
package uz.i_tv.player.domain.core.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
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

abstract class BaseFragment : Fragment, View.OnClickListener, RemoteErrorsListener {

    companion object {
        /**
         * Key that onDestroy writes as true into the arguments bundle.
         */
        const val HAS_STATE = "HAS_STATE"
    }

    /**
     * Injected by Koin on first access; isAuthorized reads authStatus from it on every get, so the
     * value is not cached here.
     */
    val sharedPref: SharedPreferenceUtils by inject()
    /**
     * Last loading state set through collect; it is true only while the latest Result passed in
     * was Loading.
     */
    private var isLoading = false

    protected val isAuthorized: Boolean
        get() = sharedPref.authStatus

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    abstract fun initialize()

    /**
     * The show or hide hook runs before the flag is stored, so one hook fires on every collect
     * call, even when the state has not changed.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
        this.isLoading = isLoading
    }

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun onSettingsChange(isEnabled: Boolean): Boolean = true

    /**
     * Branches are tested in the order written, so a throwable matching several types reaches only
     * the first; a throwable of no listed type, including null, is ignored.
     */
    open fun checkError(error: ErrorModel) = with(error.throwable) {
        when (this) {
            is JsonNotCompatibleException -> onJsonNotCompatibleException(message)
            is NullPointerException -> onNullPointerException(message)
            is UnauthorizedUserException -> onUnauthorizedUserException(message)
            is PaymentRequiredException -> onPaymentRequiredException(errorData, message)
            is AccessDeniedException -> onAccessDeniedException(message)
            is NotFoundException -> onNotFoundException(message)
            is SessionLimitFullException -> onSessionLimitFullException(message, sessions)
            is ValidationErrorException -> onValidationErrorException(message)
            is ServerErrorException -> onServerErrorException(message)
            is RemoteException -> onRemoteException(message)
            is HttpException -> onHttpException(message)
            else -> {}
        }
    }

    fun <T> collect(
        result: Result<T>,
        onError: (ErrorModel) -> Unit = { checkError(it) },
        onLoading: (Boolean) -> Unit = {},
        onSuccess: (T) -> Unit
    ) {
        // Equality with Result.Loading decides the state, so both Success and Error end loading;
        // e.g. Loading then Success calls showLoading, onLoading(true), then hideLoading,
        // onLoading(false).
        setLoading(result == Result.Loading)
        onLoading.invoke(isLoading)
        // A Loading result matches neither branch, so only the loading hooks fire for it.
        when (result) {
            is Result.Success -> onSuccess(result.data)
            is Result.Error -> onError(result.error)
            else -> {}
        }
    }

    /** The receiver form of collect, for `result.collect { … }` callers. */
    @JvmName("collectResult")
    fun <T> Result<T>.collect(
        onError: (ErrorModel) -> Unit = { checkError(it) },
        onLoading: (Boolean) -> Unit = {},
        onSuccess: (T) -> Unit
    ) {
        // Delegates with this Result; the JvmName keeps the two collect signatures from clashing
        // on the JVM, where the receiver becomes the first parameter.
        collect(this, onError, onLoading, onSuccess)
    }

    /**
     * Coroutines use the fragment's lifecycleScope, so they are cancelled when the fragment is
     * destroyed, not when only its view is.
     */
    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = lifecycleScope.launch(context, start, block)

    override fun onUnauthorizedUserException(message: String?) {
        // Builds a client with default sign-in options and signs it out; requireActivity throws if
        // the fragment is detached when this error arrives.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        googleSignInClient.signOut()
    }

    override fun onPaymentRequiredException(data: PaymentRequiredExceptionData?, message: String?) {
    }

    override fun onValidationErrorException(message: String?) {
        showToastError(message)
    }

    /**
     * The sessions list is not used here; a subclass that needs it must override.
     */
    override fun onSessionLimitFullException(message: String?, sessions: List<SessionDataModel>?) {
        showToastError(message)
    }

    override fun onAccessDeniedException(message: String?) {
        showToastError(message)
    }

    override fun onServerErrorException(message: String?) {
        showToastError(message)
    }

    override fun onNotFoundException(message: String?) {
        showToastError(message)
    }

    override fun onJsonNotCompatibleException(message: String?) {
        showToastError(message)
    }

    override fun onNullPointerException(message: String?) {
        showToastError(message)
    }

    override fun onRemoteException(message: String?) {
        showToastError(message)
    }

    override fun onHttpException(message: String?) {
        showToastError(message)
    }

    override fun onClick(v: View?) {}

    override fun onDestroy() {
        // With an arguments bundle, marks it before teardown so code reading HAS_STATE from the
        // same bundle can tell a previous instance existed; with no arguments nothing is stored.
        arguments?.putBoolean(HAS_STATE, true)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super for every new view, so work in initialize repeats when the view is
        // recreated, e.g. on return from the back stack.
        initialize()
    }

    /**
     * A null view shows nothing. The FrameLayout params cast assumes Snackbar found no
     * CoordinatorLayout above view.
     */
    protected fun showSnackError(view: View?, s: String?) {
        // Snackbar.make gets s.toString(), so a null message becomes the text "null" there, while
        // the custom layout receives s itself.
        val snackBar = view?.let { Snackbar.make(it,s.toString(), Snackbar.LENGTH_SHORT) }
        val snackBarView = (snackBar ?: return).view as Snackbar.SnackbarLayout
        val params = snackBarView.layoutParams as FrameLayout.LayoutParams

        val binding = SnackBarErrorBinding.inflate(layoutInflater)
        binding.snackText.text = s
        // Top gravity moves the bar from its default bottom position to the top of its parent.
        params.gravity = Gravity.TOP

        snackBarView.layoutParams = params
        snackBarView.setPadding(0, 0, 0, 0)
        // Index 0 places the custom layout before the Snackbar's own content, and the zeroed
        // padding lets it reach the bar's edges.
        snackBarView.addView(binding.root, 0)
        snackBar.show()
    }

    protected fun showSnackSuccess(view: View?, s: String?) {
        // Same steps as showSnackError, with the success layout.
        val snackBar = view?.let { Snackbar.make(it, s.toString(), Snackbar.LENGTH_SHORT) }
        val snackBarView = (snackBar ?: return).view as Snackbar.SnackbarLayout
        val params = snackBarView.layoutParams as FrameLayout.LayoutParams

        val binding = SnackBarSuccessBinding.inflate(layoutInflater)
        binding.snackText.text = s
        params.gravity = Gravity.TOP

        snackBarView.layoutParams = params
        snackBarView.setPadding(0, 0, 0, 0)
        snackBarView.addView(binding.root, 0)
        snackBar.show()
    }

    protected fun showSnackWarning(view: View?, s: String?) {
        // Same steps as showSnackError, with the warning layout.
        val snackBar =
            view?.let { Snackbar.make(it, s.toString(), Snackbar.LENGTH_SHORT) }
        val snackBarView = (snackBar ?: return).view as Snackbar.SnackbarLayout
        val params = snackBarView.layoutParams as FrameLayout.LayoutParams

        val binding = SnackBarWarningBinding.inflate(layoutInflater)
        binding.snackText.text = s
        params.gravity = Gravity.TOP

        snackBarView.layoutParams = params
        snackBarView.setPadding(0, 0, 0, 0)
        snackBarView.addView(binding.root, 0)
        snackBar.show()
    }

}
