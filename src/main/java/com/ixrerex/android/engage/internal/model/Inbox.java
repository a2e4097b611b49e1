/*
 * Describes one app installation's inbox: push address, channel, locale, metadata and optional
 * version and date fields. Values come from the builder, either fresh from create() or copied from
 * an existing inbox with toBuilder(); the with... helpers use that copy route to change one field.
 * setOwner is the exception, writing straight into the metadata map.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.engage.model.ChannelType;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * The inbox data that represents application installation.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public abstract class Inbox implements Parcelable, Serializable {

    // Metadata key under which setOwner stores the owner.
    private static final String OWNER = "owner";

    /**
     * An inbox id
     */
    @SerializedName("id")
    @Nullable
    public abstract String getId();

    /**
     * Push address
     */
    @SerializedName("address")
    public abstract String getAddress();

    /**
     * Application id
     */
    @SerializedName("application")
    public abstract String getApplication();

    /**
     * Push channel type
     */
    @SerializedName("channel")
    public abstract ChannelType getChannel();

    /**
     * Current locale of application
     */
    @SerializedName("locale")
    public abstract String getLocale();

    /**
     * A map of key-values that represents custom data set for an inbox
     */
    @SerializedName("metadata")
    public abstract Map<String, String> getMetadata();

    // Nullable, and create() does not preset it; only code in this package can set it, because the
    // builder's dateCreated setter is package-private.
    @SerializedName("dateCreated")
    @Nullable
    public abstract DateTime getDateCreated();

    @SerializedName("dateModified")
    @Nullable
    public abstract DateTime getDateModified();

    /**
     * A set of disabled subscription keys
     */
    @SerializedName("disabledSubscriptions")
    @Nullable
    public abstract Set<String> getDisabledSubscriptions();

    /**
     * Current version of application
     */
    @SerializedName("appVersion")
    @Nullable
    public abstract String getAppVersion();

    /**
     * Current OS version of application
     */
    @SerializedName("osVersion")
    @Nullable
    public abstract String getOsVersion();

    /**
     * Additional information about application
     */
    @SerializedName("additionalInfo")
    @Nullable
    public abstract String getAdditionalInfo();

    public abstract Builder toBuilder();

    // Presets only disabledSubscriptions, to an empty set, so an inbox built without touching it
    // has no disabled keys rather than a null set.
    public static Builder create() {
        return new $$AutoValue_Inbox.Builder()
            .disabledSubscriptions(Collections.emptySet());
    }

    // Builds an Inbox with every value of this one except locale; withAdditionalInfo and
    // withAddress below follow the same pattern for their field.
    public Inbox withLocale(String locale) {
        return toBuilder().locale(locale).build();
    }

    public Inbox withAdditionalInfo(String additionalInfo) {
        return toBuilder().additionalInfo(additionalInfo).build();
    }

    public Inbox withAddress(String address) {
        return toBuilder().address(address).build();
    }

    // Puts the owner into the existing metadata map under "owner", replacing any earlier owner,
    // instead of building a new Inbox; the map must therefore accept put.
    public void setOwner(String owner) {
        getMetadata().put(OWNER, owner);
    }

    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder address(String address);

        public abstract Builder application(String application);

        public abstract Builder channel(ChannelType channel);

        public abstract Builder locale(String locale);

        public abstract Builder metadata(Map<String, String> metadata);

        /**
         * Package-private, like dateModified below, so callers outside this package cannot stamp
         * dates on an inbox.
         */
        abstract Builder dateCreated(DateTime calendar);

        abstract Builder dateModified(DateTime calendar);

        public abstract Builder disabledSubscriptions(Set<String> disabledSubscriptions);

        public abstract Builder appVersion(String appVersion);

        public abstract Builder osVersion(String osVersion);

        public abstract Builder additionalInfo(String additionalInfo);

        public abstract Inbox build();
    }

    public static TypeAdapter<Inbox> typeAdapter(Gson gson) {
        return new $AutoValue_Inbox.GsonTypeAdapter(gson);
    }
}
