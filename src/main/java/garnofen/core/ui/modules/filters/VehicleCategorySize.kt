/*
 * Car size categories, each enum constant carrying a fixed string value.
 */
package garnofen.core.ui.modules.filters

object VehicleCategorySize {
    enum class CategorySize(val value: String) {
        SMALL("Small"),
        MEDIUM("Medium"),
        LARGE("Large"),
        SUV("SUV"),
        FULL_SIZE("Fullsize"),
        PREMIUM("Premium"),
        LUXURY("Luxury"),
        UNKNOWN("Unknown")
    }
}
