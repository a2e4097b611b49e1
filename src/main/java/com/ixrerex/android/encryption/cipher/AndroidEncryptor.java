package com.ixrerex.android.encryption.cipher;

import android.content.Context;

import com.ixrerex.android.encryption.EncryptionException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/**
 * Encryptor that prefixes the encrypted stream with the name of the cipher version used.
 */
public final class AndroidEncryptor extends Encryptor {

    private CipherProvider cipherProvider;

    /**
     * Creates a new instance of {@link AndroidEncryptor}
     *
     * @param context the {@link Context}
     * @return a new instance of {@link AndroidEncryptor}
     */
    public static Encryptor create(Context context) {
        CipherProvider defaultCipherProvider = new DefaultCipherProvider(context);
        return new AndroidEncryptor(defaultCipherProvider);
    }

    AndroidEncryptor(CipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
    }

    @Override
    public OutputStream outStream(OutputStream outputStream) throws EncryptionException {
        // New data is always written with the current version. Reads accept any version named in
        // the header, so older ciphertext stays readable after the current version changes.
        CipherProvider.Version version = DefaultCipherProvider.currentVersion(); // at the time of encryption this is the version that needs to be used
        Cipher cipher = cipherProvider.ciphers(version).encryptionCipher();
        try {
            /*write the version of the encrypted bytes*/
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            // writeUTF writes a two-byte length and then the name. inStream reads this header back
            // with readUTF before any cipher bytes. The DataOutputStream is left unclosed because
            // closing it would close the caller's stream.
            dataOutputStream.writeUTF(version.name());
            return new CipherOutputStream(outputStream, cipher);
        } catch (Exception e) {
            throw EncryptionException.from("Error doing encrption with cipher algo - " + version, e);
        }
    }

    @Override
    public InputStream inStream(InputStream inputStream) throws EncryptionException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        try {

            /*read the version of the encrypted bytes*/
            CipherProvider.Version version = CipherProvider.Version.valueOf(dataInputStream.readUTF());
            Cipher cipher = cipherProvider.ciphers(version).decryptionCipher();
            return new CipherInputStream(inputStream, cipher);
        } catch (Exception e) {
            throw EncryptionException.from("Error doing decryption", e);
        }
    }

}
