package garnofen.core.utils

/**
 * The kind of a sale: the plain banner or the styled one; unknown names fall back to GENERIC
 * (toSalesTypeEnum).
 */
enum class SalesTypeEnum {
    GENERIC,
    DYNAMIC
}
