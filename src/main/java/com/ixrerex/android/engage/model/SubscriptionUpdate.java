/*
 * Value type carrying only a subscription name and a new enabled flag. create builds the
 * parcelable AutoValue_SubscriptionUpdate, and typeAdapter returns its Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * An update of the enabled state of a subscription.
 *
 */
public abstract class SubscriptionUpdate implements Parcelable {

  public abstract String name();
  public abstract boolean enabled();

  public static SubscriptionUpdate create(String name, boolean enabled) {
    return new AutoValue_SubscriptionUpdate(name, enabled);
  }

  public static TypeAdapter<SubscriptionUpdate> typeAdapter(Gson gson) {

    return new $AutoValue_SubscriptionUpdate.GsonTypeAdapter(gson);
  }

}
