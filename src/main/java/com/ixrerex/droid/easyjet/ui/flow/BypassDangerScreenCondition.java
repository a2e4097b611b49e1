/*
 * Flow condition that is true when the first argument equals CheckInFlow.BYPASS_DANGER_SCREEN,
 * ignoring case, and false when no argument is given.
 */
package com.ixrerex.droid.easyjet.ui.flow;

import com.ixrerex.droid.common.ControlFlow;

final class BypassDangerScreenCondition implements ControlFlow.Condition {
    @Override
    public boolean compute(Object... args) {
        if (args.length == 0) return false;

        String bypassCondition = (String) args[0];
        return CheckInFlow.BYPASS_DANGER_SCREEN.equalsIgnoreCase(bypassCondition);
    }
}
