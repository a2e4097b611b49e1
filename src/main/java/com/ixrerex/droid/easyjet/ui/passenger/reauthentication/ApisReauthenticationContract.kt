package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

import fv.p_2

interface ApisReauthenticationContract {

    interface View {
        fun removeFocusFromPassword()
        fun moveFocusOnPassword()
        fun showSkipFlow()
        fun showPasswordFlow()
        fun showInvalidPassword()
        /**
         * Emits the typed password; the presenter pairs it with the stored username.
         */
        fun observeSubmitButtonClick(): p_2<String>
        /**
         * True only after a successful login, false when the user skips.
         */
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
