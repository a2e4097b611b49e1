/*
 * Static rules that classify a booking and decide what actions are open, from its components,
 * flights, flight status codes, passengers and departure times against the device clock. Many
 * checks read the first flight of a component, so they expect each component to hold at least one
 * flight. Disruption combines the cancelled (1004) and delayed (1002) status codes, and the
 * ancillary, earlier-flight and transfer rules all build on it.
 */
package com.ixrerex.easyjet.service;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerSelection;
import com.ixrerex.m2plane.api.TFlight;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class BookingService {

	public static boolean is2HourWindowFromComponent(Component component){
		String departureDate = component.getDepartureStringDate();
		String departureTime = component.getDepartureStringTime();
		// The window is measured in the origin airport's timezone, taken from the component's
		// first flight.
		String timeZone = component.getFlights().get(0).getRoute().getOriginAirportTimezone();
		return isTwoHourWindow(departureDate, departureTime, timeZone);
	}

	public static boolean is2HourWindowFromFlight(Flight flight){
		String departureDate = flight.getDepartureDateString();
		String departureTime = flight.getDepartureTimeString();
		String timeZone = flight.getRoute().getOriginAirportTimezone();
		return isTwoHourWindow(departureDate, departureTime, timeZone);
	}

	/**
	 * Converts the departure into the device's default timezone, parses it as yyyyMMdd HH:mm,
	 * subtracts two hours, and is true once now is past that point. For example, a 14:00 departure
	 * opens the window at 12:00, so at 12:30 this returns true.
	 */
	private static boolean isTwoHourWindow(String departureDate, String departureTime, String timezone) {
		String localTwoHourWindow = EJDateFormatUtils.convertToUserTwoHourTimezoneDate(departureDate, departureTime, TimeZone.getDefault().getID(), timezone);
		final Date departDate = EJDateFormatUtils.convertStringToDate(localTwoHourWindow, "yyyyMMdd HH:mm");
		final Calendar currentDate = Calendar.getInstance();
		final Calendar twoHourWindow = Calendar.getInstance();
		twoHourWindow.setTime(departDate);
		twoHourWindow.add(Calendar.HOUR_OF_DAY, -2);
		return currentDate.after(twoHourWindow);
	}

	public static boolean isReturn(Booking booking) {
		return booking.getComponents().size() > 1;
	}

	/**
	 * True when the first component has exactly one flight, or when there is only one component.
	 * So two components with one flight each also give true, because the first check returns
	 * early.
	 */
	public static boolean isReservationOneWay(Booking booking) {
		RealmList<Component> components = booking.getComponents();

		if (components.get(0).getFlights().size()==1) {
			return true;
		}
		return components.size()==1;
	}

	private static boolean isFirstComponentMultiFlight(Booking booking) {
		RealmList<Component> components = booking.getComponents();
		return components.get(0).getFlights().size() > 1;
	}

	/**
	 * True when there are at least two components and the first one holds more than one flight.
	 */
	public static boolean isReservationReturnFirstSectorFlown(Booking booking) {
		return isReturn(booking) && isFirstComponentMultiFlight(booking);
	}

	public static boolean isHasDisrupted(Booking booking) {
		return isHasCancelled(booking) || isHasDelayed(booking);
	}

	/**
	 * Checks only the first flight of each component for status 1002. Null or empty components
	 * give false.
	 */
	public static boolean isHasDelayed(Booking booking) {
		RealmList<Component> components = booking.getComponents();
		if(components!=null && components.size() > 0) {
			for (Component comp : components) {
				if ( comp.getFlights().get(0).getFlightStatus().getStatusCode() == 1002) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Same scan as the delay check but for status 1004; an empty list falls through to false.
	 */
	public static boolean isHasCancelled(Booking booking) {
		RealmList<Component> components = booking.getComponents();
		if (components != null) {
			for (Component comp : components) {
				if (comp.getFlights().get(0).getFlightStatus().getStatusCode() == 1004) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isCanAddAncillaries(Booking booking) {
		return !isHasDisrupted(booking);
	}

	/**
	 * True as soon as any passenger needs advanced details; a null or empty passenger list gives
	 * false.
	 */
	public static boolean isCanAddApis(Booking booking) {
		final RealmList<Passenger> passengers = booking.getPassengers();

		if (passengers != null && passengers.size() > 0) {
			for (Passenger pax : passengers) {
				if (pax.isAdvancedDetailRequired()) {
					return true;
				}
			}
		} else {
			return false;
		}

		return false;
	}

	/**
	 * True once two calendar days past the booking's end date have passed; for an end date on the
	 * 10th, this is from the 12th at the same time of day.
	 */
	public static boolean isDepartedForFullDay(final Booking booking) {

		final Calendar departureDate = new GregorianCalendar();
		departureDate.setTime(booking.getEndDate());
		departureDate.add(Calendar.DAY_OF_MONTH, 2);

		final Calendar currentDate = Calendar.getInstance();

		return departureDate.before(currentDate);
	}

	public static boolean hasTheFirstSegmentFlown(final BookingModel bookingModel) {

		// Uses the first flight of the first priced component and is true once its departure time
		// has passed.
		final TFlight firstFlight = bookingModel.getBookingOptions().getPricing().getComponents().get(0).getComponent().getFlights().get(0);

		final Calendar departureDate = new GregorianCalendar();
		departureDate.setTime(EJDateFormatUtils.convertToJavaDate(firstFlight.getDepartureDate().getDate()));

		final Calendar currentDate = Calendar.getInstance();

		return departureDate.before(currentDate);
	}

	public static boolean hasTheLastSegmentFlown(final BookingModel bookingModel) {
		// Uses the first flight of the last priced component, which is the return leg when there
		// are two.
		final TFlight flight = bookingModel.getBookingOptions().getPricing().getComponents().get(bookingModel.getBookingOptions().getPricing().getComponents().size() - 1).getComponent().getFlights().get(0);
		final Calendar departureDate = new GregorianCalendar();
		departureDate.setTime(EJDateFormatUtils.convertToJavaDate(flight.getDepartureDate().getDate()));
		final Calendar currentDate = Calendar.getInstance();
		return departureDate.before(currentDate);
	}

	public static boolean hasTheFirstSegmentFlown(final Booking booking) {
		final Calendar departureDate = new GregorianCalendar();
		departureDate.setTime(booking.getDepartureDate());
		final Calendar currentDate = Calendar.getInstance();
		return departureDate.before(currentDate);
	}

	public static boolean hasTheLastSegmentFlown(final Booking booking) {
		final Component component = booking.getComponents().get(booking.getComponents().size() - 1);
		final Calendar departureDate = new GregorianCalendar();
		// The Booking variant takes the departure date of the last component.
		departureDate.setTime(component.getDepartureDate());
		final Calendar currentDate = Calendar.getInstance();
		return departureDate.before(currentDate);
	}

	/**
	 * Only bookings with exactly two components qualify. The second component must depart today
	 * and must not be in its two-hour window. The booking must also be neither flexi nor
	 * disrupted.
	 */
	public static boolean isEarlierFlightEligible(final Booking booking) {
		boolean earlierFlightEligible = false;
		final List<Component> components = booking.getComponents();
		if (components.size() == 2) {
			// Despite its name, this holds the second component's departure date.
			final TDate firstComponentDepartureDate = EJDateFormatUtils.convertToTDate(components.get(1).getDepartureDate());
			earlierFlightEligible = isReturn(booking) &&
					getIsReturnFlightDepartureDate(firstComponentDepartureDate) &&
					!isFlexiBooking(booking) &&
					!booking.isDisrupted() &&
					!is2HourWindowFromComponent(components.get(1));
		}
		return earlierFlightEligible;
	}

	private static boolean isFlexiBooking(Booking booking) {
		return booking.isFlexi();
	}

	public static boolean getIsReturnFlightDepartureDate(TDate returnFlightDepartureDate) {
		// Converts now to a TDate and compares its date with the given one, so only the calendar
		// day matters.
		return returnFlightDepartureDate.getDate() == EJDateFormatUtils.convertToTDate(getCurrentDate()).getDate();
	}

	private static Date getCurrentDate() {
		return Calendar.getInstance().getTime();
	}

	public static boolean isCanTransferComponent(Booking booking, int componentIndex) {

		boolean result = false;

		// An index outside the component list throws here before the null check is reached.
		final Component cmp = booking.getComponents().get(componentIndex);

		if(cmp != null){

			final Flight flight = cmp.getFlights().get(0);

			// Passes when the booking is not disrupted, or this flight's status is not 1000, or
			// any component is cancelled.
			if(!isHasDisrupted(booking) || flight.getFlightStatus().getStatusCode() != 1000 || isHasCancelled(booking)  ) {

				// A status above 1000 allows transfer outright. Otherwise transfer is refused if
				// any passenger selection for this component has check-in status CLOSED. For
				// example, status 1000 with a CLOSED selection at index 0 gives false for index 0.
				if(	flight.getFlightStatus().getStatusCode() > 1000) {
					result = true;
				} else {

					result = true;

					for(final PassengerSelection ps : booking.getPassengerSelections()){
						if(ps.getComponentIndex() == componentIndex && "CLOSED".equals(ps.getCheckInStatus())){
							result = false;
							break;
						}
					}
				}
			}
		}
		return result;
	}

}
