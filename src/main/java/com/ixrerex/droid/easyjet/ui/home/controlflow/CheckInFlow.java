/*
 * Routes check-in from the itinerary to the check-in screen. From there it goes to the passenger
 * list, to the dangers screen and then the boarding pass, or straight to the boarding pass. The
 * step name at index 0 of the argument array picks the branch and is compared without case.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;

public class CheckInFlow extends EJBaseFlow {

    /**
     * Has no length check, so an empty argument array throws ArrayIndexOutOfBoundsException.
     */
    private final static Condition CHECK_IN_CONDITION = (arguments) -> "check_in".equalsIgnoreCase((String) arguments[0]);
    /**
     * Returns false for an empty array instead of reading index 0, so with no arguments only the
     * unless condition of the dangers rule holds. {"fetch_from_database"} skips the dangers
     * screen.
     */
    private final static Condition BYPASS_DANGER_SCREEN_CONDITION = (arguments) -> {
        if (arguments.length == 0) {
            return false;
        }
        return "FETCH_FROM_DATABASE".equalsIgnoreCase((String) arguments[0]);
    };

    private final static Condition ADD_APIS_CONDITION = (arguments) -> {
        if (arguments.length == 0) {
            return false;
        }
        return "add apis".equalsIgnoreCase((String) arguments[0]);
    };

    public CheckInFlow() {
        startFrom(CheckInActivity.class);

        when(CheckInActivity.class)
                .onlyIf(ADD_APIS_CONDITION)
                .goTo(PassengersActivity.class);

        when(CheckInActivity.class)
                .unless(BYPASS_DANGER_SCREEN_CONDITION)
                .goTo(DangersActivity.class);

        when(CheckInActivity.class)
                .onlyIf(BYPASS_DANGER_SCREEN_CONDITION)
                .goTo(BoardingPassActivity.class);

        when(DangersActivity.class)
                .always()
                .goTo(BoardingPassActivity.class);

        when(ItineraryActivity.class)
                .always()
                .goTo(CheckInActivity.class);

        when(ItineraryActivity.class)
                .onlyIf(CHECK_IN_CONDITION)
                .goTo(CheckInActivity.class);
    }
}
