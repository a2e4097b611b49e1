/*
 * Flow condition that is true when the first argument, a step name, equals CheckInFlow.CHECK_IN
 * ignoring case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class CheckInCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        String nextStep = (String) args[0];
        return CheckInFlow.CHECK_IN.equalsIgnoreCase(nextStep);
    }
}
