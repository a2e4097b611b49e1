package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Whether check-in of a flight is open.
 */
public enum TCheckInStatus implements TEnum {
  OPEN(0);

  private final int value;

  private TCheckInStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TCheckInStatus findByValue(int value) {
    switch (value) {
      case 0:
        return OPEN;
      default:
        return null;
    }
  }
}
