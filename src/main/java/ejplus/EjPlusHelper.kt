package ejplus

import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusNumberDetails

/** The per-passenger states of the easyJet Plus number list, indexed like the booking's passengers. */
object EjPlusHelper {

    /** The states last submitted, or, the first time, one unchanged state per passenger that says whether it holds a number. */
    fun buildStates(passengers: List<Passenger>?, ejPlusNumberDetailsList: List<EjPlusNumberDetails>): List<EjPlusNumberDetails> =
        ejPlusNumberDetailsList.ifEmpty {
            passengers.orEmpty().map { EjPlusNumberDetails(!it.freqFlyerNumber.isNullOrEmpty(), EjPlusValidatorState.NOT_CHANGED) }
        }

    fun sameNumber(number: String?, savedNumber: String?): Boolean = number.orEmpty() == savedNumber.orEmpty()

    /**
     * The states with the passenger at [passengerIndex] updated for the text now typed: unchanged when it
     * is the saved number, emptied when a number is cleared, changed otherwise.
     */
    fun buildNumberState(
        text: String?,
        states: List<EjPlusNumberDetails>,
        passengerIndex: Int,
        sameNumber: Boolean
    ): List<EjPlusNumberDetails> = states.mapIndexed { index, state ->
        if (index != passengerIndex) state
        else EjPlusNumberDetails(
            containsNumbers = !text.isNullOrEmpty() || state.containsNumbers,
            validatedState = when {
                sameNumber -> EjPlusValidatorState.NOT_CHANGED
                text.isNullOrEmpty() -> EjPlusValidatorState.EMPTY_NOT_VALIDATED
                else -> EjPlusValidatorState.CHANGED
            }
        )
    }
}
