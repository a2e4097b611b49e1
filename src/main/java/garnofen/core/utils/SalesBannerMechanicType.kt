package garnofen.core.utils

/**
 * How a sales banner states its discount.
 */
enum class SalesBannerMechanicType {
    PERCENTAGE,
    MONETARY
}
