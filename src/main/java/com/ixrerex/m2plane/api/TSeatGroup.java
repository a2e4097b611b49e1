package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Group of a seat.
 */
public enum TSeatGroup implements TEnum {
  EXTRA_LEG_ROOM(0);

  private final int value;

  private TSeatGroup(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TSeatGroup findByValue(int value) {
    switch (value) {
      case 0:
        return EXTRA_LEG_ROOM;
      default:
        return null;
    }
  }
}
