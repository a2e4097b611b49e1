package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Who may not sit in a seat.
 */
public enum TSeatRestriction implements TEnum {
  CHILD(0),
  INFANT(1);

  private final int value;

  private TSeatRestriction(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TSeatRestriction findByValue(int value) {
    switch (value) {
      case 0:
        return CHILD;
      case 1:
        return INFANT;
      default:
        return null;
    }
  }
}
