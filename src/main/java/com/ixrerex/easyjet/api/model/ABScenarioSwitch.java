/*
 * Mutable holder for two independent boolean flags, applicationUsingRest and loginUsingRest. Both
 * are set together at construction and can then be changed one at a time through the setters, and
 * nothing here ties one flag to the other.
 */
package com.ixrerex.easyjet.api.model;

public class ABScenarioSwitch {

    private boolean applicationUsingRest;
    private boolean loginUsingRest;

    public ABScenarioSwitch(boolean applicationUsingRest, boolean loginUsingRest) {
        this.applicationUsingRest = applicationUsingRest;
        this.loginUsingRest = loginUsingRest;
    }

    public boolean isApplicationUsingRest() {
        return applicationUsingRest;
    }

    public void setApplicationUsingRest(boolean applicationUsingRest) {
        this.applicationUsingRest = applicationUsingRest;
    }

    public boolean isLoginUsingRest() {
        return loginUsingRest;
    }

    public void setLoginUsingRest(boolean loginUsingRest) {
        this.loginUsingRest = loginUsingRest;
    }

}
