/*
 * Tests DefaultIdentityAuthClient against a fake IdentityAuthOperations that logs each password
 * and refresh call and answers according to switches the test sets. Sessions and credentials are
 * stored through the SharedPreferences providers under Robolectric. The first test checks that a
 * session saved by one client is picked up by a new client with no further server call. The second
 * test saves a token with zero minutes left to force expiry. It then walks
 * retrieveCurrentAuthentication through its fallbacks: refresh token, then the stored username and
 * password, then logout with the credentials cleared.
 */
package com.ixrerex.identity.auth.client

import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException
import com.ixrerex.identity.auth.client.impl.DefaultIdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdentityAuthClientTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The identity service's answers, as a test sets them. */
    private class Service : IdentityAuthOperations {
        // Server calls in order, each written as its kind and its argument, compared with the
        // expected sequences.
        val calls = mutableListOf<String>()
        // Off by default, so every refresh fails until a test turns it on.
        var refreshWorks = false
        // The only password that logs in, so changing it makes the stored credentials fail.
        var password = "pw"

        // The refresh token is r- followed by the token, so a logged refresh:r-t-old identifies a
        // refresh of t-old. Expiry is creation plus the given minutes, so 0 gives a token that
        // expires the moment it is made.
        fun auth(token: String, minutes: Int) = AuthenticationResult(Authentication().apply {
            userUuid = "u1"; this.token = token; refreshToken = "r-$token"
            createdAt = DateTime.now(DateTimeZone.UTC); expiresAt = createdAt.plusMinutes(minutes)
        })

        // A 401 result with an empty error body, returned for every refused call.
        fun failure() = AuthenticationResult(HttpIdentityAuthErrorResponse(401, IdentityAuthErrorResponse()))

        override fun authenticateWithUsernameAndPassword(username: String?, password: String?, offline: Boolean): AuthenticationResult {
            calls += "password:$username"
            return if (password == this.password) auth("t-login", 60) else failure()
        }

        override fun authenticateWithRefreshToken(refreshToken: String?): AuthenticationResult {
            calls += "refresh:$refreshToken"
            return if (refreshWorks) auth("t-refresh", 60) else failure()
        }

        // OAuth2 always fails, and the calls these tests never make throw
        // UnsupportedOperationException, so any unexpected use stops the test.
        override fun authenticateWithOAuth2(thirdParty: AuthProvider?, accessToken: AuthResult?, offline: Boolean) = failure()
        override fun authorize(accessToken: String?, bearerToken: String?) = throw UnsupportedOperationException()
        override fun createUser(user: User?, accessToken: String?) = throw UnsupportedOperationException()
        override fun findByEmail(email: String?, token: String?) = throw UnsupportedOperationException()
        override fun findByUsername(username: String?, token: String?) = throw UnsupportedOperationException()
        override fun forgotPassword(email: String?) = throw UnsupportedOperationException()
        override fun getUserByUuid(uuid: String?, token: String?) = throw UnsupportedOperationException()
        override fun resetPassword(newpassword: String?, confirmPassword: String?, token: String?) = throw UnsupportedOperationException()
        override fun updateUserInfo(uuid: String?, userInfo: MutableMap<String, String>?, token: String?) = throw UnsupportedOperationException()
        override fun verifyUserAccount(verificationKey: String?, email: String?) = throw UnsupportedOperationException()
    }

    /**
     * Every client gets new providers over the same application context, so two clients share the
     * same stored session and credentials.
     */
    private fun client(service: Service) = DefaultIdentityAuthClient(service).apply {
        setAuthenticationProvider(SharedPreferencesAuthenticationProvider(context))
        setCredentialsProvider(SharedPreferencesCredentialsProvider(context))
    }

    @Test
    fun sessionSurvivesInEncryptedPreferencesAndIsReusedWhileValid() {
        val service = Service()
        // A successful login makes one password call and stores both the session and the
        // credentials that the later fallback uses.
        assertTrue(client(service).login("ann", "pw").succeed())

        // A new client reads the session back from the preferences, dates included.
        val again = client(service)
        assertTrue(again.isLoggedIn)
        assertEquals("t-login", again.retrieveCurrentAuthentication().token)
        // Only the first login reached the service, because the second client found a valid
        // session.
        assertEquals(listOf("password:ann"), service.calls)
    }

    @Test
    fun expiredTokenIsRefreshedThenFallsBackToStoredCredentialsThenLogsOut() {
        val service = Service()
        val client = client(service)
        client.login("ann", "pw")
        // Expiry inside the one-minute buffer counts as expired.
        client.authenticationProvider.saveAuthentication(service.auth("t-old", 0).authentication)
        assertFalse(client.authenticationProvider.provideAuthentication().isAuthenticationTokenStillValid)

        service.refreshWorks = true
        // With a working refresh, a single refresh with r-t-old replaces the expired session and
        // its token is returned.
        assertEquals("t-refresh", client.retrieveCurrentAuthentication().token)

        client.authenticationProvider.saveAuthentication(service.auth("t-old", 0).authentication)
        service.refreshWorks = false
        // The refresh fails, so the client logs in again with the stored credentials, ann and pw.
        assertEquals("t-login", client.retrieveCurrentAuthentication().token)
        // Order of calls: first login, successful refresh, failed refresh, fallback login.
        assertEquals(listOf("password:ann", "refresh:r-t-old", "refresh:r-t-old", "password:ann"), service.calls)

        client.authenticationProvider.saveAuthentication(service.auth("t-old", 0).authentication)
        // Both the refresh and the stored password now fail, so no step can produce a session.
        service.password = "changed"
        try {
            client.retrieveCurrentAuthentication()
            fail("no session can be had")
        } catch (expected: IdentityAuthenticationException) {
        }
        // After the failure the client is logged out and the stored credentials are gone.
        assertFalse(client.isLoggedIn)
        assertNull(client.credentialsProvider.provideCredentials())
    }
}
