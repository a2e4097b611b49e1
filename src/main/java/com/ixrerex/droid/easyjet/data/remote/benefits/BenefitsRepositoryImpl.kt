/*
 * Implements BenefitsRepository on top of BenefitsApi. The Rx methods return the API call
 * unchanged and only pick the flow constant or the endpoint version. The coroutine methods turn
 * the raw Response into BenefitsResult or FareBundleResult objects that carry an ErrorType. The
 * error body is parsed by ErrorResponseParser, and SERVER_ERROR is used whenever parsing yields no
 * error type.
 */
package com.ixrerex.droid.easyjet.data.remote.benefits

import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.MainRepository
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import okhttp3.ResponseBody
import parsing.ErrorResponseParser
import benefits.BenefitsResult
import benefits.FareBundleResult
import io.reactivex.Completable
import io.reactivex.Single

class BenefitsRepositoryImpl(
    private val benefitsApi: BenefitsApi,
    errorHandler: ErrorHandler
) : MainRepository(errorHandler), BenefitsRepository {

    override fun getBenefitsFareBundleAvailability(retrieveOffers: Boolean): Single<List<Benefits>> =
        benefitsApi.getBenefitsFareBundleAvailability(retrieveOffers)

    // Coroutines implementation of the getBenefitsFareBundleAvailability method
    override suspend fun getBenefitsFareBundleAvailabilityCoroutines(retrieveOffers: Boolean): BenefitsResult {
        // This call is not wrapped in handleRequest, so an exception thrown by the request reaches
        // the caller.
        val response = benefitsApi.getBenefitsFareBundleAvailabilityCoroutines(retrieveOffers)
        return if (response.isSuccessful) {
            // A 2xx response with a null body becomes an empty list rather than an error.
            BenefitsResult(response.body() ?: emptyList())
        } else {
            val errorResponse = errorResponse(response.errorBody())
            // If the error body cannot be parsed or has no type, the result still carries
            // SERVER_ERROR together with an empty list.
            BenefitsResult(emptyList(), errorResponse?.errorType ?: ErrorType.SERVER_ERROR)
        }
    }

    /**
     * This uses the older path with CHANGE_FLOW, giving benefits/changebooking.
     */
    override fun getChangeBookingBenefits(retrieveOffers: Boolean): Single<List<Benefits>> =
        benefitsApi.getBenefits(BenefitsApi.CHANGE_FLOW, retrieveOffers)

    /**
     * This uses the v2 path benefits/v2/changebooking instead.
     */
    override fun getChangeBookingBenefitsV2(retrieveOffers: Boolean): Single<List<Benefits>> =
        benefitsApi.getChangeBookingBenefits(retrieveOffers)

    override fun selectFareBundle(fareBundleCode: String): Completable =
        benefitsApi.selectFareBundle(fareBundleCode)

    // Coroutines implementation of the selectFareBundle method
    override suspend fun selectFareBundleCoroutines(fareBundleCode: String): FareBundleResult =
        handleRequest {
            val response = benefitsApi.selectFareBundleCoroutines(fareBundleCode)
            if (response.isSuccessful) {
                FareBundleResult()
            } else {
                val errorResponse = errorResponse(response.errorBody())
                FareBundleResult(
                    errorResponse?.errorType ?: ErrorType.SERVER_ERROR
                )
            }
        }.getOrDefault(FareBundleResult(ErrorType.SERVER_ERROR))

    /**
     * This posts to benefits/booking/selections.
     */
    override fun updateCabinBagSelectionsForBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): Single<ResponseBody> =
        benefitsApi.updateCabinBagSelections(BenefitsApi.BOOKING_FLOW, listOfCabinBagSelections)


    override fun updateCabinBagSelectionsForChangeBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): Single<ResponseBody> =
        benefitsApi.updateCabinBagSelections(BenefitsApi.CHANGE_FLOW, listOfCabinBagSelections)

    /**
     * Calling string() reads and consumes the body stream, so it can only be read once, and a null
     * body hands null to the parser.
     */
    private fun errorResponse(response: ResponseBody?): ErrorResponse? =
        ErrorResponseParser.parse(response?.string())
}
