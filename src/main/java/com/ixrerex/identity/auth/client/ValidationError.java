/*
 * Serializable record of one rejected input: the field name, a message code, a default message and
 * the rejected value. Fields are set only in the constructor and there are no setters. Equality
 * and hashing cover all four fields and are null-safe.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

public class ValidationError implements Serializable {

	private static final long serialVersionUID = 1L;

	private String field;
	private String messageCode;
	private String defaultMessage;
	private String value;
	
	/**
	 * Any argument may be null; equals, hashCode and toString all handle null fields.
	 */
	public ValidationError(String field, String messageCode, String defaultMessage, String value) {
		this.field = field;
		this.messageCode = messageCode;
		this.defaultMessage = defaultMessage;
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means an instance of a subclass never equals a plain
		// ValidationError.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		ValidationError that = (ValidationError) o;

		if (defaultMessage != null ? !defaultMessage.equals(that.defaultMessage) : that.defaultMessage != null) {
			return false;
		}
		if (field != null ? !field.equals(that.field) : that.field != null) {
			return false;
		}
		if (messageCode != null ? !messageCode.equals(that.messageCode) : that.messageCode != null) {
			return false;
		}
		if (value != null ? !value.equals(that.value) : that.value != null) {
			return false;
		}

		return true;
	}

	public String getDefaultMessage() {
		return defaultMessage;
	}

	public String getField() {
		return field;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		// Folds the four hashes in order: field, message code, default message, then value. Each
		// step multiplies the running result by 31 before adding the next hash, and null counts as
		// 0, so all-null fields give 0.
		int result = (field != null ? field.hashCode() : 0);
		result = 31 * result + (messageCode != null ? messageCode.hashCode() : 0);
		result = 31 * result + (defaultMessage != null ? defaultMessage.hashCode() : 0);
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so a null field prints as 'null'.
		return "ValidationError{" +
				"field='" + field + '\'' +
				", messageCode='" + messageCode + '\'' +
				", defaultMessage='" + defaultMessage + '\'' +
				", value='" + value + '\'' +
				'}';
	}
	
}
