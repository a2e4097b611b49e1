package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Map;

/**
 * A communication channel to a user. This can be a push channel or an inbox. It
 * can also be an email, sms or any other communication channel.
 *
 * <p>
 * The metadata of a channel is an opaque map that is set at channel creation.
 *
 */
public abstract class Channel implements Parcelable {

  /**
   * The address of the channel. This could be a push channel, email,
   * sms or anything else.
   */
  public abstract String address();

  /**
   * The channel type.
   */
  public abstract ChannelType channelType();

  /**
   * The additional information of the channel, if any.
   */
  @Nullable
  public abstract String additionalInfo();

  /**
   * An opaque map that is set as the metadata of the channel at creation. This
   * can contain any relevant keys that your app needs to set on this specific
   * channel.
   */
  public abstract Map<String, String> metadata();

  /**
   * Metadata defaults to Collections.emptyMap(), which is immutable, so putting entries into this
   * channel's metadata() throws UnsupportedOperationException.
   */
  public static Channel create(String address, String additionalInfo, ChannelType channelType) {
    return new AutoValue_Channel(address, Collections.<String, String>emptyMap(), additionalInfo, channelType);
  }

  /**
   * The metadata map is passed to the constructor as given. additionalInfo may be null and is then
   * parcelled with the null flag.
   */
  public static Channel create(String address,
                               Map<String, String> metadata ,
                               String additionalInfo,
                               ChannelType channelType) {
    return new AutoValue_Channel(address, metadata, additionalInfo, channelType);
  }

  /**
   * Returns the Gson adapter for reading and writing channels as JSON.
   */
  public static TypeAdapter<Channel> typeAdapter(Gson gson) {
    return new $AutoValue_Channel.GsonTypeAdapter(gson);
  }

}
