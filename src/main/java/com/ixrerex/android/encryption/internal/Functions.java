package com.ixrerex.android.encryption.internal;

import java.security.KeyStore;
import java.security.KeyStoreException;

import timber.log.Timber;

public class Functions {

    /**
     * Deletes the alias from the keyStore, logging any failure instead of throwing.
     */
    public static void deleteAliasQuietly(KeyStore keyStore, String alias) {

        try {
            keyStore.deleteEntry(alias);
        } catch (KeyStoreException e) {
            Timber.e(e, "error deleting key alias");
            e.printStackTrace();
        }

    }


}
