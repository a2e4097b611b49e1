package com.ixrerex.android.encryption.signature;

import com.ixrerex.android.encryption.SigningException;

import java.security.Signature;

/**
 * Signature objects, initialised with one version's key pair.
 */
public interface Signatures {

    Signature signingSignature() throws SigningException;

    Signature verifyingSignature() throws SigningException;
}
