/*
 * Entry point for registering the campaign models with Gson: create returns the concrete factory
 * that serves Campaign.
 */
package com.ixrerex.android.campaignlanding.models;

import com.google.gson.TypeAdapterFactory;

public abstract class CampaignLandingScreenAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_CampaignLandingScreenAdapterFactory();
    }

}
