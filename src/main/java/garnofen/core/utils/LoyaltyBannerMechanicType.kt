/*
 * Banner mechanic types; each value string equals the constant's name.
 */
package garnofen.core.utils

enum class LoyaltyBannerMechanicType(val value: String) {
    PERCENTAGE("PERCENTAGE"),
    MONETARY("MONETARY"),
    NONE("NONE")
}
