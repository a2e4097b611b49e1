/*
 * Caches bookings in Realm, looked up by pnr and, for holiday trips, by holidayID. Writes either
 * insert a booking or merge it into the stored one through copyToRealmOrUpdateBooking and
 * updateBookingObject, which keep old values wherever the incoming booking leaves a field null or
 * empty. Bulk clears and single removals run in asynchronous transactions, while putAllBookings
 * and updateCachedBooking write synchronously on the caller's realm. A static map shared by all
 * instances remembers pnrs removed with the ignore flag, and getAllForUser leaves those out and
 * deletes them again when it next reads them.
 */
package com.ixrerex.droid.easyjet.data.local.cache;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.model.booking.Booking;

import com.ixrerex.droid.easyjet.util.Logger;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DateUtils;

public class BookingCache extends BaseRealmCache<Booking> {

    /**
     * Static, so one map is shared by every BookingCache. Entries are added only by
     * removeFlightByPnr with ignoreFlight true, and getAllForUser drops an entry once it reads a
     * booking with that pnr.
     */
    private static Map<String, Booking> flightsToBeIgnored = new HashMap<>();

    private static final String FIELD_DEPARTURE_DATE = "departureDate";
    private static final String FIELD_PNR = "pnr";
    private static final String FIELD_HOLIDAY_ID = "holidayID";
    private static final String FIELD_NAME = "username";
    private static final String FIELD_IS_DISRUPTED = "isDisrupted";

    public BookingCache(final Context context) {
        super(context);
    }

    @Override
    public Booking get(final Class cls, final String key) {
        // Matches on pnr alone, whatever cls is passed, and returns the managed object, or null
        // when no booking has that pnr.
        return (Booking) realm.where(cls).equalTo(FIELD_PNR, key).findFirst();
    }

    /**
     * Must run inside an open write transaction because it deletes and writes, and both callers
     * begin one first. With no stored booking, the incoming one is written as it is.
     */
    private void copyToRealmOrUpdateBooking(Booking oldBooking, Booking updatedBooking) {
        Booking objectFromRealm;
        if (oldBooking != null) {
            // The copy is taken first because a deleted Realm object can no longer be read, and
            // the unmanaged copy keeps the old values for the merge.
            Booking unmanagedBooking = realm.copyFromRealm(oldBooking);
            oldBooking.deleteFromRealm();
            objectFromRealm = updateBookingObject(unmanagedBooking, updatedBooking);
            // Replace the deleted stored booking with the merged copy
            realm.copyToRealmOrUpdate(objectFromRealm);
        } else {
            realm.copyToRealmOrUpdate(updatedBooking);
        }
    }

