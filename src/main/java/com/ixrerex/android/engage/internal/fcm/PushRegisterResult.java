package com.ixrerex.android.engage.internal.fcm;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * POJO class holding what happened at push registration with FCM
 */
@SuppressWarnings("RedundantTypeArguments")
abstract public class PushRegisterResult implements Parcelable {

  /**
   * Indicates successful fcm registration
   */
  public abstract boolean isSuccess();

  @Nullable
  public abstract String fcmRegistrationId();

  /**
   * A failed registration carries no id, so fcmRegistrationId() is null whenever isSuccess() is
   * false.
   */
  public static PushRegisterResult error() {
    return new AutoValue_PushRegisterResult(null, false);
  }

  /**
   * The id is the value reported for a successful registration.
   */
  public static PushRegisterResult success(@NonNull String fcmRegistrationId) {
    return new AutoValue_PushRegisterResult(fcmRegistrationId, true);
  }
}
