/*
 * Flow condition that is true when the first argument, a String step name, equals ChangeFlow.APIS
 * ignoring case.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class ApisCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        String nextStep = (String) args[0];
        return ChangeFlow.APIS.equalsIgnoreCase(nextStep);
    }
}
