/*
 * Runs sign-in, registration and logout as chains of asynchronous steps, where each step calls the
 * next through a callback once it finishes. Login and registration first revoke trips and
 * unregister push. They then fetch the profile, authenticate with the identity client, re-register
 * push, send notification subscription preferences and register the message centre. Logout goes
 * through profile logout, trip revocation, push unregistration, identity logout and local cache
 * clearing, then sets up a guest session. Most steps log their errors and move on anyway, so the
 * caller's final callback is still reached after many intermediate failures; the profile-fetch and
 * registration errors that end the flow early are the exception.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import garnofen.external.repository.CTRecentSearchRepository
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.android.identity.auth.client.impl.Rx2IdentityAuthClient
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import java.util.concurrent.Executors
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import xj.RevokeTripsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Hands the user service, identity client, credentials provider, context and user cache to
 * AuthenticationService. The constructor parameter context is not a property, so the context used
 * inside the methods here is the inherited member.
 */
class SignInService(
    private var userProfileRepository: UserProfileRepository,
    private val revokeTripsManager: RevokeTripsManager,
    private val rx2IdentityAuthClient: Rx2IdentityAuthClient,
    private val userService: EJUserService,
    private var engageClientRx: EngageClientRx,
    private val sharedPreferencesAuthenticationProvider: SharedPreferencesAuthenticationProvider,
    private val sharedPreferences: SharedPreferences,
    private val userCache: UserCache,
    sharedPreferencesCredentialsProvider: SharedPreferencesCredentialsProvider,
    context: Context,
    var boardingPassCacheManager: BoardingPassCacheManager,
    var myFlightManager: MyFlightManager
) : AuthenticationService(
    userService,
    rx2IdentityAuthClient,
    sharedPreferencesCredentialsProvider,
    context,
    userCache
) {

    /**
     * Scheduler given to every RxUtil wrapper around profile repository calls.
     */
    private val rxScheduler = DefaultRx2Schedulers()
    /**
     * Holds the disposables from profile, registration, identity login and identity logout
     * subscriptions. The push, subscription and message centre subscriptions are not added to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Order is profile logout, trip revocation, push unregistration, identity logout, local
     * clearing, then guest setup. onUserCompleteLogin runs once at the end, whether guest
     * authentication succeeds or fails.
     */
    fun logout(
        listOfImportedPnrs: List<String> = emptyList(),
        onUserCompleteLogin: () -> Unit
    ) {
        logoutUserProfile {
            revokeTrips({
                unregisterUserInbox {
                    // onErrorComplete turns an identity logout failure into completion, so the
                    // local clearing below still runs.
                    val logoutDisposable = rx2IdentityAuthClient.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorComplete()
                        .subscribe {
                            userService.logout()
                            boardingPassCacheManager.removeAll()
                            // A fresh single-thread executor serves only this clear call. shutdown
                            // stops it from taking new tasks but lets work already submitted
                            // finish.
                            val recentSearchExecutor = Executors.newSingleThreadExecutor()
                            CTRecentSearchRepository(context, recentSearchExecutor).clearStorage()
                            recentSearchExecutor.shutdown()
                            userService.removeProfile()
                            myFlightManager.clearCache()
                            // Removing the key means a later getBoolean on it returns whatever
                            // default the reader passes.
                            sharedPreferences.edit().remove("IS_ADD_BOOKING_TOOLTIP_SHOWN")
                                .apply()
                            // On success the push registration and subscription update run before
                            // completion. On failure completion is called straight away and a
                            // "User not found" throwable is logged.
                            authenticateGuestUser(
                                {
                                    registerUserInbox {
                                        updateSubscriptions {
                                            onUserCompleteLogin()
                                        }
                                    }
                                },
                                {
                                    onUserCompleteLogin()
                                    Logger.logThrowable(Throwable("User not found"))
                                }
                            )
                        }
                    compositeDisposable.add(logoutDisposable)
                }
            }, listOfImportedPnrs)
        }
    }

    @SuppressLint("CheckResult")
    private fun logoutUserProfile(onProfileRemoved: () -> Unit) {
        // RxUtil applies rxScheduler's threading to the repository logout Single.
        val logoutSingle = RxUtil(rxScheduler).observe(userProfileRepository.logout())

        // Both branches call onProfileRemoved, so a failed server-side profile logout does not
        // stop the rest of the logout chain.
        val disposable = logoutSingle
            .subscribe({ onProfileRemoved() },
                {
                    Logger.logError(
                        "Error on logoutUserProfile",
                        it
                    )
                    onProfileRemoved()
                })

        compositeDisposable.add(disposable)
    }

    private fun revokeTrips(onComplete: () -> Unit, listOfPnrs: List<String> = emptyList()) {
        // Reads the stored authentication's user UUID. When it is null, the device id from
        // getUniqueId(context) is used instead. onComplete is handed to the manager, which decides
        // when the chain continues.
        val userUuid = sharedPreferencesAuthenticationProvider.provideAuthentication().userUuid
        revokeTripsManager.revokeTrips(
            userUuid ?: getUniqueId(context),
            listOfPnrs,
            true,
            onComplete
        )
    }

    @SuppressLint("CheckResult")
    private fun unregisterUserInbox(onUserUnRegistered: () -> Unit) {
        // Unregistration runs on the io scheduler and its result is delivered on the main thread.
        val observable = engageClientRx.unregisterPush()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Success and error both call onUserUnRegistered, so push unregistration never blocks the
        // chain; errors are only logged.
        observable.subscribe({

            onUserUnRegistered()
        }, {
            Logger.logError(
                "Error on unregisterUser.",
                it
            )
            onUserUnRegistered()
        })
    }

    private fun registerUserProfile(
        registrationRequest: RegistrationRequest,
        isRegisterOnBookingFlow: Boolean,
        onUserCreated: (ProfilePO) -> Unit,
        onErrorToCreateUser: (Throwable) -> Unit
    ) {
        // Unlike most steps, errors are not swallowed here: both the created profile and any
        // failure go straight to the caller's callbacks.
        val observable = RxUtil(rxScheduler)
            .observe(userProfileRepository.register(registrationRequest, isRegisterOnBookingFlow))

        val disposable: Disposable = observable.subscribe(
            { onUserCreated(it) },
            { onErrorToCreateUser(it) }
        )
        compositeDisposable.add(disposable)
    }

    private fun loginUser(
        username: String,
        password: String,
        onUserSignedIn: () -> Unit,
        onErrorToCreateUser: (ErrorResponse) -> Unit
    ) {

        val form = UserCredentialsForm(
            credentials = UserCredentials(username, password)
        )

        // The profile is fetched first. The identity login below is subscribed only after the
        // profile arrives, so the two requests run one after the other, not together.
        val profile: Single<ProfilePO> = userProfileRepository.getProfile(form)
        val authentication = rx2IdentityAuthClient.login(username, password)

        val zipped = RxUtil(rxScheduler).observe(profile)


        // A profile failure ends the flow: it is logged and turned into an ErrorResponse through
        // ErrorHandler. This is the only path that reaches onErrorToCreateUser.
        val subscribe: Disposable = zipped.subscribe(
            { po ->
                val disposable = RxUtil(rxScheduler).observe(authentication)
                    .subscribe(
                        { iapsAuthenticationResult ->
                            if (iapsAuthenticationResult.succeed() && iapsAuthenticationResult.hasAuthentication() && !iapsAuthenticationResult.hasError()) {
                                // Counted as success only when the result succeeded, carries
                                // authentication and has no error. Any other result, or an error
                                // from the Single, takes the fallback path, which still signs the
                                // user in.
                                handleSuccessfulIAPSAuthenticationResult(
                                    credentials = form.credentials,
                                    profile = po,
                                    iapsAuthenticationResult = iapsAuthenticationResult,
                                    onUserSignedIn
                                )
                            } else {
                                // This throwable is only logged, through
                                // handleFailedIAPSAuthenticationResult.
                                val throwable =
                                    Throwable("IAPS Authentication request failed, no authentication data received")
                                handleFailedIAPSAuthenticationResult(
                                    throwable,
                                    po,
                                    form.credentials,
                                    onUserSignedIn
                                )
                            }
                        },
                        { throwable ->
                            handleFailedIAPSAuthenticationResult(
                                throwable,
                                po,
                                form.credentials,
                                onUserSignedIn
                            )
                        })

                compositeDisposable.add(disposable)
            },
            { throwable ->
                val message = "Profile authentication failed. " + throwable.message
                Logger.logError(message, throwable)
                onErrorToCreateUser(ErrorHandler().parseError(throwable))
            })

        compositeDisposable.add(subscribe)
    }

    private fun handleSuccessfulIAPSAuthenticationResult(
        credentials: UserCredentials?,
        profile: ProfilePO,
        iapsAuthenticationResult: AuthenticationResult,
        onUserSignedIn: () -> Unit,
    ) {
        // The credentials and profile go into the cache before the authentication result is saved
        // and the caller is told.
        userCache.put(credentials, profile)
        saveUserInfo(iapsAuthenticationResult)
        Logger.log("User IAPS authentication successful.")
        onUserSignedIn()
    }

    private fun handleFailedIAPSAuthenticationResult(
        throwable: Throwable,
        profile: ProfilePO,
        credentials: UserCredentials?,
        onUserSignedIn: () -> Unit,
    ) {

        Logger.logThrowable(throwable)
        // Falls back to guest credentials but still caches the fetched profile and calls
        // onUserSignedIn, so callers cannot tell this apart from a full success.
        saveGuestUserOnCredentialsProvider()
        userCache.put(credentials, profile)
        onUserSignedIn()
    }

    @SuppressLint("CheckResult")
    private fun updateSubscriptions(onUpdateSubscriptions: () -> Unit) {
        // Builds two subscription updates. Each one's enabled flag comes from the shared
        // preference of the same name and defaults to true when the key is absent.
        val value = listOf(
            object : SubscriptionUpdate() {
                override fun name(): String {
                    return "new.offers"
                }

                override fun enabled(): Boolean {
                    return sharedPreferences.getBoolean("new.offers", true)
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int
                ) {
                }

            },
            object : SubscriptionUpdate() {
                override fun name(): String {
                    return "flight.notifications"
                }

                override fun enabled(): Boolean {
                    return sharedPreferences.getBoolean(
                        "flight.notifications",
                        true
                    )
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(
                    parcel: Parcel,
                    flags: Int
                ) {
                }
            })

        // Sent on the io scheduler, with the outcome observed on the main thread.
        val observable = engageClientRx.updateSubscriptions(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        // The success result is only logged. Success and error both call onUpdateSubscriptions, so
        // a failed preference sync does not stop sign-in.
        observable.subscribe(
            { rx ->
                Logger.log("updateSubscriptions $rx ")
                onUpdateSubscriptions()
            },
            { throwable ->
                Logger.logError(
                    "Error on updateSubscriptions. " + throwable.message,
                    throwable
                )
                onUpdateSubscriptions()
            }
        )
    }

    fun createUser(
        registrationRequest: RegistrationRequest,
        isRegisterOnBookingFlow: Boolean,
        onUserCreated: (ProfilePO) -> Unit,
        onErrorToCreateUser: (Throwable) -> Unit
    ) {
        // For each user registration, we want to
        // 1. Revoke trips associated to this device
        revokeTrips({
            // 2. Remove any previous inbox registration
            unregisterUserInbox {
                // 3. Register the user profile
                registerUserProfile(
                    registrationRequest,
                    isRegisterOnBookingFlow,
                    onUserCreated = { profilePO ->
                        // 4. Login the user profile to get the auth token.
                        loginUser(
                            registrationRequest.profile.email,
                            registrationRequest.profile.password,
                            onUserSignedIn = {
                                // 5. Register the inbox for push notifications
                                registerInboxAfterSignIn@ registerUserInbox {
                                    // 6. Update the notification subscriptions from the user preferences
                                    updateSubscriptions {
                                        // 7. Register the message centre
                                        // it will call onUserCreated when it completes
                                        registerMessageCenter({
                                            // The message centre result does not change the
                                            // outcome: success and failure both finish with the
                                            // profile from registration.
                                            onUserCreated(profilePO)
                                        }, {
                                            Logger.log(" error on Message centre registered")
                                            onUserCreated(profilePO)
                                        })
                                    }
                                }
                            },
                            onErrorToCreateUser = {
                                onErrorToCreateUser(Throwable("Error on login"))
                            })
                    },
                    onErrorToCreateUser = {
                        onErrorToCreateUser(it)
                    })
            }
        })
    }

    /**
     * Same chain as createUser, minus registration. Only a failed profile fetch reaches
     * onErrorToSignIn; identity and push failures still end in onUserCompleteLogin.
     */
    fun login(
        username: String,
        password: String,
        onUserCompleteLogin: () -> Unit,
        onErrorToSignIn: (ErrorResponse) -> Unit
    ) {
        revokeTrips({
            unregisterUserInbox {
                loginUser(username, password, {
                    registerUserInbox {
                        updateSubscriptions {
                            registerMessageCenter({ onUserCompleteLogin() }, {
                                Logger.log(" error on Message centre registered")
                                onUserCompleteLogin()
                            })
                        }
                    }
                }, {
                    // Passes on the ErrorResponse parsed from the profile fetch failure.
                    onErrorToSignIn(it)
                })
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun registerUserInbox(onUserRegistered: () -> Unit) {
        // Push is unregistered, then registered again once unregistration emits. subscribeOn
        // applies to the upstream subscription even though it is placed after observeOn, and the
        // callbacks run on the main thread.
        val observable = engageClientRx.unregisterPush()
            .flatMap { engageClientRx.registerPush() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // An error from either the unregister or the register call is logged and still calls
        // onUserRegistered.
        observable.subscribe(
            {
                Logger.log("user registered. $it")
                onUserRegistered()
            },
            {
                Logger.logError(
                    "Error on registerUser. " + it.message,
                    it
                )
                onUserRegistered()
            }
        )
    }

    /**
     * Public, and unlike the other steps it reports failure to its own error callback. The sign-in
     * chains here pass a callback that logs the failure and then completes anyway.
     */
    @SuppressLint("CheckResult")
    fun registerMessageCenter(
        onMessageCentreCreated: () -> Unit,
        onErrorMessageCentre: (Throwable) -> Unit
    ) {
        // Registration runs on the io scheduler, and the success or error callback runs on the
        // main thread.
        val observable = engageClientRx.registerMessageCentre()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({
            Logger.log("Message centre registered successfully")
            onMessageCentreCreated()
        }, {
            Logger.log(" error on Message centre registered")
            onErrorMessageCentre(it)
        })
    }

}
