package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Kind of booking.
 */
public enum TReservationType implements TEnum {
  REGULAR(0),
  STAND_BY(1);

  private final int value;

  private TReservationType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TReservationType findByValue(int value) {
    switch (value) {
      case 0:
        return REGULAR;
      case 1:
        return STAND_BY;
      default:
        return null;
    }
  }
}
