/*
 * Answers yes/no questions about a booking from its components, flights and per-flight status
 * codes: whether it is disrupted, and whether it can be changed, transferred, refunded or checked
 * in. It also answers whether the booking has already departed. Code 1000 is what isNotDisrupted
 * tests for, 1002 what isDelayed tests for and 1004 what isCancelled tests for. The
 * reservation-wide and per-component scans reuse those same codes. Time checks compare against the
 * device clock via Calendar.getInstance, so their results shift as time passes.
 */
package com.ixrerex.droid.easyjet.util;

import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.common.api.TTextList;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCheckInStatus;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TFlightStatus;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerCheckInStatus;
import com.ixrerex.m2plane.api.TPassengerSelectionEntry;
import com.ixrerex.m2plane.api.TReservation;
import com.ixrerex.m2plane.api.TReservationType;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class EJChangeUtils {

	private static final String ELIGIBLE_PAX = "ELIGIBLE_PAX";

	public static boolean isStandby(final TCompletedReservation completedReservation) {
		return TReservationType.STAND_BY == completedReservation.getReservationType();
	}

    public static boolean isDisrupted(final TCompletedReservation completedReservation) {
        return isDisrupted(completedReservation.getReservation());
    }

    /**
     * Uses the reservation's own disrupted flag rather than flight status codes, so it can answer
     * differently from hasDisruptedFlight.
     */
    private static boolean isDisrupted(final TReservation reservation) {
        return reservation.isIsDisrupted();
    }

    public static boolean isDisrupted(final TFlightStatus flightStatus) {
        return isCancelled(flightStatus) || isDelayed(flightStatus);
    }

    public static boolean isDelayed(final TFlightStatus flightStatus) {
        return 1002 == flightStatus.getStatusCode();
    }

    public static boolean isCancelled(final TFlightStatus flightStatus) {
        return 1004 == flightStatus.getStatusCode();
    }


    private static boolean isNotDisrupted(final TFlightStatus flightStatus) {
        return 1000 == flightStatus.getStatusCode();
    }

    public static boolean canAddAncillariesToReservation(final TCompletedReservation completedReservation) {
        return !completedReservation.isReadOnly() && !completedReservation.getReservation().isIsDisrupted();
    }

	/**
	 * Returns -1 when the options, the info map, the entry or its first line is missing, when the
	 * text is empty, or when the text does not parse as an int. For example, a first line of "3"
	 * gives 3 and "three" gives -1; only the first line is read.
	 */
	public static int getNumberOfPassengersForSBB(final TEJBookingOptionsPO bookingOptions) {
		int numberOfPax = -1;
		if ((bookingOptions != null) && (bookingOptions.getInfo() != null)) {
			final TTextList eligiblePaxText = bookingOptions.getInfo().get(ELIGIBLE_PAX);
			if (eligiblePaxText != null) {
				final TTextLine singleTextLine = CollectionUtils.first(eligiblePaxText.getLines());
				if ((singleTextLine != null) && EJStringUtils.hasLength(singleTextLine.getText())) {
					try {
						numberOfPax = Integer.parseInt(singleTextLine.getText());
					} catch (final NumberFormatException nfEx) {
						// Ignore
					}
				}
			}
		}
		return numberOfPax;
	}

    /**
     * Decides in this order. Read-only, or a componentIndex outside the list, gives false. A
     * reservation flagged disrupted whose component's first flight still has code 1000 gives
     * false, unless some flight in the reservation has code 1004. A first flight with any code
     * above 1000 gives true. Otherwise the result is false if any passenger selection for this
     * component has a CLOSED check-in status, else true.
     */
    public static boolean canTransferComponent(final TCompletedReservation res, final int componentIndex) {
        if (res.isReadOnly())
            return false;

        final TAirComponent cmp = CollectionUtils.safeGet(res.getReservation().getComponents(), componentIndex, null);
        if (null == cmp)
            return false;

        final TFlight flight = CollectionUtils.first(cmp.getFlights());
        if (res.getReservation().isIsDisrupted() && isNotDisrupted(flight.getFlightStatus()) && !hasCancelledFlight(res.getReservation()))
            return false;
        // Reached only after the disrupted-flag check, so a first flight with code 1002 or 1004
        // returns here and skips the closed check-in test below.
        if (flight.getFlightStatus().getStatusCode() > 1000)
            return true;

        for (final TPassengerSelectionEntry paxSelection : res.getPassengerSelection()) {
            if ((paxSelection.getSelection().getCompIdx() == componentIndex) && (paxSelection.getStatus() == TPassengerCheckInStatus.CLOSED))
                return false;
        }

        return true;
    }

    public static boolean hasDisruptedFlight(final TReservation res) {
        return hasDelayedFlight(res) || hasCancelledFlight(res);
    }

    public static boolean hasDisruptedFlight(final TCompletedReservation res) {
        return hasDisruptedFlight(res.getReservation());
    }

    private static boolean hasDelayedFlight(final TReservation res) {
        return hasSpecificDisruptionDisruption(res, 1002);
    }

    private static boolean hasCancelledFlight(final TReservation res) {
        return hasSpecificDisruptionDisruption(res, 1004);
    }

    private static boolean hasCancelledSpecificComponentFlight(final TReservation res, final int componentIndex) {
        return hasSpecificComponentDisruptionDisruption(res, 1004, componentIndex);
    }

    /**
     * Scans every flight of every component and stops at the first one whose status equals the
     * given code; flights with no status are skipped.
     */
    private static boolean hasSpecificDisruptionDisruption(final TReservation res, final int disruptionCode) {
        for (final TAirComponent cmp : res.getComponents()) {
            for (final TFlight flight : cmp.getFlights()) {
                if ((flight.getFlightStatus() != null) && (disruptionCode == flight.getFlightStatus().getStatusCode()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Like the reservation-wide scan but limited to one component; List.get throws when
     * componentIndex is out of range, so callers must pass a valid index.
     */
    private static boolean hasSpecificComponentDisruptionDisruption(final TReservation res, final int disruptionCode, final int componentIndex) {
        final TAirComponent cmp = res.getComponents().get(componentIndex);
        for (final TFlight flight : cmp.getFlights()) {
            if ((flight.getFlightStatus() != null) && (disruptionCode == flight.getFlightStatus().getStatusCode()))
                return true;
        }
        return false;
    }

    public static boolean canRefundReservation(TCompletedReservation completedReservation) {
        return !completedReservation.isReadOnly() && hasCancelledFlight(completedReservation.getReservation());
    }

    /**
     * Only flights inside the chosen component count, so a cancellation on another component does
     * not make this one refundable.
     */
    public static boolean canRefundComponent(TCompletedReservation completedReservation, int componentIndex) {
        return !completedReservation.isReadOnly() && hasCancelledSpecificComponentFlight(completedReservation.getReservation(), componentIndex);
    }

    private static boolean canAddAPIS(TCompletedReservation completedReservation) {
        return isAdvanceDetailsRequired(completedReservation.getReservation());
    }

    /**
     * A null passenger list counts as not required; one passenger needing advance details is
     * enough to return true.
     */
    private static boolean isAdvanceDetailsRequired(TReservation reservation) {
        if (reservation.getPassengers() != null) {
            for (TPassenger pax: reservation.getPassengers()) {
                if (pax.isAdvancedDetailRequired()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * More than two components counts as multi-leg: three components gives true, two gives false.
     */
    private static boolean isMultiLegReservation(final TReservation res) {
        return res.getComponentsSize() > 2;
    }

    public static boolean isMultiLegReservation(final TCompletedReservation res) {
        return isMultiLegReservation(res.getReservation());
    }

    /**
     * Returns the first wrapper in list order whose reservation has not departed, so it is the
     * earliest trip only if the list is ordered by departure; returns null for an empty list or
     * when every trip has departed.
     */
    public static TReservationWrapper nextTripToTakeOff(List<TReservationWrapper> reservationWrappers) {
        for (TReservationWrapper reservationWrapper : reservationWrappers) {
            if (!isReservationFlown(reservationWrapper.getReservation())) {
                return reservationWrapper;
            }
        }
        return null;
    }

    private static boolean isReservationFlown(TReservation res) {
        return isReservationFlown(res, false);
    }

    /**
     * Blocked whenever any passenger still needs advance details; otherwise true as soon as any
     * flight in any component has an OPEN check-in status, else false.
     */
    public static boolean canCheckin(TCompletedReservation res) {
        boolean canCheckin = false;
        if (!canAddAPIS(res)) {
            for (final TAirComponent comp : res.getReservation().getComponents())
                for (final TFlight flight : comp.getFlights()) {
                    if ((flight.getCheckInStatus() != null) && TCheckInStatus.OPEN.equals(flight.getCheckInStatus())) {
                        return true;
                    }
                }
        }

        return canCheckin;
    }

    /**
     * Compares the first component's departure date-time with now, or with now minus one day when
     * includeToday is set. For example, a departure ten hours ago counts as flown with false but
     * not with true.
     */
    public static boolean isReservationFlown(TReservation res, boolean includeToday) {
        TAirComponent cmp = CollectionUtils.first(res.getComponents());
        Calendar cmpStart = TUtils.toDateTime(cmp.getDepartureDate());
        Calendar departureTime = Calendar.getInstance();

        if (includeToday) {
            departureTime.add(Calendar.DATE, -1);
        }
        return cmpStart.before(departureTime);
    }

    /**
     * Parses the date text with the yyyyMMdd pattern and the time text with HH:mm:ss, then defers
     * to the TDateTime overload.
     */
    public static boolean isFlight24HoursDeparted(String date, String time) {
        TDateTime dateTime = new TDateTime();
        dateTime.setDate(TUtils.parseDate(date, EJFormats.DATABASE_DATE_FORMAT));
        dateTime.setTime(TUtils.parseTime(time, EJFormats.DATABASE_TIME_FORMAT));
        return isFlight24HoursDeparted(dateTime);
    }

    /**
     * True only once departure plus one calendar day lies before now: a departure 30 hours ago
     * gives true, one 20 hours ago gives false.
     */
    public static boolean isFlight24HoursDeparted(TDateTime departureDate) {
        Calendar twentyFourHoursFromNow = TUtils.toDateTime(departureDate);
        twentyFourHoursFromNow.add(Calendar.DATE, 1);

        Calendar currentTime = Calendar.getInstance();

        return twentyFourHoursFromNow.before(currentTime);
    }
}
