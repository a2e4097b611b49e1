/*
 * Parcels a NetworkSubscription as its key followed by its description list; CREATOR reads the
 * same two values back in that order.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NetworkSubscription extends $AutoValue_NetworkSubscription {

  public static final Parcelable.Creator<AutoValue_NetworkSubscription> CREATOR = new Parcelable.Creator<AutoValue_NetworkSubscription>() {
    @Override
    public AutoValue_NetworkSubscription createFromParcel(Parcel in) {
      // The list is rebuilt with NetworkSubscription's class loader so each Parcelable
      // NetworkDescription element can be recreated; the result is an ArrayList.
      return new AutoValue_NetworkSubscription(
          in.readString(),
          (java.util.List<com.ixrerex.android.engage.internal.model.NetworkDescription>) in.readArrayList(com.ixrerex.android.engage.internal.model.NetworkSubscription.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_NetworkSubscription[] newArray(int size) {
      return new AutoValue_NetworkSubscription[size];
    }
  };

  AutoValue_NetworkSubscription(
      java.lang.String key,
      java.util.List<com.ixrerex.android.engage.internal.model.NetworkDescription> descriptions) {
    super(key, descriptions);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.key());
    // writeList hands each NetworkDescription to its own writeToParcel, nesting locale and text
    // inside this parcel.
    dest.writeList(this.descriptions());
  }

}
