package com.ixrerex.droid.easyjet.app

import android.os.Looper
import com.ixrerex.droid.easyjet.app.di.NetworkModule
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After a sign in the app authenticates the user with the mediator (SignInFragment.refreshMediator), through the
 * MediatorRestManager that the graph's NetworkModule builds on the app's client: a refusal reaches the callback's
 * onFailure and keeps nothing; an accepted answer keeps the user's id and token where the app's later calls read them, and those calls carry the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class MediatorSignInTest {

    @Test
    fun theMediatorsUserIdAndTokenAreKeptOnlyWhenItAccepts() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val manager = NetworkModule().provideMediatorRestManager(app, app.retrofitBuilder, app.okHttpClient)
        val heard = mutableListOf<String>()
        val callback = object : ApiRemoteCallback<Boolean> {
            override fun onSuccess(response: Boolean?) { heard += "accepted" }
            override fun onError(serverError: ServerError?) { heard += "error" }
            override fun onFailure() { heard += "refused" }
        }
        fun authenticate(answer: MockResponse): String {
            app.answers["authenticate/"] = answer
            val before = heard.size
            EJMediatorController(app, null).authenticateUserWithMediator(
                "traveller@mail.example", "secret".toCharArray(), "traveller@mail.example", callback, manager)
            val body = app.awaitRequest("authenticate/").body.readUtf8()
            for (i in 1..50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (heard.size > before) break
                Thread.sleep(100)
            }
            return body
        }

        authenticate(MockResponse().setResponseCode(401))
        assertEquals(listOf("refused"), heard)
        assertEquals("", EJMediatorController.getIdsToken(app))

        val body = authenticate(MockResponse().setBody("""{"userUuid":"uuid-7","token":"token-7","expiresAt":"2027-01-01"}"""))
        assertTrue(body, body.contains("\"username\":\"traveller@mail.example\"") && body.contains("\"password\":\"secret\""))
        assertEquals(listOf("refused", "accepted"), heard)
        assertEquals("uuid-7", EJMediatorController.getIdsToken(app))
        assertEquals("token-7", EJMediatorController.getToken(app))
        // The app's later calls carry that token.
        app.okHttpClient.newCall(Request.Builder().url(app.server.url("/after-sign-in")).build()).execute().close()
        assertEquals("Bearer token-7", app.awaitRequest("/after-sign-in").getHeader("Authorization"))
    }
}
