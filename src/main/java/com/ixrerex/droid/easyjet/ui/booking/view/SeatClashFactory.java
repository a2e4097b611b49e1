/*
 * Decides whether a server error text is a seat clash and shows the matching dialog, which cannot
 * be cancelled. isSeatClashError looks for either of two error codes in the text.
 * showSeatClashDialog picks one of three dialog classes from the change-flow flag and an ancillary
 * total, which is the luggage cost plus the sports helper's count.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Strings;

import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.domain.model.SportsEquipmentHelper;

public final class SeatClashFactory {
    private static final String TAG = "SeatClashDialogFragment";

    private static final String SEAT_NOT_RESERVED_ERROR_CODE = "1800004";
    private static final String SEAT_CLASH_ERROR_CODE = "1800007";

    private SeatClashFactory() {
    }

    /**
     * Matches by substring, so the code may sit anywhere in the text. A null error becomes an
     * empty string and gives false.
     */
    public static boolean isSeatClashError(String error) {
        String errorText = Strings.nullToEmpty(error);
        return errorText.contains(SEAT_NOT_RESERVED_ERROR_CODE) || errorText.contains(SEAT_CLASH_ERROR_CODE);
    }

    public static void showSeatClashDialog(FragmentManager fragmentManager, EJBookingOptionsPO
            ejBookingOptionsPO, Boolean isChangeFlow) {
        DialogFragment dialog = new SeatClashDialogFragment();

        // A null options object counts as 0.0, which in the change flow selects the no-ancillaries
        // dialog.
        double currentAncillaryCost = ejBookingOptionsPO != null ? getCurrentLuggageCost(ejBookingOptionsPO) +
                getCurrentSportsCost(ejBookingOptionsPO) : 0.0;

        if (Boolean.TRUE.equals(isChangeFlow)) {
            dialog = new SeatClashChangeFlowWithAncillariesDialogFragment();
        }
        // Overrides the previous check. Change flow with a total of exactly 0.0 gives the
        // no-ancillaries dialog, and any other total keeps the with-ancillaries one. A null or
        // false flag keeps SeatClashDialogFragment.
        if (Boolean.TRUE.equals(isChangeFlow) && currentAncillaryCost == 0.0) {
            dialog = new SeatClashChangeFlowNoAncillariesDialogFragment();
        }

        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    private static double getCurrentSportsCost(EJBookingOptionsPO ejBookingOptions) {
        return new SportsEquipmentHelper(ejBookingOptions).getTotalItemCount();
    }

    private static double getCurrentLuggageCost(EJBookingOptionsPO ejBookingOptions) {
        int currentBags = ejBookingOptions.getForm().getBaggage();
        int minBagsPerBooking = ejBookingOptions.getBaggageInfo().getMinBagsPerBooking();
        double pricePerBag = ejBookingOptions.getBaggageInfo().getPricePerBag().getAmount();
        // Charges only bags above the booking minimum: 25.0 per bag with 3 bags and a minimum of 1
        // gives 50.0, and fewer bags than the minimum gives a negative value.
        return pricePerBag * (currentBags - minBagsPerBooking);
    }
}
