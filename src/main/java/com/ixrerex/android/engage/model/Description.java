/*
 * Value type pairing a locale with a text. create builds the parcelable AutoValue_Description, and
 * typeAdapter returns the Gson adapter from $AutoValue_Description.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Description implements Parcelable {

  public static Description create(String locale, String text) {
    return new AutoValue_Description(locale, text);
  }

  public static TypeAdapter<Description> typeAdapter(final Gson gson) {
    return new $AutoValue_Description.GsonTypeAdapter(gson);
  }

  public abstract String locale();
  public abstract String text();

}
