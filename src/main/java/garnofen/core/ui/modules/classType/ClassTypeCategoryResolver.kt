package garnofen.core.ui.modules.classType

import garnofen.api.common.Enumerable.CarGroup
import garnofen.api.common.Extensions.tryParseInt
import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import javax.inject.Inject

/**
 * Resolves a vehicle's OTA class size (as text) to its class-type key ("mini", "suv", ...), the
 * key that the screens turn into a "Size.<key>" string.
 */
class ClassTypeCategoryResolver @Inject constructor(
    private val ctSettings: CTSettings,
    private val sessionData: SessionData
) {

    /**
     * A size that is no number, or that maps to no car group, resolves to "Unknown".
     */
    fun resolveCategoryType(vehicleClassSize: String): String {
        val carGroup = CarGroup.getCarGroup(tryParseInt(vehicleClassSize)) ?: return UNKNOWN
        return LocalClassTypeCategoryResolver.carClassGroupType(carGroup)
    }

    companion object {
        private const val UNKNOWN = "Unknown"
    }
}
