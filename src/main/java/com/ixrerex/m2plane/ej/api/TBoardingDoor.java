package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TEnum;

/**
 * Door used to board.
 */
public enum TBoardingDoor implements TEnum {
  FRONT(0),
  REAR(1);

  private final int value;

  private TBoardingDoor(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TBoardingDoor findByValue(int value) {
    switch (value) {
      case 0:
        return FRONT;
      case 1:
        return REAR;
      default:
        return null;
    }
  }
}
