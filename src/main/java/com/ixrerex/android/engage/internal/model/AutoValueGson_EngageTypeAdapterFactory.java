/*
 * Tells Gson which adapter to use for the model and reporting types. Each check tests whether the
 * requested raw type is the listed class or a subclass of it, so AutoValue_NetworkDescription,
 * which create() returns as a NetworkDescription, still gets the NetworkDescription adapter. The
 * first match wins. Each adapter comes from that class's static typeAdapter(gson), which receives
 * the same Gson instance so it can look up adapters for nested fields.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents;
import com.ixrerex.android.engage.internal.reporting.model.ReportingNetworkEvent;
import com.ixrerex.android.engage.model.Channel;
import com.ixrerex.android.engage.model.Description;
import com.ixrerex.android.engage.model.Subscription;
import com.ixrerex.android.engage.model.SubscriptionUpdate;

final class AutoValueGson_EngageTypeAdapterFactory extends EngageTypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (Channel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Channel.typeAdapter(gson);
    }
    if (Description.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Description.typeAdapter(gson);
    }
    if (EngageApplication.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EngageApplication.typeAdapter(gson);
    }
    if (Inbox.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Inbox.typeAdapter(gson);
    }
    if (NetworkDescription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NetworkDescription.typeAdapter(gson);
    }
    if (NetworkSubscription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NetworkSubscription.typeAdapter(gson);
    }
    if (ReportingEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingEvent.typeAdapter(gson);
    }
    if (ReportingEvents.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingEvents.typeAdapter(gson);
    }
    if (ReportingNetworkEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingNetworkEvent.typeAdapter(gson);
    }
    if (Subscription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Subscription.typeAdapter(gson);
    }
    if (SubscriptionUpdate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionUpdate.typeAdapter(gson);
    }

    // Returning null tells Gson this factory does not handle the type, so Gson keeps looking
    // through its other factories for any type not listed above, String or List for example.
    return null;
  }
}
