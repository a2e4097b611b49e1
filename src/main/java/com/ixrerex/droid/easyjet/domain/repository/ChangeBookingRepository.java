/*
 * Contract for changing an existing booking: fetching options, search criteria, seat maps and
 * reservation details, selecting a flight and reading special-assistance text. Methods come in
 * three styles: RxSingle results, ContentFragment results, and Continuation-taking methods that
 * Kotlin callers use as suspending functions.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.ContentFragment;
import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO;
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery;
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO;
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO;
import com.ixrerex.droid.easyjet.data.model.SelectFlightReq;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface ChangeBookingRepository {

    RxSingle<EJBookingOptionsPO> getBookingOptionsWithCardFee(boolean cardFees);

    ContentFragment getModifyBookingOptions(EJBookingOptionsForm bookingOptionsForm);

    RxSingle<EJSearchCriteriaPO> modifyBookingSearchCriteria(int index);

    ContentFragment modifySearchDetails(EJAvailabilityForm availabilityForm);

    RxSingle<EJSeatMapDetailsPO> getModifySeatmapDetailsWithCardFee(boolean cardFees);

    RxSingle<EJReservationDetailsPO> manageReservationDetailsWithApis(EJBookingDetailsForm bookingDetailsForm);

    /**
     * Yields the raw OkHttp ResponseBody, so the caller must parse it and close it.
     */
    RxSingle<ResponseBody> modifySelectFlight(SelectFlightReq selectFlightReq);

    RxSingle<EJBookingOptionsPO> getModifiedBookingOptionsWithFees(boolean cardFees);

    /**
     * Resolves to a Retrofit Response, so callers see the HTTP status and must check isSuccessful
     * themselves.
     */
    Object getModifiedBookingOptionsWithFeesCoroutines(boolean cardFees, Continuation<? super Response<EJBookingOptionsPO>> continuation);

    RxSingle<String> getBookingSpecialAssistance(String bookingId, String aemMandatoryLabel, boolean isLeadPax, String gateway);

    /**
     * Resolves to a kotlin.Result, so a failure arrives as a value to inspect rather than as a
     * thrown exception.
     */
    Object getAvailabilityDetailsCoroutines_BWLJW6A(AvailabilityQuery availabilityQuery, boolean isFareCategories, boolean showAvailability, Continuation<? super Result<AvailabilityDetailsPO>> continuation);
}
