/*
 * Supplies key material on API 18 and later by keeping a generated 256-bit AES key in a private
 * preferences file, wrapped with an RSA key pair that the AndroidKeyStore holds under the caller's
 * alias. loadSecret unwraps the stored key when one is present, and otherwise generates, wraps and
 * stores a new one; both directions go through encryptWithRsa or decryptWithRsa, which fetch the
 * pair from getOrCreateKeyPair. loadKeyPair and loadSigningKeyPair hand out that same RSA pair, so
 * on this API level one alias serves both encryption and signing.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.EncryptionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

/**
 * Keeps an AES key in shared preferences, wrapped with an RSA key pair from the AndroidKeyStore
 */
@RequiresApi(api = 18)
public final class KeyLoaderApi18 implements KeyLoader {

    /**
     * Needed by KeyPairGeneratorSpec.Builder whenever a new RSA pair has to be generated.
     */
    private final Context context;
    private final KeyStore keyStore;
    /**
     * Holds only the wrapped AES key, Base64 encoded under one fixed preference key; the RSA pair
     * that unwraps it lives in keyStore, so both must stay together for the secret to be
     * recoverable.
     */
    private final SharedPreferences preferences;

    public static KeyLoader create(Context context) throws EncryptionException {
        try {
            // The AndroidKeyStore must be loaded with null parameters before aliases can be
            // queried; any failure opening it or the preferences file is rethrown as
            // EncryptionException.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null, null);
            SharedPreferences preferences = context.getSharedPreferences("KeyLoaderApi18", Context.MODE_PRIVATE);
            return new KeyLoaderApi18(context, preferences, keyStore);
        } catch (Exception e) {
            throw EncryptionException.from("Error getting keystore", e);
        }
    }

    public KeyLoaderApi18(Context context, SharedPreferences preferences, KeyStore keyStore) {
        this.context = context;
        this.preferences = preferences;
        this.keyStore = keyStore;
    }

    @Override
    public KeyPair loadKeyPair(String alias) throws EncryptionException {

        try {
            // A missing alias makes the keystore generate and store a new RSA pair under it, with
            // a certificate valid from now until 99 years later.
            if (!keyStore.containsAlias(alias)) {
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 99);

                KeyPairGeneratorSpec builder = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.TEN)
                        .setAlias(alias)
                        .setStartDate(new Date())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                keyPairGenerator.initialize(builder);
                return keyPairGenerator.generateKeyPair();
            } else {
                // An existing pair is rebuilt from the private key, read with no password, and the
                // public key on the alias's stored certificate.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }
        } catch (Exception e) {
            // Any failure, including while reading an existing entry, deletes the alias, so the
            // next call generates a fresh pair.
            Functions.deleteAliasQuietly(keyStore, alias);
            throw EncryptionException.from("Error generating KeyPair", e);
        }
    }

    @Override
    public SecretKey loadSecret(String alias) throws EncryptionException {

        // When the fixed preference key is present, its value is Base64-decoded and unwrapped with
        // the alias's private key; a failure there propagates from decryptWithRsa and leaves the
        // stored value in place.
        if (preferences.contains("KeuAehviiEsf06JEHDog")) {
            byte[] aesKeyBytes = decryptWithRsa(Base64.decode(preferences.getString("KeuAehviiEsf06JEHDog", null)), alias);
            return new SecretKeySpec(aesKeyBytes, "AES");
        } else {
            try {
                // A fresh 256-bit AES key is wrapped with the RSA public key and saved, and the
                // raw key is returned at once, even though apply() writes the preference
                // asynchronously.
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey secretKey = keyGenerator.generateKey();
                String b64 = Base64.encodeToString(encryptWithRsa(secretKey.getEncoded(), alias));
                preferences.edit().putString("KeuAehviiEsf06JEHDog", b64).apply();
                return secretKey;
            } catch (Exception e) {
                // On failure the preference key is removed, so the next call takes this generate
                // branch again instead of reading a stored value.
                preferences.edit().remove("KeuAehviiEsf06JEHDog").apply();
                throw EncryptionException.from("Error generating AES Key", e);
            }
        }
    }

    @Override
    public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {
        // Returns the same RSA pair used to wrap the AES key, creating it on first use.
        return getOrCreateKeyPair(alias);
    }

    private byte[] encryptWithRsa(byte[] bytes, String alias) throws EncryptionException {
        try {
            KeyPair keyPair = getOrCreateKeyPair(alias);
            // The PKCS#1 v1.5 padding here must match decryptWithRsa, or a stored key cannot be
            // unwrapped.
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
            ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(baos, cipher);
            cipherOutputStream.write(bytes);
            // close() runs the cipher's final step; an RSA cipher emits its output only then, so
            // reading baos before closing would yield no bytes.
            cipherOutputStream.close();
            return baos.toByteArray();
        } catch (Exception e) {
            throw EncryptionException.from("Error encrypting aes key with rsa", e);
        }
    }

    private byte[] decryptWithRsa(byte[] bytes, String alias) throws EncryptionException {

        try {
            Timber.d("cipherText %s ", Arrays.toString(bytes));
            KeyPair keyPair = getOrCreateKeyPair(alias);
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(bytes), cipher);
            ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length);
            byte[] buffer = new byte[1024];
            int nread;
            // Copies in 1024-byte chunks until read returns -1 at end of stream; the result is a
            // single AES key, so the loop runs only a few times.
            while ((nread = cipherInputStream.read(buffer)) > 0) {
                baos.write(buffer, 0, nread);
            }
            baos.close();
            cipherInputStream.close();
            return baos.toByteArray();
        } catch (Exception e) {
            Timber.d(e, "Error decrypting aes key with rsa keys");
            throw EncryptionException.from("Error decrypting aes key with rsa", e);
        }
    }

    /**
     * Unlike loadKeyPair, a failure here leaves the alias in the keystore and only rethrows.
     */
    private KeyPair getOrCreateKeyPair(String alias) throws EncryptionException {
        try {

            Calendar notAfter = Calendar.getInstance();
            notAfter.add(Calendar.YEAR, 99);

            // Generation matches loadKeyPair: a keystore RSA pair for the alias with a certificate
            // valid for 99 years from now.
            if (!keyStore.containsAlias(alias)) {
                KeyPairGeneratorSpec builder = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.TEN)
                        .setAlias(alias)
                        .setStartDate(new Date())
                        .setEndDate(notAfter.getTime()).build();
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                kpg.initialize(builder);
                return kpg.generateKeyPair();
            } else {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }
        } catch (Exception e) {
            throw EncryptionException.from("Error generating KeyPair", e);
        }
    }
}
