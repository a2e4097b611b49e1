/*
 * Wraps one int named enabled; isEnabled returns that raw int, not a boolean.
 */
package com.ixrerex.easyjet.domain.model;

import aq.SerializedName;

public class IxrerexCardEnabled {

    @SerializedName("enabled")
    private int enabled;

    public int isEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
