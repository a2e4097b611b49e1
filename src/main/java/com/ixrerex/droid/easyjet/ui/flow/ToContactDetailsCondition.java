/*
 * Flow condition that is true when the first argument, a step name, equals
 * BookingFlow.TO_CONTACT_DETAILS ignoring case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class ToContactDetailsCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        String nextStep = (String) args[0];
        return BookingFlow.TO_CONTACT_DETAILS.equalsIgnoreCase(nextStep);
    }
}
