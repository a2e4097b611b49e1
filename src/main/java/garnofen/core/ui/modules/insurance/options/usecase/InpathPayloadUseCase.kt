/*
 * Assembles the data the in-path flow needs from the current session: a JSON payment request, a
 * payment total, trip details and vehicle details. tripDetails clears the partnerExtras field and
 * refills it from the session's selected and included extras through setupExtras and
 * addPartnerExtras. It also collects the included pre-pickup vehicle charges into a fresh list,
 * then passes both lists into TripDetails.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import android.content.Context
import garnofen.core.data.external.Extra
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.Loyalty
import garnofen.core.data.external.Payment
import garnofen.core.data.external.TripDetails
import garnofen.core.data.external.VehicleCharge
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.external.GarnofenSDK
import javax.inject.Inject
import javax.inject.Named

class InpathPayloadUseCase @Inject constructor(
    @GarnofenSDK.Type.TypeEnum
    @Named("EngineType")
    private val engineType: String,
    private val sessionData: SessionData,
    private val paymentRequest: PaymentRequest,
) {

    /**
     * Filled only by addPartnerExtras and emptied at the start of each tripDetails call, so
     * calling the setup methods on their own would add to whatever is already in the list.
     */
    private val partnerExtras: ArrayList<Extra> = ArrayList()

    private fun addPartnerExtras(context: Context, extras: List<garnofen.core.data.internal.Extra>) {
        // Extras with a quantity of zero or less are dropped; map is used only for its side effect
        // of appending to partnerExtras.
        extras.filter { it.quantity > 0 }.map {
            // The translated text is passed next to the raw description, so a partner Extra
            // carries both, and the two are equal when no translation resource exists.
            var description = translatedExtraDescription(context, it.code)
            // Fall back to the original description when no translation exists
            if (description.trim().isEmpty()) {
                description = it.description
            }
            partnerExtras.add(
                Extra(
                    it.price, it.currency, it.description, description, it.code, it.quantity,
                    it.isIncludedInRate, it.isPrePayExtra
                )
            )
        }
    }

    /**
     * Adds the selected extras, merged with any included extras, to the partner extras
     */
    private fun setupExtras(context: Context, extras: Extras) {
        val selectedExtras = extras.values().toMutableList()
        val includedExtras: List<garnofen.core.data.internal.Extra> = extras.includedExtras
        // Included extras are merged into the selected ones only when there are any; otherwise the
        // selected extras are converted as they are.
        if (includedExtras.isNotEmpty()) {
            addPartnerExtras(context, extras.mergeExtras(selectedExtras, includedExtras))
        } else {
            addPartnerExtras(context, selectedExtras)
        }
    }

    /**
     * Included charges and fees
     */
    private fun setupVehicleCharges(result: ArrayList<VehicleCharge>) {
        // Missing rental item, rate or charge list means no charges are added and the caller's
        // list stays empty.
        val rentalRate = sessionData.transport().rentalItem()?.rentalRate ?: return
        val vehicleCharges = rentalRate.vehicleCharges ?: return
        vehicleCharges
            .filter {
                // includedInRate is compared as the string "true", and only charges whose
                // calculation applies "BeforePickup" are kept.
                it.includedInRate == "true"
                && it.calculation?.applicability == "BeforePickup"
            }.map {
                // An amount that is missing or does not parse becomes 0.0, and a missing
                // applicability becomes an empty string.
                result.add(
                    VehicleCharge(
                        it.description, it.taxInclusive, it.includedInRate, it.purpose,
                        it.calculation?.applicability ?: "",
                        it.amount?.toDoubleOrNull()?: 0.0, it.currencyCode
                    )
                )
            }
    }

    private fun translatedExtraDescription(context: Context, code: String): String {
        // A code such as "a.b" becomes the resource name "extras_a_b", looked up among the app's
        // string resources.
        val extraCode = code.replace(".", "_")
        val extraDescriptionResId = "extras_$extraCode"
        val resourceId = context.resources.getIdentifier(extraDescriptionResId, "string", context.packageName)
        // getIdentifier returns 0 when no such resource exists, and the empty result makes
        // addPartnerExtras fall back to the raw description.
        return if (resourceId == 0) {
            ""
        } else {
            context.getString(resourceId)
        }
    }

    /**
     * @return true for the InPath flow.
     */
    fun isInPathFlow() = engineType == "IN_PATH"

    fun paymentRequest(): String {
        val rentalItem = sessionData.transport().rentalItem()
        // Elvis binds tighter than ||, so a null insurance value counts as false; payment is
        // required when there is no rental item, when the item is not post-paid, or when insurance
        // is selected.
        val paymentRequired = rentalItem == null || !rentalItem.isPostPaid() || sessionData.insurance().insuranceObservable.value ?: false
        return GsonHelper.getGson().toJson(paymentRequest.paymentRequest(paymentRequired))
    }

    /**
     * Built from the current rental item, insurance and selected extras, so the total reflects the
     * session at the moment of the call.
     */
    fun paymentTotal() =
        sessionData.let { Payment(it.transport().rentalItem(), it.insurance(), it.extras().values()) }

    fun tripDetails(context: Context): TripDetails {
        val extras = sessionData.extras()
        val rentalCore = sessionData.rentalCore()
        val rentalItem = sessionData.transport().rentalItem()
        val loyalty = rentalItem?.extensions?.loyalty
        val pickUpLocation = rentalCore.mPickupLocation?.let {
            // The first argument is null when the airport code is null, and false when it is
            // empty.
            LocationDetails(it.airportCode?.isNotEmpty(), it.airportCode, it.code.toString(), it.descriptiveLocation)
        }
        val dropOffLocation = rentalCore.getDropOffLocation()?.let {
            LocationDetails(
                it.airportCode?.isNotEmpty(), it.airportCode, it.code.toString(),
                it.descriptiveLocation
            )
        } ?: pickUpLocation
        val vehicleCharges = ArrayList<VehicleCharge>()
        // Without this clear, each call would append the same extras again.
        partnerExtras.clear()
        setupExtras(context, extras)
        setupVehicleCharges(vehicleCharges)
        return TripDetails(
            rentalCore.getPickupDateStringOTAFormat(),
            rentalCore.getDropoffDateStringOTAFormat(),
            pickUpLocation,
            dropOffLocation,
            partnerExtras,
            vehicleCharges,
            loyalty?.let {
                // A points value that is not numeric becomes null rather than failing.
                Loyalty(it.programId, it.pointsEarned?.toIntOrNull())
            }
        )
    }

    fun vehicleDetails() = sessionData.transport().carShort?.vehicleDetails
}
