package com.ixrerex.common.api;

import org.apache.thrift.TEnum;

/**
 * State of a payment.
 */
public enum TPaymentStatus implements TEnum {
  ;

  private final int value;

  private TPaymentStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TPaymentStatus findByValue(int value) {
    switch (value) {
      default:
        return null;
    }
  }
}
