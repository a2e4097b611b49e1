package garnofen.core.ui.modules.search.usecase

import garnofen.core.data.scope.RentalCore
import javax.inject.Inject

/**
 * The search form's checks: a field is filled, and a driver's age typed for the young or senior
 * band is an age the rental takes (RentalCore.AGE_MIN..AGE_MAX, as RentalCore checks it).
 */
class SearchValidationUseCase @Inject constructor() {

    fun isFieldNotEmpty(value: String?): Boolean = !value.isNullOrBlank()

    fun isValidSeniorAge(driverAge: String?): Boolean = isValidAge(driverAge)

    fun isValidYouthAge(driverAge: String?): Boolean = isValidAge(driverAge)

    private fun isValidAge(driverAge: String?): Boolean =
        driverAge?.trim()?.toIntOrNull()?.let { it in RentalCore.AGE_MIN..RentalCore.AGE_MAX } ?: false
}
