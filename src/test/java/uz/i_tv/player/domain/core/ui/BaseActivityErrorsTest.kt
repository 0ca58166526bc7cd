/*
 * Builds a BaseActivity subclass that records each error handler it reaches. It checks that the
 * saved font size is applied and that 401, 402 and 403 errors each reach the matching handler.
 */
package uz.i_tv.player.domain.core.ui

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.i_tv.player.data.FontSize
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.AccessDeniedException
import uz.i_tv.player.domain.core.network.PaymentRequiredException
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/** BaseActivity routes remote errors to their RemoteErrorsListener handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-mdpi")
class BaseActivityErrorsTest {

    class ErrorsActivity : BaseActivity() {
        /**
         * Each entry holds the status code and the message, and for 402 also whether the payment
         * data arrived.
         */
        val handled = mutableListOf<String>()
        override fun onUnauthorizedUserException(error: String?) { handled += "401 $error" }
        override fun onPaymentRequiredException(errorData: PaymentRequiredExceptionData?, error: String?) {
            handled += "402 $error ${errorData != null}"
        }
        override fun onAccessDeniedException(error: String?) { handled += "403 $error" }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Koin is started before the activity is built so that SharedPreferenceUtils can be
        // resolved. The font size of 1.3 is saved beforehand so that the activity applies it on
        // creation.
        startKoin {
            androidContext(app)
            modules(module { single { SharedPreferenceUtils(app) } })
        }
        SharedPreferenceUtils(app).setFontSize(FontSize(1.3f))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun routes401And402ToTheirHandlers() {
        val activity = Robolectric.buildActivity(ErrorsActivity::class.java).setup().get()
        assertEquals(1.3f, activity.resources.configuration.fontScale)

        // The 401 goes through collect with an Error result, which leaves the empty success block
        // unused. The 402 and 403 are given to checkError directly.
        activity.collect(Result.Error(ErrorModel(401, throwable = UnauthorizedUserException("expired")))) {}
        activity.checkError(ErrorModel(402, throwable = PaymentRequiredException(PaymentRequiredExceptionData(), "pay")))
        activity.checkError(ErrorModel(403, throwable = AccessDeniedException("denied")))

        // The handlers must fire in the order the errors were sent.
        assertEquals(listOf("401 expired", "402 pay true", "403 denied"), activity.handled)
    }
}
