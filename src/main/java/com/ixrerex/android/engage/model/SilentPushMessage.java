/*
 * Holds a list of DataRefresh entries, bundle data, metadata, optional tracking ids and an
 * optional buttons category, with no display text. It is parcelled by AutoValue_SilentPushMessage
 * and passed between components as an Intent extra through packIntoIntent and unpackFromIntent.
 */
package com.ixrerex.android.engage.model;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class SilentPushMessage implements Parcelable {

  public static SilentPushMessage create(
      List<DataRefresh> dataRefresh,
      Map<String, String> metadata,
      Map<String, String> bundleData,
      @Nullable String messageID,
      @Nullable String correlationID,
      @Nullable String executionID,
      @Nullable String campaignID,
      @Nullable ButtonsCategory buttonsCategory) {

    // The parameter order of create differs from the constructor's. metadata and bundleData are
    // both string maps, so swapping them here would compile and silently exchange their contents.
    return new AutoValue_SilentPushMessage(
        messageID,
        correlationID,
        executionID,
        campaignID,
        bundleData,
        dataRefresh,
        metadata,
        buttonsCategory);
  }

  public abstract List<DataRefresh> dataRefresh();

  @Nullable
  public abstract String messageID();

  @Nullable
  public abstract String correlationID();

  @Nullable
  public abstract String executionID();

  @Nullable
  public abstract String campaignID();

  public abstract Map<String, String> bundleData();

  @SerializedName("buttonsCategory")
  @Nullable
  public abstract ButtonsCategory buttonsCategory();

  public abstract Map<String, String> metadata();

  /**
   * Must be identical in packIntoIntent and unpackFromIntent. An intent without this extra unpacks
   * to null.
   */
  private static final String SILENT_PUSH_MESSAGE_KEY = "SilentPushMessageeKey";

  public static void packIntoIntent(SilentPushMessage injects, Intent intent) {
    intent.putExtra(SILENT_PUSH_MESSAGE_KEY, injects);
  }

  public static SilentPushMessage unpackFromIntent(Intent intent) {
    return intent.getParcelableExtra(SILENT_PUSH_MESSAGE_KEY);
  }
}
