/*
 * Mutable, serializable user record whose identity rests on the uuid alone: equals and hashCode
 * ignore every other field. Scopes and info start as empty collections, and their setters ignore
 * null, so their getters return null only if a subclass intervenes. The has* checks for email,
 * password, username, uuid, verification code and info entries all delegate to
 * IdentityAuthUtils.isNotEmpty.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Represents an identity user.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String uuid;
	private String email;
	private String password;
	private String username;
	private DateTime createdAt;
	private boolean active;
	private boolean verified;
	private String verificationCode;
	/**
	 * Starts empty and is replaced only by a non-null list.
	 */
	private List<String> scopes = new ArrayList<String>();
	private Map<String, String> info = new HashMap<String, String>();
	private UserType type;

	/**
	 * Writes into whatever map is current, which may be one a caller passed to setInfo. A repeated
	 * name replaces the earlier value.
	 */
	public void addInfoEntry(String name, String value) {
		info.put(name, value);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof, so instances of subclasses of User can compare equal to a User with the
		// same uuid.
		if (!(obj instanceof User)) {
			return false;
		}
		User other = (User) obj;
		// Two users that both have a null uuid are equal, whatever their other fields hold.
		if (uuid == null) {
			if (other.uuid != null) {
				return false;
			}
		} else if (!uuid.equals(other.uuid)) {
			return false;
		}
		return true;
	}

	public DateTime getCreatedAt() {
		return createdAt;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Returns the live map, so changes made by the caller show up in this user.
	 */
	public Map<String, String> getInfo() {
		return info;
	}

	public String getInfoEntry(String name) {
		return info.get(name);
	}

	public String getPassword() {
		return password;
	}

	public List<String> getScopes() {
		return scopes;
	}

	public UserType getType() {
		return type;
	}

	public String getUsername() {
		return username;
	}

	public String getUuid() {
		return uuid;
	}
	public String getVerificationCode() {
		return verificationCode;
	}
	public boolean hasCreatedAt() {
		return (createdAt != null);
	}

	public boolean hasEmail() {
		return IdentityAuthUtils.isNotEmpty(email);
	}

	public boolean hasInfoEntry(String name) {
		// A missing name yields null from the map, and that null is what gets passed to
		// isNotEmpty.
		return IdentityAuthUtils.isNotEmpty(getInfoEntry(name));
	}

	public boolean hasPassword() {
		return IdentityAuthUtils.isNotEmpty(password);
	}

	/**
	 * Relies on List.contains, so a match needs exact String equality, case included.
	 */
	public boolean hasScope(String scope) {
		return scopes.contains(scope);
	}

	public boolean hasUsername() {
		return IdentityAuthUtils.isNotEmpty(username);
	}

	public boolean hasUuid() {
		return IdentityAuthUtils.isNotEmpty(uuid);
	}
	public boolean hasVerificationCode() {
		return IdentityAuthUtils.isNotEmpty(verificationCode);
	}
	@Override
	public int hashCode() {
		// Returns 0 for a null uuid, matching equals, which treats all null-uuid users as equal.
		if (uuid == null) {
			return 0;
		}
		return uuid.hashCode();
	}

	public boolean isActive() {
		return active;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setCreatedAt(DateTime createdAt) {
		this.createdAt = createdAt;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * A null argument keeps the previous map. A non-null map is stored by reference, not copied.
	 */
	public void setInfo(Map<String, String> attributes) {
		if (attributes != null) {
			this.info = attributes;
		}
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setScopes(List<String> scopes) {
		if (scopes != null) {
			this.scopes = scopes;
		}
	}

	public void setType(UserType type) {
		this.type = type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
	public void setVerified(boolean verified) {
		this.verified = verified;
	}
	@Override
	public String toString() {
		// The password is left out, but the verification code is included.
		return "User [uuid=" + uuid + ", email=" + email + ", username=" + username + ", createdAt=" + createdAt + ", active=" + active
				+ ", verified=" + verified + ", verificationCode=" + verificationCode + ", scopes=" + scopes + ", info=" + info + ", type=" + type
				+ "]";
	}

}
