package com.ixrerex.m2plane.api;

/**
 * Wire values are 0 and 1. findByValue returns null for any other code.
 */
public enum TSeatPurchaseType implements org.apache.thrift.TEnum {
	ALLOCATED(0),
	PURCHASED(1);

	private final int value;

	private TSeatPurchaseType(int value) {
		this.value = value;
	}

	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Find the enum type by its integer value.
	 * @return null if the value is not found.
	 */
	public static TSeatPurchaseType findByValue(int value) { 
		switch (value) {
			case 0:
				return ALLOCATED;
			case 1:
				return PURCHASED;
			default:
				return null;
		}
	}
}
