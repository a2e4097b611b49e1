/*
 * Declares card number validation and type detection, with each card type exposing its id, image,
 * number and CVV lengths and its own checks.
 */
package com.ixrerex.droid.common.service;

public interface CreditCardService {

	public static final int VISA = 0;
	public static final int MASTERCARD = 1;

	public static interface CreditCardType {
		int getId();

		int getImage();

		int getNumberLength();

		int getCVVLength();

		boolean matches(String creditCardNumber);

		boolean isValidCVV(String cvv);
	}

	boolean isValidNumber(String creditCardNumber);

	CreditCardType detectCard(String creditCardNumber);
}
