/*
 * Flow condition that is true only when the first argument equals CheckInFlow.ADD_APIS, ignoring
 * case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class AddApisCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        // With no arguments there is no step name to test, so the result is false.
        if (args.length == 0) return false;

        String addApisCondition = (String) args[0];
        return CheckInFlow.ADD_APIS.equalsIgnoreCase(addApisCondition);
    }
}