    /**
     * Merges newBooking into the unmanaged copy. Most fields are taken only when non-null, strings
     * only when they are also non-empty, and the created and departure dates only when
     * DateUtils.isValid accepts them. For example, a new booking with an empty email and a new
     * last name keeps the stored email and takes the new last name.
     */
    private Booking updateBookingObject(Booking bookingFromRealm, Booking newBooking) {
        if (newBooking.getAdditionalInfo() != null) bookingFromRealm.setAdditionalInfo(newBooking.getAdditionalInfo());
        if (newBooking.getComponents() != null) bookingFromRealm.setComponents(newBooking.getComponents());
        if (newBooking.getCreated() != null && DateUtils.isValid(newBooking.getCreated())) bookingFromRealm.setCreated(newBooking.getCreated());
        if (newBooking.getDepartureDate() != null && DateUtils.isValid(newBooking.getDepartureDate())) bookingFromRealm.setDepartureDate(newBooking.getDepartureDate());
        if (newBooking.getDepartureStringDate() != null && !newBooking.getDepartureStringDate().isEmpty()) bookingFromRealm.setDepartureStringDate(newBooking.getDepartureStringDate());
        if (newBooking.getDestinationCountryIata() != null && !newBooking.getDestinationCountryIata().isEmpty()) bookingFromRealm.setDestinationCountryIata(newBooking.getDestinationCountryIata());
        if (newBooking.getDepartureStringTime() != null && !newBooking.getDepartureStringTime().isEmpty()) bookingFromRealm.setDepartureStringTime(newBooking.getDepartureStringTime());
        if (newBooking.getDestinationCountryName() != null && !newBooking.getDestinationCountryName().isEmpty()) bookingFromRealm.setDestinationCountryName(newBooking.getDestinationCountryName());
        if (newBooking.getEndDate() != null) bookingFromRealm.setEndDate(newBooking.getEndDate());
        if (newBooking.getEndDateString() != null && !newBooking.getEndDateString().isEmpty()) bookingFromRealm.setEndDateString(newBooking.getEndDateString());
        if (newBooking.getEndTimeString() != null && !newBooking.getEndTimeString().isEmpty()) bookingFromRealm.setEndTimeString(newBooking.getEndTimeString());
        if (newBooking.getEmail() != null && !newBooking.getEmail().isEmpty()) bookingFromRealm.setEmail(newBooking.getEmail());
        if (newBooking.getOriginCountryIata() != null && !newBooking.getOriginCountryIata().isEmpty()) bookingFromRealm.setOriginCountryIata(newBooking.getOriginCountryIata());
        if (newBooking.getOriginCountryName() != null && !newBooking.getOriginCountryName().isEmpty()) bookingFromRealm.setOriginCountryName(newBooking.getOriginCountryName());
        if (newBooking.getLastName() != null && !newBooking.getLastName().isEmpty()) bookingFromRealm.setLastName(newBooking.getLastName());
        if (newBooking.getPassengers() != null) bookingFromRealm.setPassengers(newBooking.getPassengers());
        if (newBooking.getPassengerSelections() != null) bookingFromRealm.setPassengerSelections(newBooking.getPassengerSelections());
        if (newBooking.getPaymentStatusDetails() != null) bookingFromRealm.setPaymentStatusDetails(newBooking.getPaymentStatusDetails());
        if (newBooking.getPricing() != null) bookingFromRealm.setPricing(newBooking.getPricing());
        if (newBooking.getUsername() != null && !newBooking.getUsername().isEmpty()) bookingFromRealm.setUsername(newBooking.getUsername());
        if (newBooking.getBookingCategory() != null) bookingFromRealm.setBookingCategory(newBooking.getBookingCategory());

        // The fields from here down are always copied, even when null or false. A refresh with no
        // holiday therefore clears the stored holiday, and the disrupted flag always follows the
        // newest booking.
        bookingFromRealm.setCurrentlyAcceptingApis(newBooking.isCurrentlyAcceptingApis());
        bookingFromRealm.setPreDepartureDaysAcceptingApis(newBooking.getPreDepartureDaysAcceptingApis());

        bookingFromRealm.setHoliday(newBooking.getHoliday());
        bookingFromRealm.setPnr(newBooking.getPnr());
        bookingFromRealm.setSeriesSeating(newBooking.isSeriesSeating());
        bookingFromRealm.setDestinationCountry(newBooking.getDestinationCountry());
        bookingFromRealm.setDisrupted(newBooking.isDisrupted());
        return bookingFromRealm;
    }

    public void clearExpiredBookings() {
        // Runs on a background thread with its own realm, which the lambda parameter shadows.
        realm.executeTransactionAsync(realm -> {
            RealmResults<Booking> bookings = realm.where(Booking.class).findAll();
            List<Booking> expiredBookings = new ArrayList<>();
            // Deletions are collected first and done after the loop, so the results being walked
            // don't change while the loop runs.
            for (Booking booking : bookings) {
                // Whether a booking is removed is decided entirely by Booking.isBookingAfter,
                // called with 48.
                if (booking.isBookingAfter(48)) {
                    expiredBookings.add(booking);
                }
            }
            if (!expiredBookings.isEmpty()) {
                for (Booking expiredBooking : expiredBookings) {
                    expiredBooking.deleteFromRealm();
                }
            }
        });
    }

    public void clearFlightCache() {
        realm.executeTransactionAsync(realm -> {
            realm.where(Booking.class).findAll().deleteAllFromRealm();
        });
    }

    /**
     * Returns only bookings whose pnr is not in the ignore map. An ignored booking is deleted
     * again asynchronously and its map entry removed, so a booking stored later under the same pnr
     * is returned again.
     */
    public Collection<Booking> getAllForUser(final String userName) {
        RealmResults<Booking> matchingBookings = realm.where(Booking.class).equalTo(FIELD_NAME, userName).findAll();
        List<Booking> otherUserBookings = new ArrayList<>();
        for (Booking flight : matchingBookings) {
            if (flightsToBeIgnored.get(flight.getPnr()) == null) {
                otherUserBookings.add(flight);
            } else {
                // Wipe out anything that is marked to be ignored.
                removeFlightByPnr(flight.getPnr(), false);
                flightsToBeIgnored.remove(flight.getPnr());
            }
        }
        return otherUserBookings;
    }

    public Booking getMyFlight(final String pnr) {
        return  realm.where(Booking.class).equalTo(FIELD_PNR, pnr).findFirst();
    }

