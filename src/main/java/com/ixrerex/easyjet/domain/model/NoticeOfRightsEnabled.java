package com.ixrerex.easyjet.domain.model;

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
