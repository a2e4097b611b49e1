/*
 * Splits a password re-check screen into a view that shows flows and emits submitted passwords,
 * and a presenter that decides the outcome.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

import io.reactivex.Observable

interface ApisReauthenticationContract {

    interface View {
        fun removeFocusFromPassword()
        fun moveFocusOnPassword()
        fun showSkipFlow()
        fun showPasswordFlow()
        fun showInvalidPassword()
        /**
         * Each emission is the typed password; the presenter pairs it with the stored username.
         */
        fun observeSubmitButtonClick(): Observable<String>
        fun finish(isReauthenticated: Boolean)
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()
        fun onSkipSelected()
        fun onPositiveButtonSelected()
        fun onNegativeButtonSelected()
    }

}
