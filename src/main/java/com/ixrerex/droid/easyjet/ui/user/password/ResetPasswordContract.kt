/*
 * Defines the presenter, which takes reset clicks and teardown, and the view, which confirms the
 * email.
 */
package com.ixrerex.droid.easyjet.ui.user.password

interface ResetPasswordContract {
    interface Presenter {
        fun onResetPasswordClicked(email: String?, confirmedEmail: String?)
        fun onDestroy()
    }

    interface View {
        fun showConfirmationDialog(email: String)
    }
}
