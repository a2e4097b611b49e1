package com.ixrerex.common.api;

public enum TErrorCode implements org.apache.thrift.TEnum {
  UNKNOWN(0),
  SESSION_EXPIRED(1),
  EXTERNAL_ERROR(2),
  UNSUPPORTED_VERSION(3),
  CUSTOM_ERROR(4),
  AUTH_ERROR(5),
  SESSION_EXPIRED_REPEAT(6),
  BOOKING_CANCELLED_ERROR(7);

  private final int value;

  private TErrorCode(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static TErrorCode findByValue(int value) {
    // Each constructor value needs a matching case here; a constant added above without one maps
    // back to null.
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return SESSION_EXPIRED;
      case 2:
        return EXTERNAL_ERROR;
      case 3:
        return UNSUPPORTED_VERSION;
      case 4:
        return CUSTOM_ERROR;
      case 5:
        return AUTH_ERROR;
      case 6:
        return SESSION_EXPIRED_REPEAT;
      case 7:
        return BOOKING_CANCELLED_ERROR;
      // Unrecognised values yield null, not UNKNOWN, so callers must check.
      default:
        return null;
    }
  }
}
