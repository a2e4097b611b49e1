/*
 * Abstract Campaign value with a template and a title, each mapped to the JSON key of the same
 * name. Instances come from the Builder or from the Gson adapter, and cross Parcels through
 * AutoValue_Campaign.
 */
package com.ixrerex.android.campaignlanding.models;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Campaign implements Parcelable {
    @SerializedName("template")
    public abstract String template();

    @SerializedName("title")
    public abstract String title();

    /**
     * The returned adapter needs the Gson instance passed in. The models' adapter factory calls
     * this for every Campaign type.
     */
    public static TypeAdapter<Campaign> typeAdapter(final Gson gson) {
        return new $AutoValue_Campaign.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Campaign.Builder();
    }

    public static abstract class Builder {
        public abstract Builder template(String template);

        public abstract Builder title(String title);

        public abstract Campaign build();
    }
}
