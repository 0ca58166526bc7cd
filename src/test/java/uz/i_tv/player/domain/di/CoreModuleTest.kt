/*
 * Starts Koin with the app's api and repository modules and drives real repositories against the
 * test server. It checks that every definition resolves, that responses parse, that an expired
 * access token is refreshed once and that error bodies become typed exceptions. It also checks
 * that a paging source follows the page keys. Each test starts from a fresh Koin, a reset auth
 * state and a fixed device id, and signInAndSave stores tokens so that the calls after it run as
 * that user.
 */
package uz.i_tv.player.domain.di

import android.app.Application
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.PaymentRequiredException
import uz.i_tv.player.domain.core.network.ServerErrorException
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.network.ValidationErrorException
import uz.i_tv.player.domain.core.repo.BaseRepo
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.domain.repositories.supports.SupportDataSource
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/** The network and repository graph of App, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreModuleTest : KoinComponent {

    private lateinit var prefs: SharedPreferenceUtils

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CoreModule.apiModule, CoreModule.repositoryModule)
        }
        prefs = get()
        AuthTestSupport.reset()
        // One device for every sign-in, so that repeated runs reuse one session of the account.
        prefs.setDevice("domain-test-device")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Repository calls return a flow. The flow is run to its end on the test thread, and only its
     * last emission is checked.
     */
    private fun <T> result(call: suspend () -> Flow<Result<T>>): Result<T> = runBlocking { call().last() }

    /**
     * Gives the exception carried by an Error result, or null for any other result.
     */
    private fun error(result: Result<*>): Throwable? = (result as? Result.Error)?.error?.throwable

    private fun signIn(email: String = "demo@example.com", password: String = "demo1234") =
        result { get<NewAuthRepository>().signInWithEmail(email, password, "fcm-test") }

    private fun signInAndSave() {
        // The cast throws if sign-in fails, so the test ends there rather than later with a
        // missing token.
        val tokens = (signIn() as Result.Success).data
        prefs.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expireAt, tokens.accountNumber)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyBindingResolves() {
        val koin = getKoin()
        // Every registered definition is fetched by its primary type, so one with an unresolved
        // dependency throws here. The registry is internal Koin API, hence the opt-in.
        koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.forEach {
            koin.get<Any>(it)
        }
    }

    @Test
    fun repositoryCallReturnsParsedData() {
        // Movie 1 must come back as Success, with that id and a non-empty title.
        val details = result { get<DetailsRepository>().getMovieDetails(1, "") }
        assertEquals(1, (details as Result.Success).data.movieId)
        assertFalse(details.data.movieTitle.isNullOrEmpty())
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() {
        signInAndSave()
        val refresh = prefs.getRefreshToken()
        // Only the access token is spoiled. The call must still succeed, and both tokens must then
        // be new, the refresh token included.
        prefs.setAccessToken("at_stale")

        assertTrue(result { get<UserInfoRepository>().getMe() } is Result.Success)
        assertNotEquals("at_stale", prefs.getAccessToken())
        assertNotEquals(refresh, prefs.getRefreshToken())

        // A refresh that fails ends in the 401 of the call, with no further attempt.
        prefs.setAccessToken("at_stale")
        prefs.setRefreshToken("rt_unknown")
        assertTrue(error(result { get<UserInfoRepository>().getMe() }) is UnauthorizedUserException)
    }

    @Test
    fun errorBodiesBecomeTheMatchingExceptions() {
        val wrongPassword = error(signIn(password = "wrong"))
        // A rejected password arrives as ValidationErrorException, whose message is the server's
        // text.
        assertTrue(wrongPassword is ValidationErrorException)
        assertEquals("Wrong e-mail or password", wrongPassword?.message)

        // This account already has as many devices as it may.
        val full = error(signIn("full@example.com", "full1234"))
        assertTrue(full is SessionLimitFullException)
        // The exception carries the list of sessions already open on the account.
        assertFalse((full as SessionLimitFullException).sessions.isNullOrEmpty())

        signInAndSave()
        // Playing movie 3 needs payment. The exception keeps the server's error data, which
        // carries movie id 3.
        val paid = error(result { get<MoviePlayerRepository>().getVideoFile(3, 0, "hls") })
        assertEquals(3, (paid as PaymentRequiredException).errorData?.movieId)

        val failed = error(result { FailingRepo().call() })
        // A 500 body becomes a ServerErrorException whose message is the body's message.
        assertTrue(failed is ServerErrorException)
        assertEquals("Internal error: boom", failed?.message)
    }

    /** The stand-in answers 500 only on its own faults, so that body is made here. */
    private class FailingRepo : BaseRepo() {
        suspend fun call() = handle<Any> {
            Response.error(
                500,
                """{"code":500,"data":null,"message":"Internal error: boom"}"""
                    .toResponseBody("application/json".toMediaType())
            )
        }
    }

    @Test
    fun pagingSourcePagesByMeta() = runBlocking {
        // The stand-in holds five questions: pages of two give 1, 2 and a last page 3.
        val source = get<SupportDataSource>().create()
        // A refresh with a null key loads the first page. There prevKey is null and nextKey is 2.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false))
        assertEquals(2, (first as PagingSource.LoadResult.Page).data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        // Appending key 3 with a page size of 2 gives the one remaining item. A null nextKey marks
        // the end, and prevKey 2 points back.
        val last = source.load(PagingSource.LoadParams.Append(3, 2, false))
        assertEquals(1, (last as PagingSource.LoadResult.Page).data.size)
        assertEquals(2, last.prevKey)
        assertNull(last.nextKey)
    }
}
