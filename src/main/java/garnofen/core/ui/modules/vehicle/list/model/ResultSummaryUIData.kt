/*
 * Carries a sort type, a car count and an info-icon visibility flag.
 */
package garnofen.core.ui.modules.vehicle.list.model

data class ResultSummaryUIData(
    val sortType: String,
    val quantityCars: Int,
    val showInfoIcon: Boolean
)
