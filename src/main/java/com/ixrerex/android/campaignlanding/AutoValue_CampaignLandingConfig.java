/*
 * Turns a campaign landing configuration into a Parcel and back. writeToParcel writes the five
 * values, and CREATOR rebuilds an instance by reading them in the same order. The constructor
 * hands all five values to the superclass.
 */
package com.ixrerex.android.campaignlanding;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CampaignLandingConfig extends $AutoValue_CampaignLandingConfig {
    public static final Parcelable.Creator<AutoValue_CampaignLandingConfig> CREATOR
            = new Parcelable.Creator<AutoValue_CampaignLandingConfig>() {
        @Override
        public AutoValue_CampaignLandingConfig createFromParcel(Parcel in) {
            // Reads the values in exactly the order writeToParcel wrote them: flag, metadata key,
            // tenant ID, CMS URL, icon. Reordering either side shifts every value, so, for
            // example, the metadata key would come back as the tenant ID.
            return new AutoValue_CampaignLandingConfig(
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt());
        }

        @Override
        public AutoValue_CampaignLandingConfig[] newArray(int size) {
            return new AutoValue_CampaignLandingConfig[size];
        }
    };

    AutoValue_CampaignLandingConfig(
            boolean autoCreateNotification,
            String campaignMetadataKey,
            String tenantID,
            String cmsUrl,
            int notificationIcon) {
        super(autoCreateNotification, campaignMetadataKey, tenantID, cmsUrl, notificationIcon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is sent as an int, 1 for true and 0 for false, because createFromParcel
        // treats only 1 as true.
        dest.writeInt(this.autoCreateNotification() ? 1 : 0);
        dest.writeString(this.campaignMetadataKey());
        dest.writeString(this.tenantID());
        dest.writeString(this.cmsUrl());
        dest.writeInt(this.notificationIcon());
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
