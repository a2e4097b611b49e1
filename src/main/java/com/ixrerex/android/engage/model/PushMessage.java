/*
 * Models a received push message with display text, optional title, subtitle, image and tracking
 * ids, a sender, data and metadata maps, and an optional buttons category. The create factories
 * build AutoValue_PushMessage instances, and Gson reads and writes them through typeAdapter using
 * the SerializedName keys. packIntoIntent and unpackFromIntent move a message between components
 * as an Intent extra, and bundleData exposes the data map as an Android Bundle.
 */
package com.ixrerex.android.engage.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Set;

/**
 * A push message
 */
public abstract class PushMessage implements Parcelable {

	/**
	 * Shared by packIntoIntent and unpackFromIntent, because a message packed under one key can
	 * only be read back with that same key.
	 */
	private static final String PUSH_MESSAGE_KEY = "PushMessageKey";

  public static PushMessage create(
                                   String text,
                                   @Nullable String title,
                                   @Nullable String subtitle,
                                   @Nullable String imageUrl,
                                   @Nullable String imageName,
                                   @Nullable String messageID,
                                   @Nullable String correlationID,
                                   @Nullable String campaignID,
                                   @Nullable String executionID,
                                   String from,
                                   Map<String, String> metadata,
                                   Map<String, String> data,
                                   @Nullable ButtonsCategory buttonCategory) {

    // The constructor takes its arguments in a different order from this method's parameters, with
    // campaignID first and metadata last. Most of them are Strings, so a misplaced argument still
    // compiles; keep each one matched by name.
    return new AutoValue_PushMessage(campaignID,
                                     correlationID,
                                     executionID,
                                     from,
                                     imageName,
                                     imageUrl,
                                     messageID,
                                     subtitle,
                                     text,
                                     title,
                                     data,
                                     buttonCategory,
                                     metadata);
  }

  /**
   * A message without a buttons category.
   */
  public static PushMessage create(String text, @Nullable String title, @Nullable String subtitle,
                                   @Nullable String imageUrl, @Nullable String imageName,
                                   @Nullable String messageID, @Nullable String correlationID,
                                   @Nullable String campaignID, @Nullable String executionID,
                                   String from, Map<String, String> metadata, Map<String, String> data) {
    // Delegates with a null buttons category, so the resulting message reports buttonsCategory()
    // as null.
    return create(text, title, subtitle, imageUrl, imageName, messageID, correlationID, campaignID,
        executionID, from, metadata, data, null);
  }

  public static TypeAdapter<PushMessage> typeAdapter(final Gson gson) {
    return new $AutoValue_PushMessage.GsonTypeAdapter(gson);
  }

  /**
   * Each SerializedName fixes the JSON key Gson uses, so renaming an accessor does not change the
   * JSON format.
   */
  @SerializedName("campaignID")
  @Nullable
  public abstract String campaignID();

  @SerializedName("correlationID")
  @Nullable
  public abstract String correlationID();

  @SerializedName("executionID")
  @Nullable
  public abstract String executionID();

  @SerializedName("from")
  public abstract String from();

  @SerializedName("imageName")
  @Nullable
  public abstract String imageName();

  @SerializedName("imageUrl")
  @Nullable
  public abstract String imageUrl();

  @SerializedName("messageID")
  @Nullable
  public abstract String messageID();

  @SerializedName("subtitle")
  @Nullable
  public abstract String subtitle();

  @SerializedName("text")
  public abstract String text();

  @SerializedName("title")
  @Nullable
  public abstract String title();

  @SerializedName("data")
  public abstract Map<String, String> data();

  @SerializedName("buttonsCategory")
  @Nullable
  public abstract ButtonsCategory buttonsCategory();

  @SerializedName("metadata")
  public abstract Map<String, String> metadata();

  public static void packIntoIntent(PushMessage injects, Intent intent) {
		// The message travels as a Parcelable extra under PUSH_MESSAGE_KEY.
		intent.putExtra(PUSH_MESSAGE_KEY, injects);
	}

  public static PushMessage unpackFromIntent(Intent intent) {
    // Returns null when the intent carries no extra under this key.
    return intent.getParcelableExtra(PUSH_MESSAGE_KEY);
  }

  /**
   * Returns a bundle of the data received with the push message
   */
  public Bundle bundleData() {
      // Copies every data entry into a new Bundle as a string: for data {"a": "1"}, the result's
      // getString("a") is "1". An empty map yields an empty Bundle, and changes to the returned
      // Bundle do not reach the message.
      final Map<String, String> data = data();
      final Set<String> keys = data.keySet();

      final Bundle result = new Bundle();
      for (final String k : keys) {
          result.putString(k, data.get(k));
      }
      return result;
  }
}
