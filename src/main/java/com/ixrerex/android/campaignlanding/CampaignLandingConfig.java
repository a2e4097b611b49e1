/*
 * Defines the parcelable settings for the campaign landing feature as five abstract values, read
 * through accessors and built through the abstract Builder that builder() returns.
 */
package com.ixrerex.android.campaignlanding;

import android.os.Parcelable;

public abstract class CampaignLandingConfig implements Parcelable {
    public abstract boolean autoCreateNotification();
    public abstract String campaignMetadataKey();
    public abstract String tenantID();
    public abstract String cmsUrl();
    public abstract int notificationIcon();

    /**
     * Presets the metadata key to "campaign_landing_screen" and autoCreateNotification to true.
     * The caller may override either, and still supplies tenantID, cmsUrl and notificationIcon
     * before build().
     */
    public static Builder builder() {
        return new $AutoValue_CampaignLandingConfig.Builder()
                .campaignMetadataKey("campaign_landing_screen")
                .autoCreateNotification(true);
    }

    public abstract static class Builder {
        public abstract Builder autoCreateNotification(boolean autoCreateNotification);

        public abstract Builder campaignMetadataKey(String campaignMetadataKey);

        public abstract Builder tenantID(String organizationId);

        public abstract Builder cmsUrl(String cmsUrl);

        public abstract Builder notificationIcon(int notificationIcon);

        public abstract CampaignLandingConfig build();
    }
}
