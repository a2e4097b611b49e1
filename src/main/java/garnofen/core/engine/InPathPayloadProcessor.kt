/*
 * Builds the data handed back through the activity's intent from the current session: pickup and
 * drop-off locations, partner extras with localised descriptions, before-pickup vehicle charges,
 * loyalty and payment details. processPayloadIntent is the single public entry point; it fills
 * partnerExtras through setupExtras and addPartnerExtras, collects charges through
 * setupVehicleCharges, then wraps everything in TripDetails and Payment objects put on the intent.
 * partnerExtras is only ever appended to, so its contents build up across calls on one instance.
 */
package garnofen.core.engine

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.Extra
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.Payment
import garnofen.core.data.external.TripDetails
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData

import javax.inject.Provider

internal class InPathPayloadProcessor(
        private val garnofenActivity: GarnofenActivity,
        private val sessionData: SessionData,
        private val payloadRequestString: Provider<String>) {

    private val partnerExtras = ArrayList<Extra>()

    private fun addPartnerExtras(extras: List<garnofen.core.data.scope.Extra>) {
        // Extras with a quantity of zero or less are dropped; each remaining one is copied into an
        // external Extra.
        extras.filter { it.quantity > 0 }
                .map {
                    val translatedDescription = translatedExtraDescription(it.code)
                    // A blank or whitespace-only translation, including the empty result when no
                    // resource is found, falls back to the extra's heading.
                    val description = if (translatedDescription.trim().isEmpty()) {
                        it.heading
                    } else {
                        translatedDescription
                    }

                    Extra(it.price,
                            it.currency,
                            it.heading,
                            description,
                            it.code,
                            it.quantity,
                            it.isIncludedInRate,
                            it.isPrePayExtra)
                }
                .forEach { partnerExtras.add(it) }
    }

    private fun setupExtras(extras: Extras) {
        val availableExtras = extras.values().toMutableList()
        val includedExtras = extras.includedExtras

        // With no included extras the available list passes through unchanged; otherwise
        // mergeExtras combines both lists before the quantity filter runs.
        if (includedExtras.isEmpty()) {
            addPartnerExtras(availableExtras)
        } else {
            val updatedExtras = extras.mergeExtras(availableExtras, includedExtras)
            addPartnerExtras(updatedExtras)
        }
    }

    private fun setupVehicleCharges(beforePickUpCharges: ArrayList<garnofen.core.data.external.VehicleCharge>) {
        // Keeps only charges whose includedInRate is the exact string "true" and whose
        // applicability is BeforePickup; a missing rental item or rate gives null and nothing is
        // added.
        val vehicleCharges = sessionData.transport().rentalItem()?.rentalRate?.vehicleCharges
                ?.filter {
                    it.includedInRate == "true" && it.calculation?.applicability == "BeforePickup"
                }

        vehicleCharges?.map {
            // A missing applicability becomes an empty string, and an amount that is missing or
            // not numeric becomes 0.0.
            garnofen.core.data.external.VehicleCharge(it.description, it.taxInclusive,
                    it.includedInRate, it.purpose, it.calculation?.applicability
                    ?: "", it.amount?.toDoubleOrNull() ?: 0.0, it.currencyCode)
        }?.forEach {
            beforePickUpCharges.add(it)
        }
    }

    // Looks up a localised description string resource named after the extra's code
    private fun translatedExtraDescription(code: String): String {
        val extrasString = StringBuilder().apply {
            append("extras_")

            // Dots become underscores, so code "a.b" looks up the resource extras_a_b.
            val extraCode = code.replace(".", "_")
            append(extraCode)
        }.toString()

        val descriptionRes = garnofenActivity.resources.getIdentifier(extrasString, "string", garnofenActivity.packageName)

        // getIdentifier returns 0 when no string resource has that name.
        return if (descriptionRes == 0) {
            ""
        } else {
            garnofenActivity.getString(descriptionRes)
        }
    }

    fun processPayloadIntent() {
        val core = sessionData.rentalCore()
        val transport = sessionData.transport()
        val insurance = sessionData.insurance()
        val extras = sessionData.extras()
        val loyalty = sessionData.transport().rentalItem()?.extensions?.loyalty

        val intent = garnofenActivity.intent

        val locationDetailsPick = core.mPickupLocation?.let {
            LocationDetails(it.airportCode?.isNotEmpty(),
                    it.airportCode,
                    it.code.toString(),
                    it.descriptiveLocation)
        }

        // When no drop-off location is set, the pickup details are reused, so both trip locations
        // are the same.
        val locationDetailsDrop = (core.dropOffLocationObservable.value as Location?)?.let {
            LocationDetails(it.airportCode?.isNotEmpty(),
                    it.airportCode,
                    it.code.toString(),
                    it.descriptiveLocation)
        } ?: locationDetailsPick

        val beforePickUpCharges = ArrayList<garnofen.core.data.external.VehicleCharge>()

        // Must run before TripDetails is built, because it fills the partnerExtras list passed in
        // below.
        setupExtras(extras)
        setupVehicleCharges(beforePickUpCharges)

        with(transport.carShort) {
            // Only a per-day price of exactly 0.0 is recomputed from the pickup and drop-off times
            // and the total price; a null carShort compares unequal and is left untouched.
            if (this?.pricePerDay == 0.0) pricePerDay = DaysUnitHelper.getPerDayPrice(core.pickupDateTime, core.dropOffDateTime, transport.carShort?.price)
        }

        val tripDetails = TripDetails(core.pickupDateStringOTAFormat,
                core.dropoffDateStringOTAFormat,
                locationDetailsPick,
                locationDetailsDrop,
                partnerExtras,
                beforePickUpCharges,
                loyalty?.let {
                    // Points that do not parse as an integer are sent as null.
                    garnofen.core.data.external.Loyalty(it.programId, it.pointsEarned?.toIntOrNull())
                })

        intent.apply {
            putExtra("PAYLOAD", payloadRequestString.get())
            // FEES and PAYMENT get two separately built Payment objects from the same rental item,
            // insurance and extras.
            putExtra("FEES", Payment(transport.rentalItem(),
                    insurance,
                    extras.values()))
            putExtra("PAYMENT", Payment(transport.rentalItem(),
                    insurance,
                    extras.values()))
            putExtra("VEHICLE", transport.carShort?.vehicle)
            putExtra("VEHICLE_DETAILS", transport.carShort?.vehicleDetails)
            putExtra("TRIP_DETAILS", tripDetails)
        }
    }

}
