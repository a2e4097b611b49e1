package garnofen.core.utils.types

/**
 * What type of unit should the distance value be displayed with
 */
enum class DistanceUnitType(val unit: String) {
    /**
     * unit is the short suffix shown after a distance value.
     */
    KILOMETER("km"),
    MILE("mi")
}
