package garnofen.core.utils

/**
 * The fuel types that the car block shows as eco-friendly (the ones CarBlockViewHelper has a text
 * for).
 */
object SupportedFuelTypes {
    private val ecoFriendly = setOf("Hybrid", "Electric", "Electric_Plus", "PlugInHybrid")

    fun isEcoFriendly(fuelType: String?): Boolean = fuelType in ecoFriendly
}

/**
 * Whether a vehicle charge's purpose is one of the mileage codes the car block shows: limited
 * (618.VCP.X) or unlimited (609.VCP.X) mileage.
 */
fun String?.hasSupportedMileageTypes(): Boolean = this == "618.VCP.X" || this == "609.VCP.X"
