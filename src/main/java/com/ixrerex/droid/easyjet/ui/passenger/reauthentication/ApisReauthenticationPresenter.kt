/*
 * Re-checks the signed-in user's password by pairing each submitted password with the current
 * username and fetching the profile with those credentials. A profile comes back only when that
 * login succeeds. onCreate must run first to start listening for submits, and onDestroy stops
 * listening. The dialog buttons only switch between the password flow and the skip flow.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.util.RxUtil

import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class ApisReauthenticationPresenter(
    val view: ApisReauthenticationContract.View,
    val userService: EJUserService,
    userProfileRepository: UserProfileRepository
) : ApisReauthenticationContract.Presenter {

    var userProfileRepo = userProfileRepository
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        view.showPasswordFlow()
        view.removeFocusFromPassword()
        // Clicks within one second of an accepted click are dropped, and switchMap discards an
        // earlier login still running when a new password arrives.
        compositeDisposable.add(
            view.observeSubmitButtonClick()
                .throttleFirst(1, TimeUnit.SECONDS)
                .map { UserCredentials(userService.currentCredentials.username, it) }
                .switchMap {
                    // A failed login becomes an empty profile, which is reported as an invalid password below
                    RxUtil(schedulers)
                        .observe(userProfileRepo.getProfile(UserCredentialsForm(credentials = it)))
                        .onErrorResumeNext { Single.just(ProfilePO()) }
                        .toObservable()
                }
                .filter {
                    // A null profile, including the empty one made on error, marks the password
                    // invalid, and the stream stays open for another try.
                    if (it.profile == null) {
                        view.showInvalidPassword()
                        return@filter false
                    }
                    return@filter true
                }.subscribe({
                view.finish(true)
            }, {
                // Reached only if the stream itself fails; after that, no further submits are
                // handled.
                view.showInvalidPassword()
            })
        )
    }

    override fun onSkipSelected() {
        view.finish(false)
    }

    override fun onPositiveButtonSelected() {
        view.showPasswordFlow()
        view.moveFocusOnPassword()
    }

    override fun onNegativeButtonSelected() {
        view.showSkipFlow()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

}
