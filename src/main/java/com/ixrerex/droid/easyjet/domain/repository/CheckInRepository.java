/*
 * Contract for online check-in: recalling a booking, choosing passengers, checking everyone in,
 * reading check-in status, and downloading or refreshing boarding passes. Status lookups come
 * twice, by Booking for a list and by int index for one entry, each in both RxSingle and
 * Continuation form. The Continuation-taking methods are suspending calls from Kotlin.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.ContentFragment;
import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.CheckinPassengerSelectionForm;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassRecallFormWithContactDetails;
import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.RecallCriteriaForm;
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.checkin.BoardingPasses;
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagRequest;
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllFlagResponse;
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInAllRequest;
import com.ixrerex.droid.easyjet.data.model.checkin.CheckInBookingModelResponse;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.domain.model.ContactDetails;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface CheckInRepository {

  RxSingle<ReservationDetailsPO> checkInBookingDetails(RecallCriteriaForm recallCriteriaForm,
    boolean isCheckinChange);

  ContentFragment checkInPassengerSelection(CheckinPassengerSelectionForm selectionForm);

  RxSingle<BoardingPasses> checkInAll(CheckInAllRequest checkInAllRequest, String caller);

  RxSingle<List<EJCheckInStatusDetails>> checkInStatusDetails(Booking booking);

  RxSingle<EJCheckInStatusDetails> checkInStatusDetails(int index);

  Object checkInStatusDetailsCoroutines(int index, Continuation<? super EJCheckInStatusDetails> cont);
  Object checkInStatusDetailsCoroutines(Booking booking, Continuation<? super List<EJCheckInStatusDetails>> cont);

  /**
   * Two of the six parameters are plain booleans next to each other, so swapping
   * useMostRecentBooking and useExternalRequest at a call site would still compile.
   */
  RxSingle<EJBoardingPassPO>
  downloadBoardingPass(
    final String cardType,
    final Passenger passenger,
    final Flight flight,
    final ContactDetails contactDetails,
    boolean useMostRecentBooking,
    boolean useExternalRequest);

  RxSingle<EJBoardingPassPO>
      refreshBoardingPassWithContactDetails(EJBoardingPassRecallFormWithContactDetails recallForm);

  /**
   * Takes a list of flag requests and resolves to a list of responses, but the signature does not
   * promise one response per request.
   */
  Object getCheckInAllFlagCoroutines(List<CheckInAllFlagRequest> checkInAllFlagRequests,
      Continuation<? super List<CheckInAllFlagResponse>> continuation);

  /**
   * Declares IOException, so Java callers must handle it even though the result comes through the
   * Continuation.
   */
  Object requestBookingCoroutines(String bookingID, String deviceFingerPrint,boolean useCacheOnly, List<? extends BoardingPass> boardingPasses,
      Continuation<? super CheckInBookingModelResponse> continuation) throws IOException;
}
