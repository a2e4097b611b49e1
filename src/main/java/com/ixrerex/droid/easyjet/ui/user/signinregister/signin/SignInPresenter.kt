/*
 * Drives the sign-in screen. initView binds a SignInView and picks the travel agent UI from the
 * flow flags. onLogInButtonClicked stores the typed credentials and loads the app config and the
 * profile together. On success it caches the credentials, revokes trip ownership for the
 * credentials read at construction, and only then closes the view and routes onward through
 * goToNextStep. destroy disposes pending requests and drops the view, so any late callback leaves
 * the screen untouched.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.signin

import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.user.signinregister.RevokeTripsOwnershipManager
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class SignInPresenter(
    private var userProfileRepository: UserProfileRepository,
    private val revokeTripsManager: RevokeTripsOwnershipManager,
    private val userService: EJUserService,
    var engageClientRx: EngageClientRx,
    private val isBookingFlow: Boolean,
    private val isRegisterLoginFlow: Boolean,
    private val isFromGarnoFen: Boolean,
    val bookingRepository: BookingRepository,
    val appInfo: AppInfo
) {
    private val rxScheduler = DefaultRx2Schedulers()
    private val compositeDisposable = CompositeDisposable()
    private var view: SignInView? = null

    /**
     * Read once, when the presenter is built and before any login adds new credentials, so
     * revokeTripsOwnership gets what was current then, possibly null.
     */
    private val currentCredentials: UserCredentials? = userService.getCurrentCredentials()

    fun initView(view: SignInView) {
        this.view = view

        // In the else branch isBookingFlow is false, so the popup always gets true for its
        // add-booking deeplink.
        if (isFromGarnoFen || isBookingFlow) {
            this.view?.hideTravelAgentLayout()
        } else {
            this.view?.setupTravelAgentPopup(!isBookingFlow)
        }
    }

    fun onLogInButtonClicked(username: String, password: String) {
        var userCredentials = UserCredentialsForm(credentials = UserCredentials(username, password))
        // Credentials are handed to userService before the request starts, and on success they are
        // cached with the loaded profile.
        userService.addCredentials(userCredentials.credentials)
        view?.showLoading()

        // zip emits only when both calls succeed, and it keeps just the profile. A failed config
        // load therefore fails the login, and either error reaches the error consumer.
        val disposable =
            RxUtil(rxScheduler).observe(
                Single.zip<AppConfig, ProfilePO, ProfilePO>(
                    bookingRepository.loadApplicationConfig(appInfo),
                    userProfileRepository.getProfile(userCredentials),
                    BiFunction { _: AppConfig, profilePO: ProfilePO ->
                        profilePO
                    })
            )
                .subscribe(Consumer { profilePO ->
                    userService.cacheCredentials(userCredentials.credentials, profilePO)
                    // The keyboard, loading dialog, close and navigation all wait for this
                    // callback, so they run only after ownership has been revoked.
                    revokeTripsManager.revokeTripsOwnership(currentCredentials) {
                        view?.hideKeyboard()
                        view?.dismissLoading()
                        view?.refreshMediator(username, password)
                        view?.close()
                        goToNextStep()
                    }
                }, Consumer { error ->
                    view?.let { view ->
                        ErrorHandler().process(error).let {
                            // A null result from process() falls to the else branch and resets the
                            // form.
                            if (it?.errorType == ErrorType.SESSION_EXPIRED) {
                                view.navigateToFlightSearch()
                            } else {
                                view.hideKeyboard()
                                view.clearPasswordField()
                                view.dismissLoading()
                            }
                        }
                    }
                })
        // Kept so that destroy() can cancel a login still in flight.
        compositeDisposable.add(disposable)
    }

    fun onAddBookingClicked() {
        view?.navigateToImportBooking()
    }

    /**
     * Reached from the login success path after close(), and reads only the constructor flags.
     */
    internal fun goToNextStep() {
        // Checked first, so a booking register-login flow goes forward even when isFromGarnoFen
        // is also set.
        if (isBookingFlow && isRegisterLoginFlow) {
            view?.goForwardToBookingFlow()
        } else if (isFromGarnoFen) {
            view?.goToGarnoFen()
        } else {
            // Covers booking flows that are not register-login flows, as well as plain sign-ins.
            view?.goBackToFlow()
        }
    }

    fun destroy() {
        // After this the subscriptions above never fire, and view calls from revokeTripsOwnership
        // become no-ops.
        compositeDisposable.dispose()
        view = null
    }
}
