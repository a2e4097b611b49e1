/*
 * Value type holding a service name, a type and a metadata map. create builds the parcelable
 * AutoValue_DataRefresh, and typeAdapter supplies the Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Struct holding data that are required when refresh command arrived.
 *
 */
public abstract class DataRefresh implements Parcelable {

  public static DataRefresh create(String service, String type, Map<String, String> metadata) {
    return new AutoValue_DataRefresh(service, type, metadata);
  }

  public static TypeAdapter<DataRefresh> typeAdapter(final Gson gson) {
    return new $AutoValue_DataRefresh.GsonTypeAdapter(gson);
  }

  /**
   * The SerializedName values fix the JSON keys, so renaming these methods leaves the JSON format
   * unchanged.
   */
  @SerializedName("service")
  public abstract String service();

  @SerializedName("type")
  public abstract String type();

  @SerializedName("metadata")
  public abstract Map<String, String> metadata();

}
