/*
 * Value type for a named subscription with an enabled flag and a list of Description values.
 * toUpdate and withEnabled build new objects instead of changing this one.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A subscription to an inbox.
 *
 */
public abstract class Subscription implements Parcelable {
  public abstract String name();
  public abstract boolean enabled();
  public abstract List<Description> descriptions();

  public static Subscription create(String name, boolean enabled) {
    // Without descriptions the list is empty rather than null, so it parcels as an empty list.
    return new AutoValue_Subscription(name, enabled, Collections.<Description>emptyList());
  }

  public static Subscription create(String name, boolean enabled, List<Description> descriptions) {
    return new AutoValue_Subscription(name, enabled, descriptions);
  }

  public SubscriptionUpdate toUpdate(boolean enabled) {

    // Uses the argument, not this subscription's enabled(), and drops the descriptions, because an
    // update carries only a name and a flag.
    return SubscriptionUpdate.create(name(), enabled);
  }

  public Subscription withEnabled(boolean enabled) {

    return create(name(), enabled, descriptions());
  }

  public static TypeAdapter<Subscription> typeAdapter(Gson gson) {

    return new $AutoValue_Subscription.GsonTypeAdapter(gson);
  }

}
