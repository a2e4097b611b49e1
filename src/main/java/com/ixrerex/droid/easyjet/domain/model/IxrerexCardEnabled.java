/*
 * Gson fills the integer "enabled" field, and isEnabled reports true only when it is exactly 1, so
 * 0 or 2 read false.
 */
package com.ixrerex.droid.easyjet.domain.model;

import com.google.gson.annotations.SerializedName;

public class IxrerexCardEnabled {

    @SerializedName("enabled")
    private int enabled;

    public boolean isEnabled() {
        return enabled == 1;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
