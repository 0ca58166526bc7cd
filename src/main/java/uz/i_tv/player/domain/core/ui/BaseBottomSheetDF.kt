/*
 * Provides a base bottom-sheet dialog fragment. It inflates a given layout, sizes the sheet when
 * the dialog is shown and then hands control to the subclass through initialize. Remote errors
 * arrive as an ErrorModel, and checkError sorts them by throwable type into RemoteErrorsListener
 * callbacks, most of which show a toast. The Result.collect extension updates the shared isLoading
 * flag and the showLoading/hideLoading hooks, then passes the data or error on. Subclasses should
 * set screenSize and call collect only once the view exists, because sizing and initialize run
 * from the show listener set in onViewCreated.
 */
package uz.i_tv.player.domain.core.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import retrofit2.HttpException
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
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.domain.utils.showToastError

/**
 * Subclasses pass their layout resource id and implement initialize; they may override screenSize,
 * the loading hooks and any error callback.
 */
@Suppress("LeakingThis")
abstract class BaseBottomSheetDF(private val layoutId: Int) :
    BottomSheetDialogFragment(), RemoteErrorsListener {

    /**
     * Written only by setLoading, so it always reflects the most recent Result handed to collect.
     */
    private var isLoading = false
    /**
     * Read when the dialog is shown, not when it is created, so an override only needs to be in
     * place before the dialog appears.
     */
    protected open var screenSize = SheetSizes.FULLSCREEN
    val sharedPref by inject<SharedPreferenceUtils>()

    /**
     * Assigned from the hosting activity in onViewCreated; as a lateinit property, reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var notAttachedContext: Context

    /**
     * Recomputed on every read from the activity's display metrics, so it needs an attached
     * activity; requireActivity throws IllegalStateException otherwise.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    open fun showLoading() {}

    open fun hideLoading() {}

    /**
     * The hook runs before the flag is stored, so showLoading and hideLoading still see the
     * previous isLoading value.
     */
    private fun setLoading(value: Boolean) {
        if (value) showLoading() else hideLoading()
        isLoading = value
    }

    /**
     * Keeps the sheet's current measured height and expands it; the !! throws if the dialog has no
     * design_bottom_sheet container.
     */
    private fun setupDefaultHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        params?.height = bottomSheet.height
        bottomSheet.layoutParams = params
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * If the display height reads as 0, this falls back to the default sizing, but the dialog
     * window is still stretched to MATCH_PARENT either way. skipCollapsed makes a downward drag
     * skip the collapsed state.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        val windowHeight = windowHeight
        if (windowHeight == 0) setupDefaultHeight(bottomSheetDialog) else {
            params?.height = windowHeight
            bottomSheet.layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Uses integer division, so a 1920 px display gives a 960 px sheet. A reported height of 0 or
     * 1 halves to 0 and falls back to the default sizing; skipCollapsed is left unchanged here.
     */
    private fun setupHalfHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        val windowHeight = windowHeight / 2
        if (windowHeight == 0) setupDefaultHeight(bottomSheetDialog) else {
            params?.height = windowHeight
            bottomSheet.layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onAccessDeniedException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    /**
     * The theme argument comes from getTheme below, so subclasses change the style by overriding
     * getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onHttpException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onJsonNotCompatibleException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onNotFoundException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onNullPointerException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    /**
     * The payment details in error are ignored; only the message is shown.
     */
    override fun onPaymentRequiredException(error: PaymentRequiredExceptionData?, errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onRemoteException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onServerErrorException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    /**
     * The session list is ignored here; only the message is shown.
     */
    override fun onSessionLimitFullException(errorMessage: String?, sessions: List<SessionDataModel?>?) {
        showToastError(errorMessage)
    }

    /**
     * Unlike the other callbacks, this shows no message. It signs out of the Google client built
     * with default sign-in options and does not wait for the returned task.
     */
    override fun onUnauthorizedUserException(errorMessage: String?) {
        // Initialize the GoogleSignInOptions
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()

        // Get the GoogleSignInClient
        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Sign out from Google
        googleSignInClient.signOut()
    }

    override fun onValidationErrorException(errorMessage: String?) {
        showToastError(errorMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notAttachedContext = requireActivity()
        // The show listener runs every time the dialog is shown. The casts hold because
        // onCreateDialog always builds a BottomSheetDialog. Sizing runs before initialize, so
        // subclass setup sees the sheet already expanded.
        dialog?.setOnShowListener { dialogInterface ->
            notAttachedContext.applicationContext
            when (screenSize) {
                SheetSizes.FULLSCREEN -> setupFullHeight(dialogInterface as BottomSheetDialog)
                SheetSizes.HALF -> setupHalfHeight(dialogInterface as BottomSheetDialog)
                SheetSizes.DEFAULT -> setupDefaultHeight(dialogInterface as BottomSheetDialog)
            }
            initialize()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    abstract fun initialize()

    /**
     * The branches are tested top to bottom, and the first type that matches wins. A throwable
     * matching none of them triggers no callback. Smart casts let the branches read errorData and
     * sessions.
     */
    open fun checkError(error: ErrorModel) {
        when (error.throwable) {
            is JsonNotCompatibleException -> onJsonNotCompatibleException(error.throwable.message)
            is NullPointerException -> onNullPointerException(error.throwable.message)
            is UnauthorizedUserException -> onUnauthorizedUserException(error.throwable.message)
            is PaymentRequiredException -> onPaymentRequiredException(
                error.throwable.errorData,
                error.throwable.message
            )

            is AccessDeniedException -> onAccessDeniedException(error.throwable.message)
            is NotFoundException -> onNotFoundException(error.throwable.message)
            is SessionLimitFullException -> onSessionLimitFullException(
                error.throwable.message,
                error.throwable.sessions
            )

            is ValidationErrorException -> onValidationErrorException(error.throwable.message)
            is ServerErrorException -> onServerErrorException(error.throwable.message)
            is RemoteException -> onRemoteException(error.throwable.message)
            is HttpException -> onHttpException(error.throwable.message)
        }
    }

    /**
     * For Success, the loading flag becomes false, hideLoading runs, onLoading gets false and
     * onSuccess gets the data. For Loading, showLoading runs and onLoading gets true, with nothing
     * else called. For Error, the default onError sends the error to checkError.
     */
    fun <T> Result<T>.collect(
        onError: (ErrorModel) -> Unit = { checkError(it) },
        onLoading: (Boolean) -> Unit = { },
        onSuccess: (T) -> Unit,
    ) {
        setLoading(this == Result.Loading)
        onLoading.invoke(isLoading)

        when (this) {
            is Result.Error -> onError.invoke(error)
            is Result.Success -> onSuccess.invoke(data)
            is Result.Loading -> {}
        }
    }

    /**
     * FULLSCREEN fills the window, HALF uses half the display height, and DEFAULT keeps the
     * sheet's measured height; all three expand the sheet.
     */
    enum class SheetSizes {
        FULLSCREEN, HALF, DEFAULT
    }
}
