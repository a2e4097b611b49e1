/*
 * Parcelable form of PushRegisterResult: writeToParcel and CREATOR.createFromParcel must handle
 * the same two slots in the same order, the registration id behind a null flag and then the
 * success bit.
 */
package com.ixrerex.android.engage.internal.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PushRegisterResult extends $AutoValue_PushRegisterResult {

  public static final Parcelable.Creator<AutoValue_PushRegisterResult> CREATOR = new Parcelable.Creator<AutoValue_PushRegisterResult>() {
    @Override
    public AutoValue_PushRegisterResult createFromParcel(Parcel in) {
      return new AutoValue_PushRegisterResult(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_PushRegisterResult[] newArray(int size) {
      return new AutoValue_PushRegisterResult[size];
    }
  };

  AutoValue_PushRegisterResult(
      @Nullable java.lang.String fcmRegistrationId,
      boolean isSuccess) {
    super(fcmRegistrationId, isSuccess);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A 1 flag means no id follows; 0 means the string comes next, which the reader checks with
    // readInt() == 0.
    if (fcmRegistrationId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.fcmRegistrationId());
    }
    // Stored as 1 or 0 and read back by comparing with 1, so error() round-trips as (null, false).
    dest.writeInt(this.isSuccess() ? 1 : 0);
  }

}
