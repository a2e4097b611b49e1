/*
 * Supplies Gson with type adapters for DataRefresh and PushMessage. create tests the requested raw
 * type against each class in turn, so subclasses match too, and returns null for anything else so
 * Gson moves on to its other factories.
 */
package com.ixrerex.android.engage.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.engage.model.DataRefresh;
import com.ixrerex.android.engage.model.PushMessage;

final class AutoValueGson_EngageReceiverGsonAdapterFactory extends EngageReceiverGsonAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (DataRefresh.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DataRefresh.typeAdapter(gson);
    }
    if (PushMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushMessage.typeAdapter(gson);
    }

    return null;
  }
}
