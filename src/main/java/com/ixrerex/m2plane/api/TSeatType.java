package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Kind of seat.
 */
public enum TSeatType implements TEnum {
  ;

  private final int value;

  private TSeatType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TSeatType findByValue(int value) {
    switch (value) {
      default:
        return null;
    }
  }
}
