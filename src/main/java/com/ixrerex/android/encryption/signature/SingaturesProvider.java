package com.ixrerex.android.encryption.signature;

/**
 * Signatures for each version; the version's name is stored with each signature.
 */
public interface SingaturesProvider {

    enum Version {
        LEGACY, EC
    }

    Signatures signatures(Version version);
}
