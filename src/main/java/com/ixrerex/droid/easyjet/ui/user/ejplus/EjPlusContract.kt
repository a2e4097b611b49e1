/*
 * Lets the numbers screen pass per-number states to a presenter, which answers with per-number
 * validity flags, a loading state, a generic error or a request to close.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus

import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState

interface EjPlusContract {
    interface View {
        fun updateErrorMessages(result: Map<String, Boolean>)
        fun showLoading(loading: Boolean)
        fun finishScreen(withDialogValidated: Boolean)
        fun showError()
    }

    interface Presenter {
        fun setView(view: View)
        fun validate(numbers: List<Pair<String, EjPlusValidatorState>>)
    }
}
