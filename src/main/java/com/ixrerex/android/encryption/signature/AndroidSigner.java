/*
 * Signs with the signature set of the provider's current version and stores that version's name in
 * front of the signature. This lets verify pick the matching set even after the current version
 * changes. The output holds a 4-byte big-endian length, the UTF-8 version name, another 4-byte
 * length, then the signature. For example, a 3-byte name with a 2048-bit RSA signature of 256
 * bytes gives 4 + 3 + 4 + 256 = 267 bytes.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.SigningException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Wraps the Android specific versions of Signing with a provider supplier.
 */
public final class AndroidSigner extends Signer {

    public static Signer create(Context context) {
        return new AndroidSigner(new AndroidSignaturesProvider(context));
    }

    private final SingaturesProvider signaturesProvider;

    AndroidSigner(SingaturesProvider signaturesProvider) {
        this.signaturesProvider = signaturesProvider;
    }

    @Override
    public byte[] sign(byte[] input) throws SigningException {
        try {
            // The current version picks which signature set signs, and its name is written into
            // the output.
            SingaturesProvider.Version version = AndroidSignaturesProvider.currentVersion();
            Signature signature = signaturesProvider.signatures(version).signingSignature();
            signature.update(input);

            byte[] versionBytes = version.name().getBytes(AndroidEncryption.CHARSET_UTF_8);
            byte[] signedBytes = signature.sign();

            // Layout: version length, version name, signature length, signature
            ByteBuffer byteBuffer = ByteBuffer.allocate(4 + versionBytes.length + 4 + signedBytes.length);
            // ByteBuffer writes ints big-endian by default, and verify reads them back the same
            // way.
            byteBuffer.putInt(versionBytes.length);
            byteBuffer.put(versionBytes);
            byteBuffer.putInt(signedBytes.length);
            byteBuffer.put(signedBytes);

            return byteBuffer.array();
        } catch (SignatureException e) {
            throw SigningException.from("Failed to sign data", e);
        }
    }

    @Override
    public boolean verify(byte[] input, byte[] signatureBytes) throws SigningException {
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(signatureBytes);

            int versionSize = byteBuffer.getInt();
            // These checks turn a length prefix larger than the remaining bytes into an unchecked
            // BufferUnderflowException, which propagates as is.
            if (versionSize > byteBuffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] versionBytes = new byte[versionSize];
            byteBuffer.get(versionBytes);
            // valueOf throws IllegalArgumentException if the name matches no Version constant.
            SingaturesProvider.Version version = SingaturesProvider.Version.valueOf(new String(versionBytes, AndroidEncryption.CHARSET_UTF_8));

            int signatureSize = byteBuffer.getInt();
            if (signatureSize > byteBuffer.remaining()) {
                throw new BufferUnderflowException();
            }
            byte[] signedBytes = new byte[signatureSize];
            byteBuffer.get(signedBytes);

            Signature signature = signaturesProvider.signatures(version).verifyingSignature();
            signature.update(input);

            // A mismatch returns false, and any bytes after the declared signature length are
            // ignored.
            return signature.verify(signedBytes);
        } catch (SignatureException e) {
            throw SigningException.from("Failed to sign data", e);
        }
    }
}
