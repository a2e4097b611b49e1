/*
 * Decides whether the ancillary upsell step is skipped for one booking. The constructor converts
 * the model's reservation PO once into convertedBooking, which the check-in, disruption and
 * divergence checks read. The passenger, luggage and seat checks read bookingModel directly.
 * isToSkipAncillary is the only public entry point and ORs seven conditions in order, so a later
 * check runs only when every earlier one allows the upsell.
 */
package com.ixrerex.droid.easyjet.data.model.ancillaries;

import com.ixrerex.droid.easyjet.data.mapper.BookingMapper;
import com.ixrerex.droid.easyjet.data.model.PassengerCheckInStatus;
import com.ixrerex.droid.easyjet.data.model.booking.AdditionalInfoLine;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerSelection;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import java.util.List;

public class AncillaryUpSellAutoSkipRules {


    private final BookingModel bookingModel;

    /**
     * Null when the model or its reservation PO is null; isCheckInAvailable then falls back to the
     * model's reservation, and the disruption and divergence checks report false.
     */
    private final Booking convertedBooking;

    public AncillaryUpSellAutoSkipRules(BookingModel bookingModel) {
        this.bookingModel = bookingModel;
        if (bookingModel != null && bookingModel.getTejReservationDetailsPO() != null) {
            this.convertedBooking = BookingMapper.convertEJReservationDetailsPO(bookingModel.getTejReservationDetailsPO());
        } else {
            this.convertedBooking = null;
        }
    }

    /**
     * Returns true at the first passenger on any component whose check-in status is not CHECKEDIN.
     * Returns false when the model has no reservation details or the booking has no components.
     * For example, with two legs where everyone is checked in on the first and one passenger is
     * not on the second, it returns true while scanning the second leg.
     */
    private boolean anyPassengerNotCheckInAnyLeg() {
        if (bookingModel == null || bookingModel.getReservationDetails() == null) {
            return false;
        }
        Booking booking = BookingHelper.getBookingReservation(bookingModel);
        // The for-each loop gives no index, so pos counts components and is passed to the
        // passenger lookup for the matching leg.
        int pos = 0;
        List<Component> components = booking.getComponents();
        if (components != null) {
            for (Component component : components) {
                List<PassengerSelection> passengers = BookingHelper.getPassengersForComponentByIdx(booking, pos);
                for (PassengerSelection passengerSelection : passengers) {
                    PassengerCheckInStatus status = PassengerCheckInStatus.valueOf(passengerSelection.getCheckInStatus());
                    if (!PassengerCheckInStatus.CHECKEDIN.equals(status)) {
                        return true;
                    }
                }
                pos++;
            }
        }
        return false;
    }

    private boolean getCheckInAvailableFromBookingModelReservation() {
        // Any exception along this chain, such as a null link, counts as check-in unavailable,
        // which makes isToSkipAncillary skip.
        try {
            return bookingModel
                    .getReservationDetails()
                    .getReservation()
                    .getReservation()
                    .getCheckInAvailable();
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isAncillariesAvailable() {
        return bookingModel.getBookingOptions() != null && bookingModel.getBookingOptions().getAncillariesAvailable();
    }

    private boolean isCheckInAvailable() {
        if (convertedBooking != null) {
            return convertedBooking.isCheckInAvailable();
        } else {
            return  getCheckInAvailableFromBookingModelReservation();
        }
    }

    private boolean isDivergentBooking() {
        boolean isDivergentFlight = false;
        if (convertedBooking != null && convertedBooking.getAdditionalInfo() != null) {
            for (AdditionalInfoLine additionalInfoLine : convertedBooking.getAdditionalInfo()) {
                if (additionalInfoLine.getMeta() != null && "diverged".equals(additionalInfoLine.getMeta())) {
                    isDivergentFlight = true;
                    break;
                }
            }
        }
        return isDivergentFlight;
    }

    private boolean isFlightHasDisrupted() {
        boolean isFlightDisrupted = false;
        if (convertedBooking != null) {
            isFlightDisrupted = BookingHelper.isHasDisrupted(convertedBooking);
        }
        return isFlightDisrupted;
    }

    private boolean isFlightsAlreadyFlown() {
        return BookingHelper.hasTheFirstSegmentFlown(bookingModel) && BookingHelper.hasTheLastSegmentFlown(bookingModel);
    }

    /**
     * True when fewer bags are bought than the per-booking maximum, or when the minimum and
     * maximum differ. For example, min 1 and max 3 with 3 bought still gives true, while min 3 and
     * max 3 with 3 bought gives false.
     */
    private boolean isLuggageMaximumNotReached() {
        return bookingModel.getLuggageSession().getNumberOfBagsPurchased() < bookingModel.getBookingOptions().getBaggageInfo().getMaxBagsPerBooking() || isUserDidNotBuyMaxNumberOfBags();
    }

    private boolean isSeatEnabled() {
        return bookingModel.getBookingOptions().getSeatSelectionAvailable() && !BookingHelper.anyPassengerCheckedInAnyLeg(bookingModel);
    }

    private boolean isUserDidNotBuyMaxNumberOfBags() {
        int maxBagsPerBooking = bookingModel.getBookingOptions().getBaggageInfo().getMaxBagsPerBooking();
        return bookingModel.getBookingOptions().getBaggageInfo().getMinBagsPerBooking() != maxBagsPerBooking;
    }

    /**
     * For example, take a booking with ancillaries and check-in available and one passenger not
     * checked in. If its min and max are both 3 bags, 3 are bought and seat selection is off, the
     * luggage-and-seat term makes it skip.
     */
    public boolean isToSkipAncillary() {
        return !isAncillariesAvailable() ||

                !isCheckInAvailable() ||

                !anyPassengerNotCheckInAnyLeg() ||

                (!isLuggageMaximumNotReached() && !isSeatEnabled()) ||

                isFlightHasDisrupted() ||

                isFlightsAlreadyFlown() ||

                isDivergentBooking();
    }
}
