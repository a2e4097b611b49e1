/*
 * Declares the Retrofit endpoints for changing an existing booking, each path a constant relative
 * to the service base URL. Calls come in two shapes: methods returning RxSingle or
 * ContentFragment, and methods whose trailing Continuation parameter makes Retrofit run them as
 * suspending calls. Query flags and request bodies are the only inputs, and no state is kept
 * between calls. The Companion repeats every path as a public static field reachable through
 * COMPANION.
 */
package com.ixrerex.droid.easyjet.data.remote.booking;

import reactive.ContentFragment;
import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO;
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO;
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO;
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq;
import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChangeBookingApi {
    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's own path. The
     * annotations below read these interface constants, not the Companion copies, so both must
     * change together.
     */
    String AVAILABILITY_DETAILS = "changebooking/availabilitydetailswithcreditcardfeeoption";
    String MODIFY_SEARCH_CRITERIA = "changebooking/modifysearchcriteria";
    String MODIFY_SEARCH_DETAILS = "changebooking/modifysearchdetails";
    String MANAGE_RESERVATION_WITH_APIS = "changebooking/managereservationdetailswithapis";
    String MODIFY_BOOKING_OPTIONS = "changebooking/modifybookingoptions";
    String BOOKING_OPTIONS_WITH_CARD_FEE = "changebooking/bookingoptionswithcreditcardfeeoption";
    String MODIFY_SELECT_FLIGHT = "changebooking/modifyselectflight";
    String MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE = "changebooking/modifyseatmapdetailswithcreditcardfeeoption";
    String BOOKING_SPECIAL_ASSISTANCE = "changebooking/getBookingSpecialAssistance";

    @GET(AVAILABILITY_DETAILS)
    Object getAvailabilityDetailsCoroutines(
            @Query("date") int date,
            @Query("minusDays") int minusDays,
            @Query("plusDays") int plusDays,
            @Query("addCreditCardFees") boolean addCreditCardFees,
            @Query("getEarlierFlights") boolean getEarlierFlights,
            Continuation<? super AvailabilityDetailsPO> continuation);

    /**
     * The whole map is handed to the configured converter as the request body.
     */
    @POST(MODIFY_SEARCH_CRITERIA)
    RxSingle<EJSearchCriteriaPO> modifySearchCriteria(@Body Map<String, Integer> createBody);

    @POST(MODIFY_SEARCH_DETAILS)
    ContentFragment modifySearchDetails(@Body EJAvailabilityForm form);

    @POST(MANAGE_RESERVATION_WITH_APIS)
    RxSingle<EJReservationDetailsPO> manageReservationDetailsWithApis(@Body EJBookingDetailsForm form);

    @POST(MODIFY_BOOKING_OPTIONS)
    ContentFragment getModifyBookingOptions(@Body EJBookingOptionsForm form);

    /**
     * Uses the same endpoint as the suspending variant below. The fee flag travels in the URL and
     * the credential model in the body.
     */
    @POST(BOOKING_OPTIONS_WITH_CARD_FEE)
    RxSingle<EJBookingOptionsPO> getBookingOptionsWithCardFee(@Query("addCreditCardFees") boolean addCreditCardFees, @Body GenericCredentialRequestModel createBody);

    /**
     * Wrapping the result in Response keeps HTTP error codes from throwing. Callers must check
     * isSuccessful() and read the status and error body themselves.
     */
    @POST(BOOKING_OPTIONS_WITH_CARD_FEE)
    Object getBookingOptionsWithCardFeeCoroutine(
            @Query("addCreditCardFees") boolean addCreditCardFees,
            @Body GenericCredentialRequestModel createBody,
            Continuation<? super Response<EJBookingOptionsPO>> continuation);

    /**
     * ResponseBody bypasses the converter, so the caller gets the raw stream and must close it
     * after reading.
     */
    @POST(MODIFY_SELECT_FLIGHT)
    RxSingle<ResponseBody> modifySelectFlight(@Body SelectFlightReq selectFlightReq);

    @GET(MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE)
    RxSingle<EJSeatMapDetailsPO> getModifySeatmapDetailsWithCardFee(@Query("addCreditCardFees") boolean addCreditCardFees);

    /**
     * Retrofit leaves a null pnr, lastName or idsUuid out of the query string instead of sending
     * it empty.
     */
    @GET(BOOKING_SPECIAL_ASSISTANCE)
    RxSingle<String> getBookingSpecialAssistance(
            @Query("pnr") String pnr,
            @Query("lastName") String lastName,
            @Query("isGuestCheckin") boolean isGuestCheckin,
            @Query("idsUuid") String idsUuid
    );

    /**
     * Singleton handle that exposes the Companion path constants as fields of one object.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String AVAILABILITY_DETAILS = "changebooking/availabilitydetailswithcreditcardfeeoption";
        public static final String MODIFY_SEARCH_CRITERIA = "changebooking/modifysearchcriteria";
        public static final String MODIFY_SEARCH_DETAILS = "changebooking/modifysearchdetails";
        public static final String MANAGE_RESERVATION_WITH_APIS = "changebooking/managereservationdetailswithapis";
        public static final String MODIFY_BOOKING_OPTIONS = "changebooking/modifybookingoptions";
        public static final String BOOKING_OPTIONS_WITH_CARD_FEE = "changebooking/bookingoptionswithcreditcardfeeoption";
        public static final String MODIFY_SELECT_FLIGHT = "changebooking/modifyselectflight";
        public static final String MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE = "changebooking/modifyseatmapdetailswithcreditcardfeeoption";
        public static final String BOOKING_SPECIAL_ASSISTANCE = "changebooking/getBookingSpecialAssistance";

        private Companion() {
        }
    }
}
