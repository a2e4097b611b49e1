/*
 * Drives the register-validation screen. On a register click it shows loading and zips the
 * app-config load with a sign-in validation of the username. It then either opens registration or
 * reports that the email is taken. Every view call is null-safe, so results arriving after the
 * view is detached are dropped. Subscriptions go into one CompositeDisposable, which destroy()
 * disposes before dropping the view.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptions
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class RegisterValidationPresenter(
    private val userProfileRepository: UserProfileRepository,
    private val bookingRepository: BookingRepository,
    private val appInfo: AppInfo
) {

    /**
     * Attached by the caller after construction; while null, loading, navigation and error
     * handling all become no-ops.
     */
    var validationView: RegisterValidationView? = null
    val compositeDisposable = CompositeDisposable()
    /**
     * A var so other schedulers can be set before a click; each click builds a fresh RxUtil from
     * the current value.
     */
    var rxSchedulers = DefaultRx2Schedulers()

    fun init() {
        // Only asks the Cms singleton to refresh MarketingOptions; nothing here waits for or reads
        // the result.
        Cms.getInstance().requestUpdate(MarketingOptions::class.java)
    }

    fun onRegisterButtonClicked(username: String) {
        validationView?.showLoading()
        val util = RxUtil(rxSchedulers)
        // The app config has to load as well, but only the validation result is passed on
        val validationSingle = Single.zip(
            bookingRepository.loadApplicationConfig(appInfo),
            userProfileRepository.signInValidation(username),
            BiFunction { _: AppConfig, isValidUser: Boolean ->
                isValidUser
            }
        )
        val disposable = util.observe(validationSingle)
            .subscribe(
                Consumer<Boolean> { isEmailExist: Boolean ->
                    validationView?.hideKeyboard()
                    validationView?.dismissLoading()
                    // true keeps the user here with a cleared field and the invalid-user message;
                    // false passes the same username on to registration.
                    if(isEmailExist) {
                        validationView?.clearEmailField()
                        validationView?.showInvalidUserMessage()
                    } else {
                        validationView?.goToRegisterScreen(username)
                    }
                        },
                Consumer<Throwable> {
                    validationView?.apply {
                        dismissLoading()
                        // Only SESSION_EXPIRED leads anywhere; any other error just removes the
                        // loading state.
                        val errorResponse: ErrorResponse? = ErrorHandler().process(it)
                        if (errorResponse?.errorType === ErrorType.SESSION_EXPIRED)
                            navigateToFlightSearch()
                    }
                }
            )
        // Tracked so destroy() can cancel a validation still in flight.
        compositeDisposable.add(disposable)
    }


    fun destroy() {
        // A disposed composite disposes anything added to it later, so clicks after destroy() get
        // no results.
        if(!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
        compositeDisposable.clear()
        validationView = null
    }

}
