package com.ixrerex.easyjet.domain.model;

import aq.SerializedName;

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
