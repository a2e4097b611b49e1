package garnofen.core.utils

/**
 * How a vehicle's discount chip shows its discount; HIDDEN shows none.
 */
enum class DiscountChipMechanicType {
    PERCENTAGE,
    MONETARY,
    HIDDEN
}
