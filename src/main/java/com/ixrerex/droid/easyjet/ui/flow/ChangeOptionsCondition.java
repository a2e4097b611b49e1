/*
 * Flow condition that is true when the first argument, a step name, equals
 * ChangeFlow.CHANGE_OPTIONS ignoring case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class ChangeOptionsCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        String nextStep = (String) args[0];
        return ChangeFlow.CHANGE_OPTIONS.equalsIgnoreCase(nextStep);
    }
}
