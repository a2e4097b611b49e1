/*
 * Holds a subscription key and its descriptions, one NetworkDescription per available language,
 * built through create() or read from JSON through typeAdapter's adapter.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Representation of a network subscription
 */
@SuppressWarnings("unused")
public abstract class NetworkSubscription implements Parcelable, Serializable {

    /**
     * Subscription key
     */
    @SerializedName("key")
    public abstract String key();

    /**
     * List of subscription descriptions for each available language
     */
    @SerializedName("descriptions")
    public abstract List<NetworkDescription> descriptions();

    /**
     * No default is applied here, so a null list reaches the constructor unchanged;
     * EngageApplication.create(), by contrast, presets empty collections.
     */
    public static NetworkSubscription create(String key, List<NetworkDescription> descriptions) {
        return new AutoValue_NetworkSubscription(key, descriptions);
    }

    public static TypeAdapter<NetworkSubscription> typeAdapter(Gson gson) {
        return new $AutoValue_NetworkSubscription.GsonTypeAdapter(gson);
    }
}
