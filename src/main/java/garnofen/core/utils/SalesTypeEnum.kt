package garnofen.core.utils

/**
 * The kind of a sale; unknown names fall back to GENERIC (toSalesTypeEnum).
 */
enum class SalesTypeEnum {
    GENERIC
}
