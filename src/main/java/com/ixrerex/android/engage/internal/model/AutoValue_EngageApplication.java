/*
 * Carries an EngageApplication across a Parcel by writing id, name, the subscription list and the
 * language map in a fixed order, and reading them back in that same order through CREATOR. The
 * list and map are rebuilt with EngageApplication's class loader so that NetworkSubscription
 * elements, which are Parcelable, can be found and recreated.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EngageApplication extends $AutoValue_EngageApplication {

  public static final Parcelable.Creator<AutoValue_EngageApplication> CREATOR = new Parcelable.Creator<AutoValue_EngageApplication>() {
    @Override
    public AutoValue_EngageApplication createFromParcel(Parcel in) {
      return new AutoValue_EngageApplication(
          in.readString(),
          in.readString(),
          (java.util.List<com.ixrerex.android.engage.internal.model.NetworkSubscription>) in.readArrayList(com.ixrerex.android.engage.internal.model.EngageApplication.class.getClassLoader()),
          (java.util.Map<java.lang.String, java.lang.String>) in.readHashMap(com.ixrerex.android.engage.internal.model.EngageApplication.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_EngageApplication[] newArray(int size) {
      return new AutoValue_EngageApplication[size];
    }
  };

  AutoValue_EngageApplication(
      java.lang.String id,
      java.lang.String name,
      java.util.List<com.ixrerex.android.engage.internal.model.NetworkSubscription> subscriptions,
      java.util.Map<java.lang.String, java.lang.String> languages) {
    super(id, name, subscriptions, languages);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getName());
    // writeList stores each NetworkSubscription through its own writeToParcel; readArrayList
    // returns an ArrayList, so the restored list is mutable even if the original was
    // Collections.emptyList().
    dest.writeList(getSubscriptions());
    dest.writeMap(getLanguages());
  }

}
