/*
 * Fluent builder that fills in one User instance, with each method setting a field and returning
 * this for chaining. build hands back that same instance rather than a copy, so calling builder
 * methods after build still changes the returned user.
 */
package com.ixrerex.identity.auth.client;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class UserBuilder {

	private User user;

	/**
	 * Builds a new identity <code>User</code>.
	 */
	public UserBuilder() {
		// New users default to active unless active(false) is called later.
		user = new User();
		user.setActive(true);
	}

	public UserBuilder active(boolean value) {
		user.setActive(value);
		return this;
	}

	/**
	 * The four type methods all overwrite the same field, so the last one called wins.
	 */
	public UserBuilder applicationUser() {
		user.setType(UserType.APPLICATION);
		return this;
	}

	/**
	 * Repeated calls return the same User object.
	 */
	public User build() {
		return user;
	}

	public UserBuilder createdAt(DateTime value) {
		user.setCreatedAt(value);
		return this;
	}

	public UserBuilder email(String value) {
		user.setEmail(value);
		return this;
	}

	public UserBuilder guestUser() {
		user.setType(UserType.GUEST);
		return this;
	}

	/**
	 * A null map is ignored by setInfo, so the user keeps its empty info map.
	 */
	public UserBuilder info(Map<String, String> value) {
		user.setInfo(value);
		return this;
	}

	public UserBuilder password(String value) {
		user.setPassword(value);
		return this;
	}

	public UserBuilder platformUser() {
		user.setType(UserType.PLATFORM);
		return this;
	}

	public UserBuilder scopes(List<String> value) {
		user.setScopes(value);
		return this;
	}

	public UserBuilder systemUser() {
		user.setType(UserType.SYSTEM);
		return this;
	}

	public UserBuilder username(String value) {
		user.setUsername(value);
		return this;
	}

	public UserBuilder uuid(String value) {
		user.setUuid(value);
		return this;
	}
	public UserBuilder verificationCode(String value) {
		user.setVerificationCode(value);
		return this;
	}
	public UserBuilder verified(boolean value) {
		user.setVerified(value);
		return this;
	}

}
