package ejplusmodel

import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState

/** What the easyJet Plus screen asks its view model to do. */
sealed class EjPlusAction {
    /** Save the membership numbers typed in the list, one per passenger row with its local check. */
    data class Submit(val numbers: List<Pair<String, EjPlusValidatorState>>) : EjPlusAction()
}

/** What comes back to the easyJet Plus screen. */
sealed class EjPlusResult {
    /** The numbers were saved (or nothing had changed); the flag tells whether a new number was added. */
    data class Success(val isAnyNewEJPlusNumberAdded: Boolean) : EjPlusResult()

    /** The server rejected some numbers: keyed by number, false for a rejected one. */
    data class ValidationError(val errors: Map<String, Boolean>?) : EjPlusResult()

    object Failure : EjPlusResult()

    /** The session expired: the screen goes back to the home screen. */
    object NavigateBack : EjPlusResult()
}
