/*
 * Parcels an Inbox field by field. writeToParcel and CREATOR.createFromParcel walk the twelve
 * values in constructor order (id, address, application, channel, locale, metadata, dateModified,
 * dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo), so adding or moving
 * a field means changing all three places together. Every nullable value is preceded by an int
 * flag, 1 for null and 0 for a value that follows; the non-null ones are written bare.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Inbox extends $AutoValue_Inbox {

  /**
   * These adapters handle the DateTime and Set<String> fields, which Parcel cannot write
   * directly.
   */
  private static final com.ixrerex.android.engage.internal.model.DateTimeParcelAdapter DATE_TIME_PARCEL_ADAPTER = new com.ixrerex.android.engage.internal.model.DateTimeParcelAdapter();
  private static final com.ixrerex.android.engage.internal.model.StringSetParcelAdapter STRING_SET_PARCEL_ADAPTER = new com.ixrerex.android.engage.internal.model.StringSetParcelAdapter();

  public static final Parcelable.Creator<AutoValue_Inbox> CREATOR = new Parcelable.Creator<AutoValue_Inbox>() {
    @Override
    public AutoValue_Inbox createFromParcel(Parcel in) {
      // Arguments are read strictly in write order, and each flag must be consumed before its
      // value; for example a null id leaves only flag 1, so the next readString() returns the
      // address.
      return new AutoValue_Inbox(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          Enum.valueOf(com.ixrerex.android.engage.model.ChannelType.class, in.readString()),
          in.readString(),
          (java.util.Map<java.lang.String, java.lang.String>) in.readHashMap(com.ixrerex.android.engage.internal.model.Inbox.class.getClassLoader()),
          in.readInt() == 0 ? DATE_TIME_PARCEL_ADAPTER.fromParcel(in) : null,
          in.readInt() == 0 ? DATE_TIME_PARCEL_ADAPTER.fromParcel(in) : null,
          in.readInt() == 0 ? STRING_SET_PARCEL_ADAPTER.fromParcel(in) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Inbox[] newArray(int size) {
      return new AutoValue_Inbox[size];
    }
  };

  AutoValue_Inbox(
      @Nullable java.lang.String id,
      java.lang.String address,
      java.lang.String application,
      com.ixrerex.android.engage.model.ChannelType channel,
      java.lang.String locale,
      java.util.Map<java.lang.String, java.lang.String> metadata,
      @Nullable org.joda.time.DateTime dateModified,
      @Nullable org.joda.time.DateTime dateCreated,
      @Nullable java.util.Set<java.lang.String> disabledSubscriptions,
      @Nullable java.lang.String appVersion,
      @Nullable java.lang.String osVersion,
      @Nullable java.lang.String additionalInfo) {
    super(id, address, application, channel, locale, metadata, dateModified, dateCreated, disabledSubscriptions, appVersion, osVersion, additionalInfo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    dest.writeString(getAddress());
    dest.writeString(getApplication());
    // The channel goes in as its constant name and comes back through Enum.valueOf, so both sides
    // depend on ChannelType keeping that name.
    dest.writeString(getChannel().name());
    dest.writeString(getLocale());
    // writeMap pairs with readHashMap below; the restored metadata is a HashMap read with Inbox's
    // class loader.
    dest.writeMap(getMetadata());
    if (getDateModified() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The adapter writes the DateTime itself after the 0 flag; the reader calls fromParcel only
      // when it sees that 0.
      DATE_TIME_PARCEL_ADAPTER.toParcel(getDateModified(), dest);
    }
    if (getDateCreated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      DATE_TIME_PARCEL_ADAPTER.toParcel(getDateCreated(), dest);
    }
    // A null set and an empty set stay distinct: null writes only the flag 1, while the
    // Collections.emptySet() preset by Inbox.create() writes 0 and then the adapter's data.
    if (getDisabledSubscriptions() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      STRING_SET_PARCEL_ADAPTER.toParcel(getDisabledSubscriptions(), dest);
    }
    if (getAppVersion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAppVersion());
    }
    if (getOsVersion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getOsVersion());
    }
    if (getAdditionalInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAdditionalInfo());
    }
  }

}
