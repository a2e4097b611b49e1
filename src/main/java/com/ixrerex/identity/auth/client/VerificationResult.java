/*
 * Serializable wrapper around a single VerificationStatus, which can only be created through the
 * static factories. The is* checks call equals on the constant and pass the stored status, so a
 * null status makes them return false rather than throw.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

public class VerificationResult implements Serializable {

	private VerificationStatus verificationStatus;

	/**
	 * Private, so instances come only from withStatus and the three shortcuts that call it.
	 */
	private VerificationResult(VerificationStatus verificationStatus) {
		this.verificationStatus = verificationStatus;
	}

	public static VerificationResult alreadyVerified() {
		return withStatus(VerificationStatus.ALREADY_VERIFIED);
	}

	public static VerificationResult error() {
		return withStatus(VerificationStatus.ERROR);
	}

	public static VerificationResult verified() {
		return withStatus(VerificationStatus.VERIFIED);
	}

	/**
	 * Accepts null as well. In that case hasVerificationStatus and every is* check return false.
	 */
	public static VerificationResult withStatus(VerificationStatus verificationStatus) {
		return new VerificationResult(verificationStatus);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		VerificationResult other = (VerificationResult) obj;
		// Two results that both hold a null status are equal.
		if (verificationStatus == null) {
			if (other.verificationStatus != null) {
				return false;
			}
		} else if (!verificationStatus.equals(other.verificationStatus)) {
			return false;
		}
		return true;
	}

	public VerificationStatus getVerificationStatus() {
		return verificationStatus;
	}

	public boolean hasVerificationStatus() {
		return verificationStatus != null;
	}

	@Override
	public int hashCode() {
		// Returns 0 for a null status, which matches equals treating null statuses as equal.
		return (verificationStatus != null ? verificationStatus.hashCode() : 0);
	}

	public boolean isAlreadyVerified() {
		// Putting the constant on the left keeps a null status from causing a
		// NullPointerException.
		return VerificationStatus.ALREADY_VERIFIED.equals(verificationStatus);
	}

	public boolean isError() {
		return VerificationStatus.ERROR.equals(verificationStatus);
	}

	public boolean isVerified() {
		return VerificationStatus.VERIFIED.equals(verificationStatus);
	}

	@Override
	public String toString() {
		return "VerificationResult [verificationStatus=" + verificationStatus + "]";
	}

}
