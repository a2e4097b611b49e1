package com.ixrerex.droid.common.service;

import com.ixrerex.droid.common.R;

/**
 * Detects Visa and MasterCard numbers by their leading digits and checks numbers with the Luhn
 * checksum.
 */
public class DefaultCreditCardService implements CreditCardService {

	private static class Type implements CreditCardType {
		private final int id;
		private final int image;
		private final int[][] prefixRanges;

		Type(int id, int image, int[]... prefixRanges) {
			this.id = id;
			this.image = image;
			this.prefixRanges = prefixRanges;
		}

		public int getId() {
			return id;
		}

		public int getImage() {
			return image;
		}

		public int getNumberLength() {
			return 16;
		}

		public int getCVVLength() {
			return 3;
		}

		/**
		 * Each range is {first, last} of a prefix of a given number of digits, e.g. {51, 55}.
		 */
		public boolean matches(String creditCardNumber) {
			if (creditCardNumber == null) {
				return false;
			}
			for (int[] range : prefixRanges) {
				int digits = String.valueOf(range[0]).length();
				if (creditCardNumber.length() >= digits && isDigits(creditCardNumber.substring(0, digits))) {
					int prefix = Integer.parseInt(creditCardNumber.substring(0, digits));
					if (prefix >= range[0] && prefix <= range[1]) {
						return true;
					}
				}
			}
			return false;
		}

		public boolean isValidCVV(String cvv) {
			return cvv != null && cvv.length() == getCVVLength() && isDigits(cvv);
		}
	}

	private static final CreditCardType[] TYPES = {
			new Type(VISA, R.drawable.ct_payment_visa, new int[] {4, 4}),
			new Type(MASTERCARD, R.drawable.ct_payment_mastercard, new int[] {51, 55}, new int[] {2221, 2720})};

	private static boolean isDigits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return s.length() > 0;
	}

	/**
	 * A number is valid when its card type is known, it has that type's length and it passes the
	 * Luhn checksum.
	 */
	public boolean isValidNumber(String creditCardNumber) {
		CreditCardType type = detectCard(creditCardNumber);
		if (type == null || creditCardNumber.length() != type.getNumberLength() || !isDigits(creditCardNumber)) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < creditCardNumber.length(); i++) {
			int digit = creditCardNumber.charAt(creditCardNumber.length() - 1 - i) - '0';
			if (i % 2 == 1) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	public CreditCardType detectCard(String creditCardNumber) {
		for (CreditCardType type : TYPES) {
			if (type.matches(creditCardNumber)) {
				return type;
			}
		}
		return null;
	}
}
