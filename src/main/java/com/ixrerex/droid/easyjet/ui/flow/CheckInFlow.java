/*
 * Declares the check-in screens. From the selection screen, the completion value leads to the
 * passenger data list, to the dangers screen, or straight to the boarding pass. The dangers screen
 * then leads on to the boarding pass. The booking view enters this flow at the selection screen.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.easyjet.ui.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.booking.apis.ApisListActivity;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.checkin.DangersActivity;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;

public class CheckInFlow extends EJBaseFlow {

    public static final String CHECK_IN = "check_in";
    /**
     * Compared without regard to case by BypassDangerScreenCondition; completing the selection
     * screen with this value skips the dangers screen.
     */
    public static final String BYPASS_DANGER_SCREEN = "FETCH_FROM_DATABASE";
    public static final String ADD_APIS = "add apis";

    private static final ControlFlow.Condition CHECK_IN_CONDITION = new CheckInCondition();
    private static final ControlFlow.Condition BYPASS_DANGER_SCREEN_CONDITION = new BypassDangerScreenCondition();
    private static final ControlFlow.Condition ADD_APIS_CONDITION = new AddApisCondition();

    public CheckInFlow() {
        startFrom(CheckInSelectionActivity.class);

        // A value equal to ADD_APIS also fails the bypass check, so it satisfies both this rule
        // and the next one.
        when(CheckInSelectionActivity.class).completesWith(ADD_APIS_CONDITION).thenForwardTo(ApisListActivity.class);
        when(CheckInSelectionActivity.class).completesWithout(BYPASS_DANGER_SCREEN_CONDITION).thenForwardTo(DangersActivity.class);
        when(CheckInSelectionActivity.class).completesWith(BYPASS_DANGER_SCREEN_CONDITION).thenForwardTo(BoardingPassActivity.class);
        when(DangersActivity.class).completes().thenForwardTo(BoardingPassActivity.class);
        when(ViewBookingActivity.class).completes().thenForwardTo(CheckInSelectionActivity.class);
        when(ViewBookingActivity.class).completesWith(CHECK_IN_CONDITION).thenForwardTo(CheckInSelectionActivity.class);
    }
}
