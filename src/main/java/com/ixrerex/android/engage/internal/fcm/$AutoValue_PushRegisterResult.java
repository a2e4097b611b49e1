/*
 * Holds an immutable success flag together with an optional fcmRegistrationId string. equals and
 * hashCode compare and mix both, treating a null ID as a value of its own.
 */
package com.ixrerex.android.engage.internal.fcm;

import androidx.annotation.Nullable;

/**
 * AutoValue's value class for PushRegisterResult: the properties, equals,
 * hashCode and toString.
 */
abstract class $AutoValue_PushRegisterResult extends PushRegisterResult {

  private final boolean isSuccess;
  private final String fcmRegistrationId;

  /**
   * The constructor takes the ID first and the flag second, the reverse of the order used by
   * toString, equals and hashCode; neither argument is checked.
   */
  $AutoValue_PushRegisterResult(@Nullable String fcmRegistrationId, boolean isSuccess) {
    this.fcmRegistrationId = fcmRegistrationId;
    this.isSuccess = isSuccess;
  }

  @Override
  public boolean isSuccess() {
    return isSuccess;
  }

  @Nullable
  @Override
  public String fcmRegistrationId() {
    return fcmRegistrationId;
  }

  @Override
  public String toString() {
    return "PushRegisterResult{"
        + "isSuccess=" + isSuccess + ", "
        + "fcmRegistrationId=" + fcmRegistrationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PushRegisterResult)) return false;
    PushRegisterResult that = (PushRegisterResult) o;
    return this.isSuccess == that.isSuccess()
        && (this.fcmRegistrationId == null ? that.fcmRegistrationId() == null : this.fcmRegistrationId.equals(that.fcmRegistrationId()));
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h = (h * 1000003) ^ (isSuccess ? 1231 : 1237);
    // A null ID contributes 0, matching the null case in equals.
    h = (h * 1000003) ^ (fcmRegistrationId == null ? 0 : fcmRegistrationId.hashCode());
    return h;
  }

}