    public Booking getNextBookingCachedWithAllParameters() {
        // Picks the non-disrupted booking with the earliest departureDate, since Realm sorts
        // ascending by default, and then requires it to be complete. If that earliest booking
        // lacks its components, null is returned even when a later booking is complete.
        Booking nextCachedBooking = realm.where(Booking.class).sort(FIELD_DEPARTURE_DATE).equalTo(FIELD_IS_DISRUPTED, Boolean.FALSE).findFirst();
        return nextCachedBooking != null && isBookingCachedWithAllParameters(nextCachedBooking.getPnr()) ? nextCachedBooking : null;
    }

    public boolean isBookingCachedWithAllParameters(String pnr) {
        Booking booking = realm.where(Booking.class).equalTo(FIELD_PNR, pnr).findFirst();
        // A booking counts as complete only when every listed field is non-null and its components
        // list holds at least one element.
        return booking != null && booking.getAdditionalInfo() != null
                && booking.getComponents() != null && booking.getCreated() != null
                && booking.getDepartureDate() != null && booking.getEndDate() != null
                && booking.getPassengers() != null && booking.getPassengerSelections() != null
                && !booking.getComponents().isEmpty();
    }

    /**
     * Each non-null booking is matched by pnr and merged into the stored one if found. When none
     * matches and removeDupicate is true, a stored booking with the same holidayID is deleted and
     * the new one is inserted whole instead of merged. For example, a new pnr for an existing
     * holiday replaces the old booking rather than sitting beside it.
     */
    public void putAllBookings(final Collection<Booking> flights, boolean removeDupicate) {
        realm.beginTransaction();
        for (Booking flight : flights) {
            if (flight != null) {
                Booking bookingFromRealm = realm.where(Booking.class).equalTo(FIELD_PNR, flight.getPnr()).findFirst();
                if (bookingFromRealm == null && removeDupicate) {
                    // Remove an existing booking with the same holidayID
                    bookingFromRealm = realm.where(Booking.class).equalTo(FIELD_HOLIDAY_ID, flight.getHolidayID()).findFirst();
                    if (bookingFromRealm != null) {
                        bookingFromRealm.deleteFromRealm();
                        // Set to null so the check below inserts the incoming booking instead of
                        // merging into the deleted one.
                        bookingFromRealm = null;
                    }
                }
                if (bookingFromRealm != null) {
                    copyToRealmOrUpdateBooking(bookingFromRealm, flight);
                } else {
                    // Leaves it to copyToRealmOrUpdate to insert the booking, or to overwrite a
                    // stored object that shares its primary key.
                    realm.copyToRealmOrUpdate(flight);
                }
            }
        }
        realm.commitTransaction();
    }

    public Collection<Booking> query(final Class cls, final String[] keys) {
        final RealmResults<Booking> querySet = realm.where(cls).in(FIELD_PNR, keys).findAll();
        // Returns unmanaged copies detached from the realm, unlike the managed objects the other
        // getters return, so changes to them are not saved unless they are written back.
        return realm.copyFromRealm(querySet);
    }

    public void remove(final String id) {
        // Uses the single-argument get and remove, not the two-argument pnr lookup above.
        final Booking flight = get(id);
        if (flight != null) {
            remove(flight);
        }
    }

    public void removeFlightByPnr(final String pnr, boolean ignoreFlight) {
        // Looked up synchronously, so the ignore entry and the deletion happen only when a booking
        // with this pnr exists.
        Booking flightToRemove = realm.where(Booking.class).equalTo(FIELD_PNR, pnr).findFirst();
        if (flightToRemove != null) {
            if (ignoreFlight) {
                flightsToBeIgnored.put(pnr, flightToRemove);
            }
            try {
                realm.executeTransactionAsync(realm -> {
                    // Looked up again inside the transaction because the managed object found
                    // above belongs to the caller's thread and can't be used on the background
                    // thread.
                    Booking managedFlight = realm.where(Booking.class).equalTo(FIELD_PNR, pnr).findFirst();
                    if (managedFlight != null) {
                        managedFlight.deleteFromRealm();
                    }
                });
            } catch (Exception e) {
                Logger.d(e);
            }
        }
    }

    /**
     * Runs synchronously in its own transaction. A holiday trip is matched to a stored booking by
     * holidayID and any other booking by pnr, and the match is merged, or the booking is inserted
     * when none exists.
     */
    public void updateCachedBooking(final Booking booking) {
        realm.beginTransaction();
        Booking oldBooking;
        if (booking.isHolidayTrip()) {
            // Update the booking with the same holidayID
            oldBooking = realm.where(Booking.class).equalTo(FIELD_HOLIDAY_ID, booking.getHolidayID()).findFirst();
        } else {
            // Update the booking with the same pnr
            oldBooking = realm.where(Booking.class).equalTo(FIELD_PNR, booking.getPnr()).findFirst();
        }
        copyToRealmOrUpdateBooking(oldBooking, booking);
        realm.commitTransaction();
    }
}
