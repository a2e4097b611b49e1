package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TEnum;

/**
 * Kind of payment card.
 */
public enum CardType implements TEnum {
  CREDIT(0),
  DEBIT(1);

  private final int value;

  private CardType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static CardType findByValue(int value) {
    switch (value) {
      case 0:
        return CREDIT;
      case 1:
        return DEBIT;
      default:
        return null;
    }
  }
}
