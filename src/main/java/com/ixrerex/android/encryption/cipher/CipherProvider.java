package com.ixrerex.android.encryption.cipher;

import com.ixrerex.android.encryption.EncryptionException;

import javax.crypto.Cipher;

/**
 * Ciphers for each version of the encrypted format; the version's name heads each stream.
 */
public interface CipherProvider {

    enum Version {
        LEGACY, API18, API23
    }

    Ciphers ciphers(Version version) throws EncryptionException;

    interface Ciphers {
        Cipher encryptionCipher() throws EncryptionException;

        Cipher decryptionCipher() throws EncryptionException;
    }
}
