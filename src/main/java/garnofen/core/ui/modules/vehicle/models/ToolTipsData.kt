/*
 * Holds seven nullable strings: paired type and details texts, plus an insurance cover type; each
 * defaults to null.
 */
package garnofen.core.ui.modules.vehicle.models

data class ToolTipsData(
    val fuelPolicyType: String? =null,
    val fuelPolicyDetails: String? =null,
    val pickupLocation:String? =null,
    val pickupDetails:String? =null,
    val mileageAllowanceType:String? =null,
    val mileageAllowanceDetails:String? =null,
    val insuranceCoverType:String? =null
)
