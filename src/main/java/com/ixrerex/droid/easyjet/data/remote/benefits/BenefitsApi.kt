/*
 * Declares the Retrofit endpoints for reading benefits, selecting a fare bundle and updating cabin
 * bag selections. The companion constants supply the paths used by the annotations. The "{flow}"
 * placeholders are filled through @Path, which callers set to BOOKING_FLOW or CHANGE_FLOW. Most
 * calls return RxJava types. The two suspend variants return a raw Response, so callers must check
 * the status themselves.
 */
package com.ixrerex.droid.easyjet.data.remote.benefits

import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface BenefitsApi {
    companion object {
        const val BOOKING_FLOW = "booking"
        /**
         * The flow argument replaces "{flow}", so passing BOOKING_FLOW requests benefits/booking.
         */
        const val GET_BENEFITS = "benefits/{flow}"
        const val SELECT_FARE_BUNDLE = "benefits/selectfarebundle"
        const val UPDATE_CABIN_BAG_SELECTION = "benefits/{flow}/selections"
        /**
         * This v2 path is fixed to the booking flow and takes no flow argument.
         */
        const val GET_BENEFITS_V2 = "benefits/v2/booking"
        const val GET_CHANGE_BOOKING_BENEFITS_V2 = "benefits/v2/changebooking"
        const val CHANGE_FLOW = "changebooking"
    }

    @GET(GET_BENEFITS)
    fun getBenefits(
        @Path("flow") flow: String,
        @Query("retrieveOffers") retrieveOffers: Boolean
    ): Single<List<Benefits>>

    @GET(GET_BENEFITS_V2)
    fun getBenefitsFareBundleAvailability(
        @Query("retrieveOffers") retrieveOffers: Boolean
    ): Single<List<Benefits>>

    /**
     * Because it returns Response, Retrofit does not throw on a non-2xx status, and the caller
     * must read isSuccessful and errorBody.
     */
    @GET(GET_BENEFITS_V2)
    suspend fun getBenefitsFareBundleAvailabilityCoroutines(
        @Query("retrieveOffers") retrieveOffers: Boolean
    ): Response<List<Benefits>>

    @GET(GET_CHANGE_BOOKING_BENEFITS_V2)
    fun getChangeBookingBenefits(
        @Query("retrieveOffers") retrieveOffers: Boolean
    ): Single<List<Benefits>>

    /**
     * The bundle code travels as the fareBundle query parameter, and no request body is sent.
     */
    @POST(SELECT_FARE_BUNDLE)
    fun selectFareBundle(@Query("fareBundle") fareBundleCode: String): Completable

    @POST(SELECT_FARE_BUNDLE)
    suspend fun selectFareBundleCoroutines(@Query("fareBundle") fareBundleCode: String): Response<Unit>

    /**
     * Passing CHANGE_FLOW posts to benefits/changebooking/selections, with the selection list as
     * the request body.
     */
    @POST(UPDATE_CABIN_BAG_SELECTION)
    fun updateCabinBagSelections(
        @Path("flow") flow: String,
        @Body listOfCabinBagSelections: List<CabinBagSelection>
    ): Single<ResponseBody>
}
