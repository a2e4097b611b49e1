package com.ixrerex.common.api;

import org.apache.thrift.TEnum;

/**
 * Severity of a TError.
 */
public enum TExceptionType implements TEnum {
  WARNING(0);

  private final int value;

  private TExceptionType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TExceptionType findByValue(int value) {
    switch (value) {
      case 0:
        return WARNING;
      default:
        return null;
    }
  }
}
