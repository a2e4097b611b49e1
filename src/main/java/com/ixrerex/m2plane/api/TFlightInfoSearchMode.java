package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * How flights are searched for.
 */
public enum TFlightInfoSearchMode implements TEnum {
  BY_FLIGHT(0),
  BY_ROUTE(1);

  private final int value;

  private TFlightInfoSearchMode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TFlightInfoSearchMode findByValue(int value) {
    switch (value) {
      case 0:
        return BY_FLIGHT;
      case 1:
        return BY_ROUTE;
      default:
        return null;
    }
  }
}
