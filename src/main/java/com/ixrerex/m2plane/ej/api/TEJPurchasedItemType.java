package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TEnum;

/**
 * Kind of item bought.
 */
public enum TEJPurchasedItemType implements TEnum {
  ;

  private final int value;

  private TEJPurchasedItemType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TEJPurchasedItemType findByValue(int value) {
    switch (value) {
      default:
        return null;
    }
  }
}
