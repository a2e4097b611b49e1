/*
 * Immutable value holder for a reservation's identifiers and two monetary amounts.
 */
package garnofen.core.ui.modules

data class Reservation(
        val ins_cost_charge: Double,
        val charge_amount: Double,
        val resourceId: Int,
        val reservation_ID: String
)
