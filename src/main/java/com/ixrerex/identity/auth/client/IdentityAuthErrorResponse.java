/*
 * Serializable value object carrying an error code, a message code, a default message text and an
 * optional list of field-level validation errors. Its equals and hashCode use only the error code,
 * message code and default message, so two responses that differ only in their validation error
 * lists count as equal.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;
import java.util.List;

public class IdentityAuthErrorResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private IdentityAuthErrorCode errorCode;
	private String messageCode;
	private String defaultMessage;
	private List<ValidationError> validationErrors;
	
	/**
	 * Leaves every field null, so each getter returns null until the other constructor is used
	 * instead.
	 */
	public IdentityAuthErrorResponse() {
	}

	public IdentityAuthErrorResponse(IdentityAuthErrorCode errorCode, String messageCode, String defaultMessage, List<ValidationError> validationErrors) {
		this.errorCode = errorCode;
		this.messageCode = messageCode;
		this.defaultMessage = defaultMessage;
		this.validationErrors = validationErrors;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		IdentityAuthErrorResponse other = (IdentityAuthErrorResponse) obj;
		if (defaultMessage != null ? !defaultMessage.equals(other.defaultMessage) : other.defaultMessage != null) {
			return false;
		}
		// The error code is compared by reference rather than with equals, so two null codes
		// match.
		if (errorCode != other.errorCode) {
			return false;
		}
		if (messageCode != null ? !messageCode.equals(other.messageCode) : other.messageCode != null) {
			return false;
		}
		return true;
	}

	public String getDefaultMessage() {
		return defaultMessage;
	}

	public IdentityAuthErrorCode getErrorCode() {
		return errorCode;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public List<ValidationError> getValidationErrors() {
		return validationErrors;
	}

	@Override
	public int hashCode() {
		// Computes (e * 31 + m) * 31 + d from the three field hashes, with 0 for any null field;
		// with all three null the result is 0.
		int hash = (errorCode != null ? errorCode.hashCode() : 0) * 31;
		hash = (hash + (messageCode != null ? messageCode.hashCode() : 0)) * 31;
		hash += (defaultMessage != null ? defaultMessage.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		// The label reads AuthenticationError, and the validation errors are left out of the text.
		return "AuthenticationError [errorCode=" + errorCode + ", messageCode=" + messageCode + ", defaultMessage=" + defaultMessage
				+ "]";
	}
}
