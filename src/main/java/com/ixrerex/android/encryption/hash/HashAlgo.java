package com.ixrerex.android.encryption.hash;

/**
 * Supported hashing algorithms
 */
public enum HashAlgo {
    /**
     * Values are standard Java Cryptography Architecture digest names.
     */
    SHA512("SHA-512"),

    SHA384("SHA-384"),

    SHA256("SHA-256");


    private final String algorithmName;

    HashAlgo(String algo) {
        this.algorithmName = algo;
    }

    /**
     * @return returns the underlying {@link String} value of the algorithm name
     */
    public String getValue() {
        return algorithmName;
    }
}
