/*
 * Describes an application profile as four values: its id, name, network subscriptions and
 * language map. Instances are built through create() or toBuilder(), parsed from JSON through the
 * adapter that typeAdapter returns, and can be parcelled or serialized.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Representation of an application profile.
 */
@SuppressWarnings("unused")
public abstract class EngageApplication implements Parcelable, Serializable {

    /**
     * An application id
     */
    @SerializedName("id")
    public abstract String getId();

    /**
     * Name of an application
     */
    @SerializedName("name")
    public abstract String getName();

    /**
     * List of network subscriptions available to the application
     */
    @SerializedName("subscriptions")
    public abstract List<NetworkSubscription> getSubscriptions();

    /**
     * Languages supported by the application
     */
    @SerializedName("languages")
    public abstract Map<String, String> getLanguages();

    public abstract Builder toBuilder();

    /**
     * Presets subscriptions and languages to empty collections, so a builder given only id and
     * name still yields a non-null list and map; these preset collections cannot be modified in
     * place.
     */
    public static Builder create() {
        return new $$AutoValue_EngageApplication.Builder()
            .subscriptions(Collections.emptyList())
            .languages(Collections.emptyMap());
    }

    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract Builder subscriptions(List<NetworkSubscription> subscriptions);

        public abstract Builder languages(Map<String, String> languages);

        public abstract EngageApplication build();
    }

    /**
     * The type adapter factory in this package calls this for EngageApplication and its
     * subclasses.
     */
    public static TypeAdapter<EngageApplication> typeAdapter(Gson gson) {
        return new $AutoValue_EngageApplication.GsonTypeAdapter(gson);
    }
}
