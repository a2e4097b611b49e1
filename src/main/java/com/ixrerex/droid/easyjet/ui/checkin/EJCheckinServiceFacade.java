/*
 * Wraps the injected check-in service client so its blocking calls run as Request objects through
 * the injected RequestHandler, with results and errors going to AsyncCallbackAdapter callbacks.
 * Check-in chains a passenger selection call into a boarding pass download. The download builds a
 * recall form and picks the service call by passenger type. A booking lookup first copies the
 * boarding passes already stored for the PNR, then fetches reservation details, maps them to a
 * Booking and asks for one check-in status per booking component, all inside one request.
 */
package com.ixrerex.droid.easyjet.ui.checkin;

import android.content.Context;

import bt.ReadableClickListener;

import com.google.inject.Inject;
import com.ixrerex.common.api.TPnr;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.ErrorHandler;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.ContactDetails;
import com.ixrerex.easyjet.domain.utils.mapper.BookingMapper;
import com.ixrerex.easyjet.manager.BoardingPassManager;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TRecallCriteriaForm;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.api.TCheckinPassengerSelectionForm;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassPO;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassRecallForm;
import com.ixrerex.m2plane.ej.api.TEJBoardingPassRecallFormWithContactDetails;
import com.ixrerex.m2plane.ej.api.TEJCheckInStatusDetails;
import com.ixrerex.m2plane.ej.api.TEJCheckinService;
import com.ixrerex.m2plane.ej.api.TEJContactDetails;

import java.util.ArrayList;
import java.util.List;

public class EJCheckinServiceFacade {

	@Inject
	TEJCheckinService.Client checkinService;
	@Inject
	private EJUserService userService;

	@Inject
	private RequestHandler requestHandler;

	/**
	 * Two requests in sequence: register the passenger and flight selection, then download the
	 * boarding pass. The download starts only from onSuccess, with isDownloadingFromChecking set
	 * to true, and the caller's callback goes to that second request. An error of the selection
	 * that is not a warning goes to the caller's callback too.
	 */
	public void checkinPassenger(final Context context, final String pnr, final TFlight flight, final TPassenger passenger,
	                             final boolean guestBooking, final ContactDetails capturedContactDetails, final AsyncCallbackAdapter<TEJBoardingPassPO> callback) {
		Request<Void> request = new Request<Void>() {
			@Override
			public Void execute() throws ReadableClickListener {
				TCheckinPassengerSelectionForm form = new TCheckinPassengerSelectionForm(passenger, flight);
				checkinService.setCheckinPassengerSelection(form);
				return null;
			}
		};

		request.setBackgroundRequest(true);
		// Because onSuccess passes isDownloadingFromChecking as true, the download sends a contact
		// details object for every passenger who is not a child.
		requestHandler.execute(request, new AsyncCallbackAdapter<Void>() {
			@Override
			public void onSuccess(Void result) {
				downloadBoardingPass(context, pnr, passenger, flight, guestBooking, true, capturedContactDetails, callback);
			}

			@Override
			public void onError(Throwable e) {
				// A warning keeps its dialog here, where continuing goes on to the download.
				if (ErrorHandler.getInstance().isWarningException(e)) {
					super.onError(e);
				} else {
					callback.onError(e);
				}
			}
		});

	}

	public void downloadBoardingPass(final Context context, final String pnr, final TPassenger passenger,
	                                 final TFlight flight, final boolean guestBooking, final boolean isDownloadingFromChecking,
	                                 final ContactDetails capturedContactDetails,
	                                 final AsyncCallbackAdapter<TEJBoardingPassPO> callback) {
		Request<TEJBoardingPassPO> request = new Request<TEJBoardingPassPO>() {
			@Override
			public TEJBoardingPassPO execute() throws ReadableClickListener {
				// Both forms are built on every call, but the wrapper is only sent on the path for
				// passengers who are not children.
				TEJBoardingPassRecallFormWithContactDetails formWithContactDetails = new TEJBoardingPassRecallFormWithContactDetails();
				TEJBoardingPassRecallForm form = new TEJBoardingPassRecallForm();
				TPnr tpnr = new TPnr();
				tpnr.setLocator(pnr);
				form.setPnr(tpnr);
				form.setPassenger(passenger);
				form.setFlight(flight);
				form.setGuestCheckin(guestBooking);
				formWithContactDetails.setForm(form);
				TEJBoardingPassPO po;
				// Child passengers get their boarding pass from the plain recall form, with no
				// contact details.
				if (passenger.getPaxType() == TPassengerType.CHILD) {
					po = checkinService.refreshBoardingPass(form);
				} else {
					// This stays null on a plain download, so the wrapper is sent without contact
					// details; only a download that follows check-in sends an object.
					TEJContactDetails contactDetails = null;
					if (isDownloadingFromChecking) {
						contactDetails = new TEJContactDetails();
						// The condition holds when captured details exist and the passenger is the
						// lead, or is not the lead but has a non-null use-lead flag. For example,
						// isLead false with the flag null falls to the else branch.
						if ((capturedContactDetails != null && capturedContactDetails.getWillUseLeadPassengerDetails() != null && !capturedContactDetails.getIsLeadPassenger()) ||
						    (capturedContactDetails != null && capturedContactDetails.getIsLeadPassenger())) {
							contactDetails.setCountryIsoCode(capturedContactDetails.getCountryIsoCode());
							contactDetails.setLeadPassenger(capturedContactDetails.getIsLeadPassenger());
							contactDetails.setEmail(capturedContactDetails.getEmail());
							contactDetails.setPhoneNumber(capturedContactDetails.getPhoneNumber());
							// A null flag becomes false, so a lead passenger whose flag was never
							// set sends their own email and phone with useLeadPassengerDetails
							// false.
							boolean useLeadPassengerDetails = false;
							if (capturedContactDetails.getWillUseLeadPassengerDetails() != null){
								useLeadPassengerDetails = capturedContactDetails.getWillUseLeadPassengerDetails();
							}
							contactDetails.setUseLeadPassengerDetails(useLeadPassengerDetails);

						} else {
							// This covers no captured details, or a passenger who is not the lead
							// and has no flag: nothing is copied and the service is told to use
							// the lead passenger's details.
							contactDetails.setLeadPassenger(false);
							contactDetails.setUseLeadPassengerDetails(true);
						}
					}
					formWithContactDetails.setContactDetails(contactDetails);
					po = checkinService.refreshBoardingPassWithContactDetails(formWithContactDetails);
				}
				return po;
			}
		};
		// Unlike the selection and booking requests, this one is not marked as a background
		// request.
		requestHandler.execute(request, callback);
	}

