/*
 * Gson factory that answers only for Campaign and its subclasses, via Campaign.typeAdapter.
 */
package com.ixrerex.android.campaignlanding.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

@SuppressWarnings("unchecked")
public final class AutoValueGson_CampaignLandingScreenAdapterFactory extends CampaignLandingScreenAdapterFactory {
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (Campaign.class.isAssignableFrom(type.getRawType())) {
      return (TypeAdapter<T>) Campaign.typeAdapter(gson);
    }
    // For any other type it returns null, which makes Gson ask the next registered factory.
    return null;
  }
}
