package com.ixrerex.droid.easyjet.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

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

    Single<EJBookingOptionsPO> getBookingOptionsWithCardFee(boolean cardFees);

    Completable getModifyBookingOptions(EJBookingOptionsForm bookingOptionsForm);

    /**
     * index is passed through as is, and this interface does not check its range.
     */
    Single<EJSearchCriteriaPO> modifyBookingSearchCriteria(int index);

    Completable modifySearchDetails(EJAvailabilityForm availabilityForm);

    Single<EJSeatMapDetailsPO> getModifySeatmapDetailsWithCardFee(boolean cardFees);

    Single<EJReservationDetailsPO> manageReservationDetailsWithApis(EJBookingDetailsForm bookingDetailsForm);

    Single<ResponseBody> modifySelectFlight(SelectFlightReq selectFlightReq);

    Single<EJBookingOptionsPO> getModifiedBookingOptionsWithFees(boolean cardFees);

    /**
     * A Kotlin suspend function seen from Java. It returns either the Response or the
     * coroutine-suspended marker, and in the second case the result goes to the continuation.
     */
    Object getModifiedBookingOptionsWithFeesCoroutines(boolean cardFees, Continuation<? super Response<EJBookingOptionsPO>> continuation);

    Single<String> getBookingSpecialAssistance(String bookingId, String aemMandatoryLabel, boolean isLeadPax, String gateway);

    /**
     * A suspend function whose result is wrapped in Result, so failures come back as values. Java
     * callers must use this exact name.
     */
    Object getAvailabilityDetailsCoroutines_BWLJW6A(AvailabilityQuery availabilityQuery, boolean isFareCategories, boolean showAvailability, Continuation<? super Result<AvailabilityDetailsPO>> continuation);
}