	void requestBooking(Context context, AsyncCallbackAdapter<RequestBookingWrapper> sorryMessageCallback,
	                    final String pnr, boolean isGuestBooking) {
		// lastName goes in as null; buildRequestBooking only puts it on the form for guest
		// bookings.
		requestBooking(context, sorryMessageCallback, pnr, null, isGuestBooking);
	}

	void requestBooking(Context context, AsyncCallbackAdapter<RequestBookingWrapper> sorryMessageCallback,
	                    final String pnr, final String lastName, final boolean isGuestBooking) {
		BoardingPassManager manager = new BoardingPassManager(context, this,userService.getUsername());
		// The stored passes for this PNR are copied into a new list on the calling thread, before
		// the request runs, and the copy goes into the result wrapper.
		final List<BoardingPass> downloadedPasses = new ArrayList<BoardingPass>(manager.getGroup(pnr));
		Request<RequestBookingWrapper> request = buildRequestBooking(isGuestBooking, pnr, lastName, downloadedPasses);
		request.setBackgroundRequest(true);
		requestHandler.execute(request, sorryMessageCallback);
	}

	private Request<RequestBookingWrapper> buildRequestBooking(final boolean isGuestBooking, final String pnr,
	                                                           final String lastName,
	                                                           final List<BoardingPass> downloadedPasses) {
		return new Request<RequestBookingWrapper>() {
			@Override
			public RequestBookingWrapper execute() throws ReadableClickListener {

                TRecallCriteriaForm form = new TRecallCriteriaForm();
                form.setPnr(pnr);

                // Only guest bookings are looked up by last name; other bookings send the PNR
                // alone.
                if (isGuestBooking) {
                    form.setLastName(lastName);
                }

                TReservationDetailsPO tReservationDetailsPO = checkinService.getCheckinBookingDetailsPO(form);
                RequestBookingWrapper requestBookingWrapper = new RequestBookingWrapper();
                requestBookingWrapper.setBoardingPasses(downloadedPasses);
                requestBookingWrapper.setReservationDetailsPO(tReservationDetailsPO);

                // If no reservation details come back, the wrapper holds only the stored passes,
                // and booking and the status list stay null.
                if (tReservationDetailsPO != null) {
                    Booking booking = BookingMapper.convertReservation(requestBookingWrapper.getReservationDetailsPO().getReservation());
                    requestBookingWrapper.setBooking(booking);
                    requestBookingWrapper.setCheckInStatusDetailsList(requestCheckInStatusDetailModel(booking));
                }

                return requestBookingWrapper;
            }
        };
    }

    /**
     * Calls the service once for each component index, in order from 0 to size minus 1, so entry i
     * matches component i. For example, three components give calls with 0, 1 and 2. With no
     * components the list is empty and no call is made. An exception from any call aborts the
     * whole request.
     */
    final List<TEJCheckInStatusDetails> requestCheckInStatusDetailModel(Booking booking) throws ReadableClickListener {
        List<TEJCheckInStatusDetails> checkInStatusDetails = new ArrayList<TEJCheckInStatusDetails>();

        for (int i = 0; i < booking.getComponents().size(); i++) {
            TEJCheckInStatusDetails status = checkinService.getCheckInStatusDetails(i);
            checkInStatusDetails.add(status);
        }
        return checkInStatusDetails;
    }
}
