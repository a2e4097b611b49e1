package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Which flights a search returns.
 */
public enum TFlightInfoSearchFilter implements TEnum {
  DEPARTURES(0);

  private final int value;

  private TFlightInfoSearchFilter(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TFlightInfoSearchFilter findByValue(int value) {
    switch (value) {
      case 0:
        return DEPARTURES;
      default:
        return null;
    }
  }
}
