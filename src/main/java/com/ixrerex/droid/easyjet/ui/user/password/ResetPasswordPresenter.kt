/*
 * Turns a reset-password click into a repository call and reports the outcome: when the call
 * completes, the view shows a confirmation for the email, and when it fails, the error handler
 * processes the error. Only one subscription is held at a time, and onDestroy releases it.
 */
package com.ixrerex.droid.easyjet.ui.user.password

import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ResetPasswordPresenter(
        val view: ResetPasswordContract.View,
        val schedulers: Rx2Schedulers,
        val userProfileRepo: UserProfileRepository,
        val errorHandler: ErrorHandler
) : ResetPasswordContract.Presenter {

    /**
     * Holds the in-flight reset request and is replaced on each click.
     */
    var disposable: Disposable? = null

    override fun onResetPasswordClicked(email: String?, confirmedEmail: String?) {
        // Null inputs become empty strings, so the form can always be built.
        val form = PasswordResetForm(email ?: "", confirmedEmail ?: "")
        // Cancels any earlier request, so a repeated click does not lead to two dialogs.
        disposable?.dispose()
        disposable = RxUtil(schedulers)
                .observe(userProfileRepo.resetPassword(form))
                .subscribe(
                        Action { view.showConfirmationDialog(form.email) },
                        Consumer { e -> errorHandler.process(e) }
                )
    }

    override fun onDestroy() {
        // Stops a pending request so that no callback reaches a destroyed view.
        disposable?.dispose()
    }
}
