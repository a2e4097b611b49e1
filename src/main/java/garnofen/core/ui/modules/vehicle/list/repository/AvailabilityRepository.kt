/*
 * Builds a vehicle availability request from the current session, sends it through RentalService
 * and returns the response as a Result. fetchOTAAvailabilityResults is the outer entry: it moves
 * work to the IO dispatcher and runs availability inside safeApiCall. availability builds the
 * request with buildAvailRQ, which reads rental core and settings from SessionData and fills the
 * injected OTAVehAvailRateRQ template through copy calls. When flight details are passed, they are
 * encoded into a partner data string. A failed encoding is sent to Reporting, and the request
 * still goes out.
 */
package garnofen.core.ui.modules.vehicle.list.repository

import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.mapper.PartnerDataMapper
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTFlightDetails
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named

class AvailabilityRepository @Inject constructor(
    private val rentalService: RentalService,
    private val sessionData: SessionData,
    private val otaVehAvailRateRQ: OTAVehAvailRateRQ,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder,
    @Named("localeLanguage") private val localeLanguage: String,
    private val reporting: Reporting
) {

    /**
     * Counts a reply as success only when the HTTP status is successful and the body is non-null.
     * Any other reply becomes an Error holding a ConnectionError with the status code and message.
     * Exceptions thrown by the service call are not caught here.
     */
    suspend fun availability(partnerFlightDetails: CTFlightDetails?): Result<VehAvailRateRS> {
        val requestBody = buildAvailRQ(partnerFlightDetails)

        val response: Response<VehAvailRateRS> = rentalService.getAvailability(requestBody)

        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(exception = GarnofenSDK.ConnectionError(
                "Failed to retrieve availability ${response.code()} -> ${response.message()}"
            ))
        }
    }

    private fun buildAvailRQ(partnerFlightDetails: CTFlightDetails?): OTAVehAvailRateRQ {
        val rentalScope = sessionData.rentalCore()
        // Both ends use the same pattern, which carries the date and the time to the second and
        // has no time-zone part.
        val pickUpDateAsString = UnitsConverter.calendarToString(rentalScope.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val dropOffDateAsString = UnitsConverter.calendarToString(rentalScope.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")

        val pickup = rentalScope.pickupLocation
        // Stays null when there is no pickup location or it has no code, and also serves as the
        // drop-off fallback below.
        val fixedPickupLocationCode = pickup?.code?.toString()
        // Drop-off is read from an observable's current value, while pickup is a plain field.
        val dropOff = rentalScope.dropOffLocationObservable.value

        //if no dropOff is given the pickup will be set as default dropOff
        val dropOffCode = dropOff?.code?.toString() ?: fixedPickupLocationCode
        // Latitude and longitude joined by a comma are sent in the location name fields rather
        // than a place name.
        val pickUpLocationCoordinates = "${pickup?.latitude},${pickup?.longitude}"
        val dropOffLocationCoordinates = "${dropOff?.latitude},${dropOff?.longitude}"
        // Type "1" locations send the fixed context "GARNOFEN". Other locations send their own
        // codeContext, which is null when the location is missing.
        val dropOffCodeContext = if (dropOff?.type == "1") "GARNOFEN" else dropOff?.codeContext
        val pickUpCodeContext = if (pickup?.type == "1") "GARNOFEN" else pickup?.codeContext

        val vehRentalCore = VehRentalCore(
            pickupDateTime = pickUpDateAsString,
            returnDateTime = dropOffDateAsString,
            pickupLocationContext = pickUpCodeContext,
            pickupLocationCode = fixedPickupLocationCode,
            returnLocationContext = dropOffCodeContext,
            returnLocationCode = dropOffCode,
            pickupLocationName = pickUpLocationCoordinates,
            returnLocationName = dropOffLocationCoordinates
        )

        // Status comes unchanged from the injected template; age is sent as its string form.
        val vehAvailRQCore = VehAvailRQCore(
            otaVehAvailRateRQ.vehAvailRQCore.status, vehRentalCore,
            age = rentalScope.age.toString(),
            promotionCode = rentalScope.promotionCodeType
        )

        // The settings country is used as requestor ID here and again as the info code below.
        val pos = otaVehAvailRateRQ.pos.copy(
            requestorID = sessionData.settings().country
        )

        // The loyalty program ID is null when the builder returns null, and partner data is built
        // only when flight details were passed.
        val vehAvailRQInfo = otaVehAvailRateRQ.vehAvailRQInfo.copy(
            code = sessionData.settings().country,
            customerLoyaltyProgramId = loyaltyRequestBuilder.build()?.programID,
            partnerData = partnerFlightDetails?.let {
                getPartnerDataEncodedUrl(
                    partnerFlightDetails = it,
                    pickUpAirportIATA = pickup?.airportCode,
                    dropOffAirportIATA = dropOff?.airportCode,
                    pickupDateTime = pickUpDateAsString,
                    departureDateTime = dropOffDateAsString
                )
            },
            supplierBenefitsApplied = sessionData.rentalCore().benefitsCodeAppliedRequestObject
        )

        return otaVehAvailRateRQ.copy(
            vehAvailRQCore = vehAvailRQCore,
            pos = pos,
            vehAvailRQInfo = vehAvailRQInfo
        )
    }

    /**
     * Blank airport codes are turned into null, and each date-time is passed only alongside a
     * non-blank airport code. A null result is reported but still returned, so the request then
     * goes out with no partner data.
     */
    private fun getPartnerDataEncodedUrl(
        partnerFlightDetails: CTFlightDetails,
        pickUpAirportIATA: String?,
        dropOffAirportIATA: String?,
        pickupDateTime: String?,
        departureDateTime: String?
    ): String? {
        val partnerDataEncodedUrl =
            PartnerDataMapper.fromFlightDetailsToEncodedUrlPartnerData(
                referenceCurrency = sessionData.settings().currency,
                referenceLanguage = localeLanguage,
                referenceCountry = sessionData.settings().getPassengerCountryCode(sessionData.passenger()),
                flightDetails = partnerFlightDetails,
                originAirportIATA = pickUpAirportIATA.takeUnless { it.isNullOrBlank() },
                originDateTime = takeValueIfAirport(pickUpAirportIATA, pickupDateTime),
                destinationAirportIATA = dropOffAirportIATA.takeUnless { it.isNullOrBlank() },
                destinationDateTime = takeValueIfAirport(dropOffAirportIATA, departureDateTime)
            )
        if (partnerDataEncodedUrl == null) {
            sendEncodingErrorReport(partnerFlightDetails.toString())
        }
        return partnerDataEncodedUrl
    }

    private fun sendEncodingErrorReport(partnerData: String) {
        val error = "Error encoding Partner Data String: $partnerData"
        reporting.sendReport("error", "data_tag", error, "error_encoding_partner_data")
    }

    /**
     * Returns origin only when both values are present and non-blank; for example, a code of "XYZ"
     * with a time of "" gives null, while "XYZ" with a non-blank time gives that time.
     */
    private fun takeValueIfAirport(iata: String?, origin: String?): String? {
        return if (iata.isNullOrBlank() || origin == null || origin.isBlank()) {
            null
        } else {
            origin
        }
    }

    /**
     * Switches to the IO dispatcher before calling availability, and passes the call through
     * safeApiCall with a fixed error message.
     */
    suspend fun fetchOTAAvailabilityResults(partnerFlightDetails: CTFlightDetails?): Result<VehAvailRateRS> =
        withContext(dispatchers.io) {
            safeApiCall(errorMessage = "Failed to load loyalty!") {
                availability(partnerFlightDetails)
            }
        }
}
