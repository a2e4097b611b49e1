/*
 * Applies the user's insurance choice to the session by switching the car type between the
 * selected car and the zero-excess car, and by updating the insurance flags and the extras to
 * match. setLimitedCover and setPremiumInsurance each clear any active zero-excess choice after
 * setting their own flag, while setZeroExcess merges the zero-excess item's included extras into
 * the selected extras.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.core.data.internal.Extra
import garnofen.core.data.session.SessionData
import javax.inject.Inject

internal class SelectInsuranceUseCase @Inject constructor(
    private val sessionData: SessionData,
) {

    fun resetPremiumInsurance() = sessionData.insurance().setChecked(false)

    fun resetZeroExcess() {
        // Acts only when zero excess is currently checked; a false or null value leaves the car
        // type and extras untouched.
        if (sessionData.insurance().zeroExcessCheckedObservable.value == true) {
            sessionData.transport().setCarType("SELECTED_CAR")
            sessionData.insurance().setZeroExcess(false)
            sessionData.extras().removeZeroExcessExtras()
        }
    }

    fun setLimitedCover() {
        sessionData.transport().setCarType("SELECTED_CAR")
        sessionData.insurance().setChecked(false)
        // Runs after the car type has already been set, so the car type stays "SELECTED_CAR"
        // whether or not zero excess was active.
        resetZeroExcess()
    }

    fun setPremiumInsurance() {
        sessionData.transport().setCarType("SELECTED_CAR")
        sessionData.insurance().setChecked(true)
        resetZeroExcess()
    }

    fun setZeroExcess() {
        sessionData.transport().setCarType("ZERO_EXCESS_CAR")
        sessionData.insurance().setZeroExcess(true)

        // Adding included extras to selected extras By Default:
        val extras = sessionData.extras()
        val zeroExcessRentalItem = sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")
        // When no zero-excess rental item exists, or it has no included extras, the selected
        // extras stay as they are.
        zeroExcessRentalItem?.let { zeroExcessRentalItem ->
            val selectedExtras: List<Extra> = extras.values().toMutableList()
            val includedExtras = extras.includedExtras(zeroExcessRentalItem)
            if (includedExtras.isNotEmpty()) {
                val mergedList = sessionData.extras().mergeExtras(selectedExtras, includedExtras)
                extras.update(mergedList)
            }
        }
    }
}
