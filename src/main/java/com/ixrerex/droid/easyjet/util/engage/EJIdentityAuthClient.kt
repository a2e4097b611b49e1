/*
 * Supplies the identity-auth library with credentials the mediator controller has stored. Only
 * retrieveCurrentAuthentication returns data, reading fresh values from EJMediatorController on
 * every call. Every other interface method only logs its own name. Each passes a new Exception,
 * whose stack trace is captured at construction, and then returns null or nothing, so login,
 * refresh, user creation and verification produce no result here.
 */
package com.ixrerex.droid.easyjet.util.engage

import android.content.Context
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import com.ixrerex.identity.auth.client.Authentication
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.CreateUserResult
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.User
import com.ixrerex.identity.auth.client.VerificationResult
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException

class EJIdentityAuthClient(val context: Context) : IdentityAuthClient {

    /**
     * Declared so Java callers of the interface see the checked IdentityAuthenticationException.
     */
    @Throws(IdentityAuthenticationException::class)
    override fun retrieveCurrentAuthentication(): Authentication {
        // A new Authentication is built on each call, so it reflects whatever the mediator holds
        // at that moment rather than a cached copy.
        return Authentication().apply {
            setRefreshToken(EJMediatorController.getIdsToken(context))
            // The message centre's calls name the user by the mediator's stored user id.
            setUserUuid(EJMediatorController.getIdsToken(context))
            setToken(EJMediatorController.getToken(context))
        }
    }

    override fun authorizeTokenAndSaveToAuthenticationProvider(token: String, scope: String) {
        // Nothing is authorized or saved. The call is only recorded, with a stack trace showing
        // where it came from.
        Logger.log(
            "identityauth authorizeTokenAndSaveToAuthenticationProvider method called",
            Exception()
        )
    }

    /**
     * Returning null tells the caller that no guest user was created.
     */
    override fun createGuestUser(guestUser: User): CreateUserResult? {
        Logger.log("identityauth createGuestUser method called", Exception())
        return null
    }

    override fun forgotPassword(username: String) {
        Logger.log("identityauth forgotPassword method called", Exception())
    }

    /**
     * There is no user to hand back, so callers must handle the null.
     */
    override fun getAuthenticatedUser(): User? {
        Logger.log("identityauth getAuthenticatedUser method called", Exception())
        return null
    }

    override fun login(username: String, password: String): AuthenticationResult? {
        Logger.log("identityauth login method called", Exception())
        return null
    }

    override fun logout() {
        Logger.log("identityauth logout method called", Exception())
    }

    /**
     * Gives no refreshed authentication. Callers keep whatever retrieveCurrentAuthentication
     * builds from stored values.
     */
    override fun refreshAuthentication(refreshToken: String): AuthenticationResult? {
        Logger.log("identityauth refreshAuthentication method called", Exception())
        return null
    }

    override fun resetPassword(username: String, newPassword: String, passwordResetCode: String) {
        Logger.log("identityauth resetPassword method called", Exception())
    }

    override fun verifyUserAccount(userUuid: String, verificationCode: String): VerificationResult? {
        Logger.log("identityauth verifyUserAccount method called", Exception())
        return null
    }

}
