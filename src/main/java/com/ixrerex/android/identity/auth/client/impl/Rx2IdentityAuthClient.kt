/*
 * Wraps each blocking IdentityAuthClient call in an RxJava 2 Single or Completable. Nothing runs
 * until subscription. The call then runs on the subscribing thread unless subscribeOn moves it,
 * and each new subscription repeats the call. Exceptions thrown by the client reach subscribers as
 * onError.
 */
package com.ixrerex.android.identity.auth.client.impl

import com.ixrerex.identity.auth.client.Authentication
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.CreateUserResult
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.User
import com.ixrerex.identity.auth.client.VerificationResult
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult
import io.reactivex.Completable
import io.reactivex.Single

class Rx2IdentityAuthClient(
    private val identityAuthClient: IdentityAuthClient
) {

    fun login(username: String, password: String): Single<AuthenticationResult> {
        // RxJava 2 Singles cannot emit null, so a null result from the client arrives as a
        // NullPointerException error; this holds for every Single here.
        return Single.fromCallable {
            identityAuthClient.login(username, password)
        }
    }

    fun login(provider: AuthProvider, authResult: AuthResult): Single<AuthenticationResult> {
        return Single.fromCallable {
            identityAuthClient.login(provider, authResult)
        }
    }

    fun createGuestUser(guestUser: User): Single<CreateUserResult> {
        return Single.fromCallable {
            identityAuthClient.createGuestUser(guestUser)
        }
    }

    fun getAuthenticatedUser(): Single<User> {
        return Single.fromCallable {
            identityAuthClient.authenticatedUser
        }
    }

    fun logout(): Completable {
        // fromCallable discards the client's return value, so the Completable only completes or
        // fails.
        return Completable.fromCallable {
            identityAuthClient.logout()
        }
    }

    fun refreshAuthentication(refreshToken: String): Single<AuthenticationResult> {
        return Single.fromCallable {
            identityAuthClient.refreshAuthentication(refreshToken)
        }
    }

    /**
     * As with logout, any result of resetPassword is dropped; success is signalled by completion
     * alone.
     */
    fun resetPassword(username: String, newPassword: String, passwordResetCode: String): Completable {
        return Completable.fromCallable {
            identityAuthClient.resetPassword(username, newPassword, passwordResetCode)
        }
    }

    fun retrieveCurrentAuthentication(): Single<Authentication> {
        return Single.fromCallable {
            identityAuthClient.retrieveCurrentAuthentication()
        }
    }

    fun verifyUserAccount(userUuid: String, verificationCode: String): Single<VerificationResult> {
        return Single.fromCallable {
            identityAuthClient.verifyUserAccount(userUuid, verificationCode)
        }
    }

}
