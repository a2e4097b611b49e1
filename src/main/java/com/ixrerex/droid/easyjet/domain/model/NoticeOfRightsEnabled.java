/*
 * Gson maps the JSON "enabled" value into an int, and isEnabled returns it as is, not as a
 * boolean.
 */
package com.ixrerex.droid.easyjet.domain.model;

import com.google.gson.annotations.SerializedName;

public class NoticeOfRightsEnabled {
    @SerializedName("enabled")
    private int enabled;

    public int isEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
