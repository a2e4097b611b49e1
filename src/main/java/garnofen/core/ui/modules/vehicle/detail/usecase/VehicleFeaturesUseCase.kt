/*
 * Lists the chosen car's features as VehicleFeature rows in a fixed order: seats, bags,
 * transmission, fuel policy. Seats and bags appear only when positive, and the fuel policy only
 * when it maps to a known type; the transmission is always listed.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import javax.inject.Inject

/**
 * The chosen car's features for its details screen: seats, bags, transmission and fuel policy,
 * each only when the offer tells it (as the car blocks show them).
 */
class VehicleFeaturesUseCase @Inject constructor(private val sessionData: SessionData) {

    fun buildVehicleFeatures(): List<VehicleFeature> {
        // With no rental item in the session the list is empty.
        val car = sessionData.transport().rentalItem() ?: return emptyList()
        val vehicle = car.vehicle
        val transmission = StringBuilders.getTransmissionType(vehicle?.transmission)
        // An empty policy, or one that maps to vehicle_type_other, is left out.
        val fuelPolicy = car.extensions?.fuelPolicy
            ?.takeIf { it.isNotEmpty() }
            ?.let { StringBuilders.getFuelPolicyType(it) }
            ?.takeIf { it != R.string.vehicle_type_other }
        return listOfNotNull(
            vehicle?.passenger?.takeIf { it > 0 }?.let {
                VehicleFeature(it.toString(), R.drawable.ct_person_black_16dp, R.string.vehicle_seats_number, hasParameter = true)
            },
            vehicle?.baggage?.takeIf { it > 0 }?.let {
                // One bag takes the singular label, two or more the plural.
                VehicleFeature(it.toString(), R.drawable.ic_hold_luggage, if (it > 1) R.string.vehicle_bags else R.string.vehicle_bag)
            },
            VehicleFeature(
                drawableRes = if (transmission == R.string.vehicle_transmission_auto) R.drawable.ct_gearbox_auto else R.drawable.ct_gearbox,
                stringId = transmission
            ),
            fuelPolicy?.let {
                VehicleFeature(
                    drawableRes = if (vehicle?.fuelType == "Electric") R.drawable.ct_eletric_fuel_icon else R.drawable.ct_local_gas_station_black_16dp,
                    stringId = it
                )
            }
        )
    }
}
