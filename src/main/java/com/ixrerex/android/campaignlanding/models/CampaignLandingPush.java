/*
 * Pairs a Campaign with the PushMessage it arrived with, and moves the pair between Android
 * components as a single Parcelable Intent extra under one fixed key.
 */
package com.ixrerex.android.campaignlanding.models;

import android.content.Intent;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.PushMessage;

public abstract class CampaignLandingPush implements Parcelable {

    public static void packInto(Intent intent, CampaignLandingPush campaignCampaignLandingPush) {
        intent.putExtra("CampaignLandingScreenKey", campaignCampaignLandingPush);
    }

    /**
     * Returns null when the Intent has no extra under this key. The key must stay identical to the
     * one packInto writes, or every unpack comes back null.
     */
    public static CampaignLandingPush unpackFrom(Intent intent) {
        return intent.getParcelableExtra("CampaignLandingScreenKey");
    }

    public abstract Campaign campaign();

    public abstract PushMessage pushMessage();

    public static Builder create() {
        return new $AutoValue_CampaignLandingPush.Builder();
    }

    public abstract static class Builder {
        public abstract Builder campaign(Campaign campaign);

        public abstract Builder pushMessage(PushMessage pushMessage);

        public abstract CampaignLandingPush build();
    }
}
