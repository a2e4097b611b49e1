package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TEnum;

/**
 * Kind of bag.
 */
public enum TEJBaggageType implements TEnum {
  ;

  private final int value;

  private TEJBaggageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TEJBaggageType findByValue(int value) {
    switch (value) {
      default:
        return null;
    }
  }
}
