/*
 * Holds one localized description of a network subscription as a locale and a text, built through
 * create() or read from JSON with the adapter from typeAdapter.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Representation of a network subscription description on certain language
 */
@SuppressWarnings("unused")
public abstract class NetworkDescription implements Parcelable, Serializable {

    /**
     * The subscription's description
     */
    @SerializedName("text")
    public abstract String text();

    /**
     * The description's locale
     */
    @SerializedName("locale")
    public abstract String locale();

    /**
     * Argument order is locale then text: create("en", "Hello") gives locale() "en" and text()
     * "Hello".
     */
    public static NetworkDescription create(String locale, String text) {
        return new AutoValue_NetworkDescription(locale, text);
    }

    public static TypeAdapter<NetworkDescription> typeAdapter(Gson gson) {
        return new $AutoValue_NetworkDescription.GsonTypeAdapter(gson);
    }
}
