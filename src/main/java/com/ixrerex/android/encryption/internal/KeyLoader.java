package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.EncryptionException;

import java.security.KeyPair;

import javax.crypto.SecretKey;

/**
 * Loads, or creates on first use, the keys stored under an alias.
 */
public interface KeyLoader {

    KeyPair loadKeyPair(String alias) throws EncryptionException;

    SecretKey loadSecret(String alias) throws EncryptionException;

    KeyPair loadSigningKeyPair(String alias) throws EncryptionException;
}
