/*
 * Flow condition that is true when the first argument, a step name, equals
 * ChangeFlow.TRANSFER_FLIGHT ignoring case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class TransferFlightCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        String nextStep = (String) args[0];
        return ChangeFlow.TRANSFER_FLIGHT.equalsIgnoreCase(nextStep);
    }
}
