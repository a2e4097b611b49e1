/*
 * Parcels a NetworkDescription as two strings, locale then text, and CREATOR reads them back in
 * that order into the constructor, whose parameters follow the same order.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NetworkDescription extends $AutoValue_NetworkDescription {

  public static final Parcelable.Creator<AutoValue_NetworkDescription> CREATOR = new Parcelable.Creator<AutoValue_NetworkDescription>() {
    @Override
    public AutoValue_NetworkDescription createFromParcel(Parcel in) {
      return new AutoValue_NetworkDescription(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_NetworkDescription[] newArray(int size) {
      return new AutoValue_NetworkDescription[size];
    }
  };

  AutoValue_NetworkDescription(
      java.lang.String locale,
      java.lang.String text) {
    super(locale, text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order differs from the declaration order of text() and locale() in NetworkDescription;
    // swapping these two writes would silently exchange the values on read.
    dest.writeString(this.locale());
    dest.writeString(this.text());
  }
}
