package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TEnum;

/**
 * Why a passenger travels.
 */
public enum TEJReasonForTravel implements TEnum {
  ;

  private final int value;

  private TEJReasonForTravel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TEJReasonForTravel findByValue(int value) {
    switch (value) {
      default:
        return null;
    }
  }
}
