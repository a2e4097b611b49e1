/*
 * Declares a Retrofit interface for the check-in service. Each method posts or gets one endpoint
 * path from the companion constants, sends its argument as the request body or as a query
 * parameter, and returns an RxJava Single or Completable, or a result from a suspend function. Two
 * paths are shared by an Rx method and a suspend method, so both styles reach the same server
 * call.
 */
package com.ixrerex.droid.easyjet.data.remote.checkin

import com.ixrerex.droid.easyjet.data.model.CheckinPassengerSelectionForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassRecallFormWithContactDetails
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassesAllPassengersForm
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassesPO
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails
import com.ixrerex.droid.easyjet.data.model.EJContentPO
import com.ixrerex.droid.easyjet.data.model.RecallCriteriaForm
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllRequest
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

interface CheckInApi {

    @POST(CHECKIN_BOOKING_DETAILS)
    fun checkInBookingDetails(@Body form: RecallCriteriaForm): Single<ReservationDetailsPO>

    /**
     * Returning Response means HTTP error statuses come back as a value with a status code instead
     * of being thrown.
     */
    @POST(CHECKIN_BOOKING_DETAILS)
    suspend fun checkInBookingDetailsCoroutines(@Body form: RecallCriteriaForm): Response<ReservationDetailsPO>

    @POST(CHECKIN_HOLIDAY_DETAILS)
    fun checkInHolidayDetails(@Body form: RecallCriteriaForm): Single<ReservationDetailsPO>

    @POST(CHECKIN_STATUS_DETAILS)
    fun checkInStatusDetails(@Body componentMap: Map<String, Int>): Single<EJCheckInStatusDetails>

    /**
     * Unlike the Response-wrapped variant above, this suspend method returns the body directly, so
     * a non-2xx status is thrown as an HttpException.
     */
    @POST(CHECKIN_STATUS_DETAILS)
    suspend fun checkInStatusDetailsCoroutines(@Body componentMap: Map<String, Int>): EJCheckInStatusDetails

    @POST(REFRESH_BOARDING_PASS_WITH_CONTACT_DETAILS)
    fun refreshBoardingPassWithContactDetails(@Body form: EJBoardingPassRecallFormWithContactDetails): Single<EJBoardingPassPO>

    @POST(REFRESH_BOARDING_PASSES)
    fun refreshBoardingPasses(@Body form: EJBoardingPassesAllPassengersForm): Single<EJBoardingPassesPO>

    /**
     * Completable ignores any response body and reports only success or failure.
     */
    @POST(CHECKIN_PASSENGER_SELECTION)
    fun checkInPassengerSelection(@Body form: CheckinPassengerSelectionForm): Completable

    @POST(CHECKIN_ALL)
    fun checkInAll(@Body contactDetails: CheckInAllRequest): Single<CheckInAllResponse>

    @GET(EJ_CONTENT)
    fun getEJContent(@Query("key") key: String?): Single<EJContentPO>

    /**
     * The whole list goes as one request body, and the reply is read as a list.
     */
    @POST(CHECKIN_ALL_VERIFY)
    suspend fun checkInAllFlagCoroutines(@Body contactDetails: List<CheckInAllFlagRequest>): List<CheckInAllFlagResponse>

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL's path
     * rather than the host root.
     */
    companion object {
        const val CHECKIN_BOOKING_DETAILS = "checkin/checkinbookingdetails"
        const val CHECKIN_HOLIDAY_DETAILS = "checkin/checkinholidaydetails"
        const val CHECKIN_STATUS_DETAILS = "checkin/checkinstatusdetails"
        const val REFRESH_BOARDING_PASS_WITH_CONTACT_DETAILS =
            "checkin/refreshboardingpasswithcontactdetails"
        const val REFRESH_BOARDING_PASSES = "checkin/refreshboardingpasses"
        const val CHECKIN_PASSENGER_SELECTION = "checkin/checkinpassengerselection"
        const val CHECKIN_ALL = "checkin/all"
        const val CHECKIN_ALL_VERIFY = "checkin/all/verify"
        const val EJ_CONTENT = "content/ejcontent"
    }
}
