/*
 * Provides a base activity that applies a stored font scale and locale to its context, and turns
 * network Result values into loading, success and error callbacks. collect first sets the loading
 * state from the result, then sends Success data to onSuccess and Error to onError, which by
 * default goes through checkError. checkError maps the error's throwable type to one
 * RemoteErrorsListener handler. Most handlers show an error toast, but the unauthorized one signs
 * out of Google. The locale delegate is hooked into attachBaseContext, onCreate, onResume and
 * onPause, and three helpers show top-aligned snackbars with error, success or warning layouts.
 */
package uz.i_tv.player.domain.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale
import retrofit2.HttpException
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.AccessDeniedException
import uz.i_tv.player.domain.core.network.JsonNotCompatibleException
import uz.i_tv.player.domain.core.network.NotFoundException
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

@Suppress("unused")
abstract class BaseActivity : AppCompatActivity(), RemoteErrorsListener {
    /**
     * Injected lazily through Koin, but first read in attachBaseContext, before onCreate, so Koin
     * must already be started when any activity attaches.
     */
    val sharedPref by inject<SharedPreferenceUtils>()

    /**
     * Holds the loading state of the last collected Result and is written only by setLoading.
     */
    private var isLoading = false

    private val localeDelegate: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    /**
     * Runs the show or hide hook on every collect, even when the state has not changed, and does
     * so before storing the flag, so inside those hooks the field still holds the previous value.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
        this.isLoading = isLoading
    }

    override fun attachBaseContext(newBase: Context) {
        // Copies the current configuration so only fontScale changes; for example, a stored scale
        // of 1.15 renders sp text 15% larger.
        val overrideConfiguration: Configuration = Configuration(newBase.resources.configuration)
        overrideConfiguration.fontScale = sharedPref.fontSize.scale
        // This must happen before any resource access, because ContextThemeWrapper rejects an
        // override once its resources exist.
        applyOverrideConfiguration(overrideConfiguration)
        // The base context is wrapped by the locale delegate so resources resolve in the stored
        // locale.
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    /**
     * The first matching branch wins, so RemoteException and HttpException are checked after the
     * specific types. A throwable that matches none of them, including null, is ignored without
     * any handler running.
     */
    open fun checkError(error: ErrorModel) {
        when (val throwable = error.throwable) {
            is JsonNotCompatibleException -> {
                onJsonNotCompatibleException(throwable.message)
            }

            is uz.i_tv.player.domain.core.network.NullPointerException -> {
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
                // The session list is passed on to the handler as well, although the default
                // handler shows only the message.
                onSessionLimitFullException(
                    throwable.message,
                    throwable.sessions
                )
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

    fun <T> collect(
        result: Result<T>,
        onError: (error: ErrorModel) -> Unit = { checkError(it) },
        onLoading: (isLoading: Boolean) -> Unit = {},
        onSuccess: (data: T) -> Unit,
    ) {
        // Any non-Loading result clears loading. For example, Loading followed by Error calls
        // showLoading, then hideLoading, then the error handler.
        setLoading(result == Result.Loading)
        // onLoading receives the value that setLoading just stored.
        onLoading(isLoading)
        // Result.Loading falls through to the empty else branch, so for it only the loading
        // callbacks run.
        when (result) {
            is Result.Success -> {
                onSuccess(result.data)
            }

            is Result.Error -> {
                onError(result.error)
            }

            else -> {}
        }
    }

    /** The receiver form of collect, for `result.collect(onSuccess = …)` callers. */
    @JvmName("collectResult")
    fun <T> Result<T>.collect(
        onError: (error: ErrorModel) -> Unit = { checkError(it) },
        onLoading: (isLoading: Boolean) -> Unit = {},
        onSuccess: (data: T) -> Unit,
    ) {
        // Calls the member collect that takes the Result as its first argument. The @JvmName is
        // needed because this extension compiles to that same JVM signature.
        collect(this, onError, onLoading, onSuccess)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // Configuration contexts created from this activity also carry the locale chosen through
        // LocaleHelper.
        return LocaleHelper.onAttach(super.createConfigurationContext(overrideConfiguration))
    }

    override fun getApplicationContext(): Context {
        // The application context is wrapped too, so code that reaches it from here sees the same
        // locale.
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getDelegate(): AppCompatDelegate {
        // The AppCompat delegate is routed through the locale delegate so AppCompat resources
        // follow the chosen locale.
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }

    /**
     * Reads only the stored flag; no request is made.
     */
    protected fun isAuthorized(): Boolean {
        return sharedPref.authStatus
    }

    /**
     * Both loading hooks do nothing by default; subclasses override them to show or hide progress
     * UI.
     */
    open fun showLoading() {}

    open fun hideLoading() {}

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
     */
    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, start, block = block)

    override fun onAccessDeniedException(error: String?) {
        showToastError(this, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the delegate sees a created activity.
        localeDelegate.onCreate(this)
    }

    override fun onHttpException(error: String?) {
        showToastError(this, error)
    }

    override fun onJsonNotCompatibleException(error: String?) {
        showToastError(this, error)
    }

    override fun onNotFoundException(error: String?) {
        showToastError(this, error)
    }

    override fun onNullPointerException(error: String?) {
        showToastError(this, error)
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun onPaymentRequiredException(errorData: PaymentRequiredExceptionData?, error: String?) {
        showToastError(this, error)
    }

    override fun onRemoteException(error: String?) {
        showToastError(this, error)
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
    }

    override fun onServerErrorException(error: String?) {
        showToastError(this, error)
    }

    override fun onSessionLimitFullException(error: String?, sessions: List<SessionDataModel>?) {
        showToastError(this, error)
    }

    /**
     * Unlike the other handlers it shows no message; it only signs out the Google sign-in client
     * built with default options.
     */
    override fun onUnauthorizedUserException(error: String?) {
        val googleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        )
        googleSignInClient.signOut()
    }

    override fun onValidationErrorException(error: String?) {
        showToastError(this, error)
    }

    /**
     * Sends the new locale to the same delegate that applied the locale during attach.
     */
    open fun updateLocale(locale: Locale) {
        localeDelegate.setLocale(this, locale)
    }

    @SuppressLint("RestrictedApi")
    protected fun showSnackError(
        message: String? = null
    ) {
        // Anchored to the activity's content root, and shows nothing if that view is not found.
        // The snackbar's own text gets "null" for a null message, while the custom layout's text
        // gets the message as passed.
        findViewById<View?>(android.R.id.content)?.let { v ->
            val snackBar = Snackbar.make(v, "$message", Snackbar.LENGTH_SHORT)
            val snackBarView = snackBar.view as Snackbar.SnackbarLayout
            val parentParams = snackBarView.layoutParams as FrameLayout.LayoutParams
            val snackBinding = SnackBarErrorBinding.inflate(layoutInflater)
            snackBinding.snackText.text = message

            // Setting top gravity in the FrameLayout params moves the bar from the bottom to the
            // top of its parent.
            parentParams.gravity = Gravity.TOP
            snackBarView.layoutParams = parentParams
            // Padding is cleared and the custom layout is inserted at index 0, ahead of the
            // snackbar's own content views, so the inflated layout fills the bar.
            snackBarView.setPadding(0, 0, 0, 0)
            snackBarView.addView(snackBinding.root, 0)
            snackBar.show()
        }
    }

    @SuppressLint("RestrictedApi")
    protected fun showSnackSuccess(
        view: View?,
        message: String? = null
    ) {
        // Does nothing when view is null; otherwise Snackbar.make searches upward from the given
        // view for a parent to attach to.
        view?.let {
            Snackbar.make(
                view,
                "$message",
                Snackbar.LENGTH_SHORT
            )
        }?.let {
            // Applies the same top gravity, zero padding and custom layout insertion as the error
            // snackbar, here using the success layout.
            val snackBarView = it.view as Snackbar.SnackbarLayout
            val parentParams = snackBarView.layoutParams as FrameLayout.LayoutParams
            val snackBinding = SnackBarSuccessBinding.inflate(layoutInflater)
            snackBinding.snackText.text = message

            parentParams.gravity = Gravity.TOP
            snackBarView.layoutParams = parentParams
            snackBarView.setPadding(0, 0, 0, 0)
            snackBarView.addView(snackBinding.root, 0)
            it.show()
        }
    }

    @SuppressLint("RestrictedApi")
    protected fun showSnackWarning(
        view: View?,
        message: String? = null
    ) {
        // Same flow as the success snackbar, but with the warning layout, and it also does nothing
        // when view is null.
        view?.let {
            Snackbar.make(view, "$message", Snackbar.LENGTH_SHORT)
        }?.let {
            val snackBarView = it.view as Snackbar.SnackbarLayout
            val parentParams = snackBarView.layoutParams as FrameLayout.LayoutParams
            val snackBinding = SnackBarWarningBinding.inflate(layoutInflater)
            snackBinding.snackText.text = message

            parentParams.gravity = Gravity.TOP
            snackBarView.layoutParams = parentParams
            snackBarView.setPadding(0, 0, 0, 0)
            snackBarView.addView(snackBinding.root, 0)
            it.show()
        }
    }
}
