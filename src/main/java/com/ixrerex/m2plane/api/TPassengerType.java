/*
 * Maps each passenger kind to a fixed int used on the wire, and maps that int back to the kind.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TEnum;

/**
 * Kind of passenger.
 */
public enum TPassengerType implements TEnum {
  ADULT(0),
  CHILD(1),
  INFANT(2),
  CHILD_BAND_A(3),
  CHILD_BAND_B(4);

  /**
   * The wire value. findByValue reverses getValue over 0 to 4; for example, 3 gives CHILD_BAND_A.
   */
  private final int value;

  private TPassengerType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TPassengerType findByValue(int value) {
    switch (value) {
      case 0:
        return ADULT;
      case 1:
        return CHILD;
      case 2:
        return INFANT;
      case 3:
        return CHILD_BAND_A;
      case 4:
        return CHILD_BAND_B;
      default:
        return null;
    }
  }
}
