/*
 * Turns strings into encrypted Base64 text and back by running their UTF-8 bytes through the
 * streams a subclass supplies. encrypt() writes to outStream() over a byte buffer and
 * Base64-encodes the result. decrypt() Base64-decodes the text, reads inStream() to its end and
 * rebuilds the UTF-8 string. Only the two stream methods are abstract, so a subclass decides how
 * bytes are encrypted.
 */
package com.ixrerex.android.encryption.cipher;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encrypts streams; strings travel as Base64 of the encrypted stream. A null string stays null.
 */
public abstract class Encryptor {

    public abstract OutputStream outStream(OutputStream outputStream) throws EncryptionException;

    public abstract InputStream inStream(InputStream inputStream) throws EncryptionException;

    public String encrypt(String value) throws EncryptionException {
        if (value == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            OutputStream out = outStream(bytes);
            out.write(value.getBytes(AndroidEncryption.CHARSET_UTF_8));
            // The wrapped stream is closed before toByteArray(), so any bytes it still holds back
            // reach the buffer before they are read.
            out.close();
            return Base64.encodeToString(bytes.toByteArray());
        } catch (java.io.IOException e) {
            throw EncryptionException.from("Error encrypting value", e);
        }
    }

    public String decrypt(String value) throws EncryptionException {
        if (value == null) return null;
        try {
            // Bad Base64 makes android.util.Base64.decode throw IllegalArgumentException before
            // inStream() is called; that case is caught below alongside I/O errors.
            InputStream in = inStream(new ByteArrayInputStream(Base64.decode(value)));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            return new String(bytes.toByteArray(), AndroidEncryption.CHARSET_UTF_8);
        } catch (java.io.IOException | IllegalArgumentException e) {
            throw EncryptionException.from("Error decrypting value", e);
        }
    }
}
