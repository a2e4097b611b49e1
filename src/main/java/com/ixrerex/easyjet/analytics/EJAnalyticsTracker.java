/*
 * Static entry point that the app calls to log analytics without holding an instance. init must
 * run first, because it creates the RestManager and the EJAnalyticsAndroidService that everything
 * else uses. The log methods take their data from an availability form or a booking model. Each
 * one then wraps the work in a job and starts it on a new thread, so the caller never waits for
 * the network. The public helpers count passengers, pull the total price from a booking and format
 * dates. isResultScreenTrackingEnabled reads a server setting once and keeps it for the life of
 * the process.
 */
package com.ixrerex.easyjet.analytics;

import android.content.Context;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.SojernSettings;
import com.ixrerex.easyjet.domain.values.ReasonForTravel;
import com.ixrerex.m2plane.ej.api.TEJAvailabilityForm;

import java.util.List;

public class EJAnalyticsTracker {

    /**
     * Stays null until init runs; it is package-private, so code in this package can read it or
     * replace it.
     */
    static EJAnalyticsService service;
    private static RestManager restManager;
    /**
     * A Boolean rather than a boolean, so that null can mean not yet fetched; once it is set it is
     * never fetched again, even if the stored value is false.
     */
    private static Boolean resultScreenTrackingEnabled;


    public static void init(Context context) {
        restManager = new RestManager(context);
        UserProfileSource userProfileSource = new UserProfileAndroidSource(context);
        service = new EJAnalyticsAndroidService(restManager, userProfileSource);
    }

    static boolean isResultScreenTrackingEnabled() {
        if (resultScreenTrackingEnabled == null) {
            // Needs init to have run, since restManager is null before that; missing settings are
            // cached as false.
            SojernSettings sojernSettings = restManager.getSojernSettings();
            resultScreenTrackingEnabled = sojernSettings != null && sojernSettings.isTrackResultScreenEnabled();
        }
        return resultScreenTrackingEnabled;
    }

    public static void logNewFlightSearch(TEJAvailabilityForm availabilityForm) {
        runInBackground(new NewFlightSearchJob(availabilityForm));
    }

    /**
     * Returns the value of the first row marked TOTAL, or null when the pricing chain is
     * incomplete or no row carries that mark.
     */
    public static TCurrency extractTotalPriceFrom(BookingModel model) {
        TCurrency totalPrice = null;
        if (isReservationPricingCorrect(model)) {
            List<TPricingTableRow> rows = model.getReservationDetails().getReservation().getPricing().getTotal().getRows();
            for (TPricingTableRow row : rows) {
                if (row.getMetaData().equals(TPricingTableRowMeta.TOTAL)) {
                    totalPrice = row.getValue();
                    break;
                }
            }
        }
        return totalPrice;
    }

    /**
     * Checks each link from model down to the total rows, so extractTotalPriceFrom can walk the
     * chain without a null dereference.
     */
    public static boolean isReservationPricingCorrect(BookingModel model) {
        return model != null && model.getReservationDetails() != null
                && model.getReservationDetails().getReservation() != null
                && model.getReservationDetails().getReservation().getPricing() != null
                && model.getReservationDetails().getReservation().getPricing().getTotal() != null
                && model.getReservationDetails().getReservation().getPricing().getTotal().getRows() != null;
    }

    /**
     * The event is dropped without notice when the booking, its search criteria, its form or its
     * total price is missing.
     */
    public static void logConfirmationPurchase(BookingModel bookingModel) {
        if (bookingModel != null && bookingModel.getSearchCriteria() != null
                && bookingModel.getSearchCriteria().getForm() != null) {

            ReasonForTravel reasonForTravel = bookingModel.getReasonForTravel();
            TCurrency totalPrice = extractTotalPriceFrom(bookingModel);
            TEJAvailabilityForm availabilityForm = bookingModel.getSearchCriteria().getForm();


            if (totalPrice != null) {
                runInBackground(new ConfirmationPurchaseJob(availabilityForm, reasonForTravel, totalPrice));
            }

        }
    }

    /**
     * Starts a new, unpooled thread for every job and returns at once, without waiting for the job
     * to finish.
     */
    private static void runInBackground(Runnable job) {
        Thread thread = new Thread(job);
        thread.start();
    }

    /**
     * Sums all four traveller counts, infants included; for example, 2 adults, 1 band A child, 0
     * band B children and 1 infant give 4.
     */
    public static int getNumOfPassengers(TEJAvailabilityForm availabilityForm) {
        return availabilityForm.getNumAdults() + availabilityForm.getNumChildrenBandA()
                + availabilityForm.getNumChildrenBandB() + availabilityForm.getNumInfants();
    }

    public static String getDepartureDateFormatted(TEJAvailabilityForm availabilityForm) {
        return EJDateFormatUtils.format(availabilityForm.getDepartureDate(), "yyyy-MM-dd");
    }

    /**
     * Returns null for a one-way trip, which matches the null return date used for searches.
     */
    public static String getReturnDateFormatted(TEJAvailabilityForm availabilityForm) {
        String returnDate = null;
        if (availabilityForm.isReturnTrip()) {
            returnDate = EJDateFormatUtils.format(availabilityForm.getReturnDate(), "yyyy-MM-dd");
        }
        return returnDate;
    }

}
