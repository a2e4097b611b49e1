/*
 * Concrete CampaignLandingPush that travels through a Parcel as two nested Parcelables, the
 * Campaign and then the PushMessage. This is how the pair can ride in an Intent extra.
 */
package com.ixrerex.android.campaignlanding.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.PushMessage;

final class AutoValue_CampaignLandingPush extends $AutoValue_CampaignLandingPush {
    

    public static final Parcelable.Creator<AutoValue_CampaignLandingPush> CREATOR
    = new Parcelable.Creator<AutoValue_CampaignLandingPush>() {
        @Override
        public AutoValue_CampaignLandingPush createFromParcel(Parcel in) {
            //noinspection ConstantConditions
            return new AutoValue_CampaignLandingPush(
                (Campaign) in.readParcelable(Campaign.class.getClassLoader()),
                (PushMessage) in.readParcelable(PushMessage.class.getClassLoader())
            );
        }

        @Override
            public AutoValue_CampaignLandingPush[] newArray(int size) {
                return new AutoValue_CampaignLandingPush[size];
            }
        };

        AutoValue_CampaignLandingPush(Campaign campaign, PushMessage pushMessage) {
            super(campaign, pushMessage);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The caller's flags are passed unchanged to each nested write.
            dest.writeParcelable(campaign(), flags);
            dest.writeParcelable(pushMessage(), flags);
        }

        @Override
        public int describeContents() {
            // Neither nested value is reported as holding file descriptors here.
            return 0;
        }
    }
