/*
 * Lists the A/B test cases and maps each one to its flag in a scenario switch.
 */
package com.ixrerex.easyjet.api.switcher;

import com.ixrerex.easyjet.api.model.ABScenarioSwitch;

public enum ABTestCase {

    APPLICATION_REST, LOGIN_REST;

    /**
     * Package-private, so only code in the switcher package, such as ABTestSwitcher, can query it.
     */
    boolean isEnabledIn(ABScenarioSwitch abScenarioSwitch) {
        // Starts false, so any case without a branch reports disabled.
        boolean isEnabled = false;
        switch (this) {
            case APPLICATION_REST:
                isEnabled = abScenarioSwitch.isApplicationUsingRest();
                break;
            case LOGIN_REST:
                isEnabled = abScenarioSwitch.isLoginUsingRest();
            default:
                break;
        }
        return isEnabled;
    }
}
