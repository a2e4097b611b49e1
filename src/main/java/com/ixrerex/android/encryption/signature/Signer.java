/*
 * Adds a String layer over byte-level signing. The input is encoded as UTF-8, and the framed
 * signature is Base64-encoded for sign or decoded before verify. Subclasses supply the byte
 * methods, and create builds the same AndroidSigner as AndroidSigner.create.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.Base64;

public abstract class Signer {

    public static Signer create(Context context) {
        return new AndroidSigner(new AndroidSignaturesProvider(context));
    }

    public final String sign(String input) throws SigningException {
        return Base64.encodeToString(sign(input.getBytes(AndroidEncryption.CHARSET_UTF_8)));
    }

    public final boolean verify(String input, String signature) throws SigningException {
        // The signature string must be the Base64 form produced by sign(String).
        return verify(input.getBytes(AndroidEncryption.CHARSET_UTF_8), Base64.decode(signature));
    }

    public abstract byte[] sign(byte[] input) throws SigningException;

    public abstract boolean verify(byte[] input, byte[] signatureBytes) throws SigningException;

}
