package garnofen.core.ui.modules.extras.submodule.widget

/**
 * How many of an extra may be taken: up to 4 of any equipment (the limit the extras lists keep),
 * and at least the one a rate includes.
 */
object ExtrasEquipmentTypeMapper {

    private const val MAX_EXTRA_COUNT = 4

    @Suppress("UNUSED_PARAMETER")
    fun maxValue(code: String): Int = MAX_EXTRA_COUNT

    fun minValue(isIncludedInRate: Boolean): Int = if (isIncludedInRate) 1 else 0
}
