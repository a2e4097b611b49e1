package garnofen.core.ui.modules.basketSummary.model

/**
 * The amounts of a rental's basket: its total and how it is split between paid now, at the desk
 * and later.
 */
interface RentalCalculator {
    val total: Double
    val payNow: Double
    val payAtDesk: Double
    val payLater: Double
}
