package com.ixrerex.identity.auth.client;

/**
 * The types of users in the identity system: platform, system, application and guest.
 */
public enum UserType {
	/**
	 * Each constant carries a lowercase text form used by getUserType, getValue and toString.
	 */
	PLATFORM("platform"), SYSTEM("system"), APPLICATION("application"), GUEST("guest");

	private String value;

	/**
	 * Builds a new type of identity (platform, system, application, etc.) enum.
	 * 
	 * @param value
	 *            The enum value representation.
	 */
	private UserType(String value) {
		this.value = value;
	}

	/**
	 * Returns the {@link UserType} value of a <code>String</code> representation of the enum.
	 * 
	 * @param value
	 *            The <code>String</code> representation of the enum.
	 * @return The {@link UserType} value.
	 */
	public static UserType getUserType(String value) {
		// Matching ignores case, so "Guest" and "GUEST" both give GUEST. Unknown text or null
		// gives null, not an exception.
		for (UserType type : values()) {
			if (type.value.equalsIgnoreCase(value)) {
				return type;
			}
		}

		return null;
	}

	/**
	 * Returns the <code>String</code> representation of the enum.
	 * 
	 * @return The <code>String</code> representation of the enum.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns the <code>String</code> representation of the enum.
	 * 
	 * @return The <code>String</code> representation of the enum.
	 */
	@Override
	public String toString() {
		// Gives the lowercase value rather than the constant name, so valueOf(toString()) fails;
		// use getUserType to read it back.
		return getValue();
	}

}
