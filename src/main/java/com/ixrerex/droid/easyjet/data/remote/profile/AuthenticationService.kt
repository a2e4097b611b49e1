/*
 * Makes sure the app holds identity credentials at startup and, if none are stored, logs in to the
 * identity client as a guest tied to the device. initialiseUser first checks the
 * shared-preferences credentials provider. If nothing is stored but a mediator user is logged in,
 * it logs in with that user's username and password. Otherwise it logs in as a guest, using the
 * device's ANDROID_ID and a fixed password. Each successful login caches the returned user UUID in
 * UserCache before calling the caller's success callback. All login subscriptions share one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.ixrerex.android.identity.auth.client.impl.Rx2IdentityAuthClient
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.Credentials
import com.ixrerex.droid.easyjet.util.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

open class AuthenticationService(
    private val userService: EJUserService,
    private val rx2IdentityAuthClient: Rx2IdentityAuthClient,
    internal val sharedPreferencesCredentialsProvider: SharedPreferencesCredentialsProvider,
    val context: Context,
    private val userCache: UserCache
) {

    /**
     * Collects every login subscription so onDestroy can cancel them. Once it is disposed, any
     * subscription added later is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The cases are tried in order. With nothing stored and a logged-in mediator user who has
     * credentials, a mediator login starts, and if it fails the flow goes to
     * onCredentialsNotFound. Anything stored counts as found. All other cases count as not found.
     */
    private fun hasCredentials(onCredentialsFound: () -> Unit, onCredentialsNotFound: () -> Unit) {
        val credentialStored = sharedPreferencesCredentialsProvider.provideCredentials()
        val hasGuestCredentials = credentialStored
        when {
            hasGuestCredentials == null && userService.isLoggedIn && userService.getCurrentCredentials() != null -> {
                loginMediatorUserInIas(userService.getCurrentCredentials()!!, onCredentialsFound, onCredentialsNotFound) // user has mediator credentials
            }

            hasGuestCredentials != null -> {
                // credentials already stored
                onCredentialsFound()
            }

            else -> {
                // new user no credentials, we need one for guest user first
                onCredentialsNotFound()
            }
        }
    }

    private fun loginMediatorUserInIas(
        currentCredentials: UserCredentials,
        onUserAuthenticated: () -> Unit,
        onAuthenticationFailed: () -> Unit
    ) {
        // A null username or password throws here, before any login request starts.
        performLogin(
            onUserAuthenticated,
            onAuthenticationFailed,
            currentCredentials.username!!,
            currentCredentials.password!!,
            false
        )
    }


    private fun performLogin(
        onUserAuthenticated: () -> Unit,
        onAuthenticationFailed: () -> Unit,
        username: String,
        password: String,
        isGuestUser: Boolean
    ) {
        // The login runs on the io scheduler whatever the position of subscribeOn, and its results
        // and both callbacks run on the main thread.
        val observable = rx2IdentityAuthClient
            .login(username, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // Success needs an authentication and no error, and only then is the user UUID cached. The
        // guest and mediator paths differ only in the log line.
        val onLoginResult = { loginResult: AuthenticationResult ->
            if (loginResult.hasAuthentication() && !loginResult.hasError()) {
                saveUserInfo(loginResult)
                if (isGuestUser) {
                    Logger.logInfo("Guest User authenticated and has authentication: ${loginResult.hasAuthentication()}")
                    onUserAuthenticated()
                } else {
                    Logger.logInfo("Mediator User authenticated and has authentication: ${loginResult.hasAuthentication()}")
                    onUserAuthenticated()
                }
            } else {
                onAuthenticationFailed()
            }
        }

        val onLoginError = { throwableAuthentication: Throwable ->
            if (isGuestUser) {
                Logger.logError("Error on login guest user ${throwableAuthentication.message}", throwableAuthentication)
            } else {
                Logger.logError("Error on login Mediator  user ${throwableAuthentication.message}", throwableAuthentication)
            }
            onAuthenticationFailed()
        }

        val disposable = observable.subscribe(
            Consumer { loginResult -> onLoginResult(loginResult) },
            Consumer { throwableAuthentication -> onLoginError(throwableAuthentication) }
        )

        // A login disposed by onDestroy before it finishes calls neither callback.
        compositeDisposable.add(disposable)
    }


    fun authenticateGuestUser(onUserAuthenticated: () -> Unit, onAuthenticationFailed: () -> Unit) {
        performLogin(
            onUserAuthenticated,
            onAuthenticationFailed,
            username = getUniqueId(context),
            password = GUEST_PASSWORD,
            true
        )
    }

    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context): String {
        // Returns an empty string rather than null when ANDROID_ID is unavailable.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    }

    /**
     * Calls onUserCompleteLogin when credentials are found or when a guest login succeeds. If the
     * guest login fails, onUserCompleteLogin is never called. The guest credentials are instead
     * saved straight to the provider and an exception is logged.
     */
    fun initialiseUser(onUserCompleteLogin: () -> Unit) {
        hasCredentials(
            { onUserCompleteLogin() }, // Require guest user /mediator user credentials user found
            {
                authenticateGuestUser( // Require guest user credentials authentication
                    { onUserCompleteLogin() },
                    {
                        saveGuestUserOnCredentialsProvider()
                        Logger.logException(Throwable("Authentication failed"))
                    }
                )
            }
        )
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    internal fun saveGuestUserOnCredentialsProvider() {
        sharedPreferencesCredentialsProvider.saveCredentials(Credentials(getUniqueId(context), GUEST_PASSWORD))
    }

    fun saveUserInfo(authentication: AuthenticationResult) {
        val authenticationDetails = authentication.authentication
        userCache.putRegId(authenticationDetails.userUuid)
    }
}
