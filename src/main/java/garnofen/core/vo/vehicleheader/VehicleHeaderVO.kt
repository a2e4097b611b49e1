/*
 * Holds a header's title and subtitle; the subtitle getter joins the stored subtitle and orSimilar
 * text with a space.
 */
package garnofen.core.vo.vehicleheader

abstract class VehicleHeaderVO(private val vehicleTitle: String,
                               protected val vehicleSubtitle: String,
                               protected val orSimilar: String? = null) {
    open val title: String
        get() = vehicleTitle

    open val subtitle: String
        get() = "$vehicleSubtitle $orSimilar"
}
