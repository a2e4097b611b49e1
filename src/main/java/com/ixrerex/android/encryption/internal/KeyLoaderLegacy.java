/*
 * Keeps one RSA key pair and one AES key in SharedPreferences, each wrapped with AES/CBC under a
 * key derived by PBKDF2 from the package name and a device identifier. On their first call,
 * loadKeyPair and loadSecret generate the key, wrap it, Base64-encode it and store it. Later calls
 * decode and unwrap it instead. Any failure removes the stored entries, so the next call starts
 * over with a new key. Preference keys are SHA-384 hashes of fixed labels, and the derived
 * wrapping key is cached after the first derivation so encrypt and decrypt share it.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.HashingException;
import com.ixrerex.android.encryption.hash.HashAlgo;

import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public final class KeyLoaderLegacy implements KeyLoader {

    /**
     * Encrypt and decrypt both use these 16 bytes, one AES block, so a stored value only unwraps
     * if this array stays the same.
     */
    private static final byte[] ivBytes = {0x41, 0x6e, 0x64, 0x72, 0x6f, 0x69, 0x64, 0x4b, 0x65, 0x79, 0x53, 0x74, 0x21, 0x56, 0x09, 0x0e};
    private final Context context;
    private final SharedPreferences preferences;
    private SecretKey cachedKey;

    public static KeyLoader create(Context context) {
        // Stored entries live in this preferences file, so renaming it leaves earlier keys
        // unreachable and new ones are generated.
        return new KeyLoaderLegacy(context, context.getSharedPreferences("KeyPairLoaderLegecy", Context.MODE_PRIVATE));
    }

    public KeyLoaderLegacy(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public KeyPair loadKeyPair(String alias) throws EncryptionException {
        // The alias is not used, so every alias gets the same pair, and loadSigningKeyPair returns
        // it as well.
        String publicKeyPref = hash("LegacyPublicKey");
        String privateKeyPref = hash("LegacyPrivateKey");
        try {
            KeyPair keyPair;

            // Generation happens only when both entries are absent. If just one exists, the else
            // branch reads the missing one as null, and an exception thrown from there reaches the
            // catch, which clears both.
            if (!preferences.contains(publicKeyPref) && !preferences.contains(privateKeyPref)) {
                // The computed date is never used
                Calendar.getInstance().add(Calendar.YEAR, 99);

                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
                // A 2048-bit modulus with public exponent 65537 (F4).
                kpg.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
                keyPair = kpg.generateKeyPair();

                // X.509 for the public key and PKCS#8 for the private key are the formats
                // KeyFactory is handed when the pair is read back in the else branch.
                X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyPair.getPublic().getEncoded());
                PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(keyPair.getPrivate().getEncoded());

                String encodedPublic = Base64.encodeToString(encrypt(x509KeySpec.getEncoded()));
                String encodedPrivate = Base64.encodeToString(encrypt(pkcs8EncodedKeySpec.getEncoded()));

                // apply writes in the background, so the new pair is returned before the write is
                // known to have finished.
                preferences.edit()
                        .putString(publicKeyPref, encodedPublic)
                        .putString(privateKeyPref, encodedPrivate)
                        .apply();
            } else {
                // This is the storage path in reverse: Base64-decode, unwrap with the derived key,
                // then rebuild both keys through an RSA KeyFactory.
                byte[] bytesPublic = decrypt(Base64.decode(preferences.getString(publicKeyPref, null)));
                byte[] bytesPrivate = decrypt(Base64.decode(preferences.getString(privateKeyPref, null)));

                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec pub = new X509EncodedKeySpec(bytesPublic);
                PKCS8EncodedKeySpec priv = new PKCS8EncodedKeySpec(bytesPrivate);
                PublicKey publicKey = keyFactory.generatePublic(pub);
                PrivateKey privateKey = keyFactory.generatePrivate(priv);

                keyPair = new KeyPair(publicKey, privateKey);
            }

            return keyPair;
        } catch (Exception e) {
            // Clearing both entries means the next call creates a different pair, and data tied to
            // the old pair no longer matches it.
            preferences.edit().remove(publicKeyPref).remove(privateKeyPref).apply();
            Timber.e(e, "Error getting Legacy KeyPair");
            throw EncryptionException.from("Error generating KeyPair", e);
        }
    }

    @Override
    public SecretKey loadSecret(String alias) throws EncryptionException {
        // Like the key pair, this uses a fixed label and ignores the alias.
        String aesKeyPref = hash("LegacySecretKey");
        try {
            if (preferences.contains(aesKeyPref)) {
                byte[] bytesKey = Base64.decode(preferences.getString(aesKeyPref, null));
                bytesKey = decrypt(bytesKey);

                // The key length comes from the stored bytes, which is 32 for keys generated by
                // the branch below.
                return new SecretKeySpec(bytesKey, "AES");
            } else {
                KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                // A 256-bit key is 32 bytes. With PKCS5 padding adding a full block, it wraps to
                // 48 bytes before Base64.
                keyGen.init(256);

                SecretKey secretKey = keyGen.generateKey();
                String key = Base64.encodeToString(encrypt(secretKey.getEncoded()));

                preferences.edit().putString(aesKeyPref, key).apply();
                return secretKey;
            }
        } catch (Exception e) {
            // Only the AES entry is removed; the RSA entries are left untouched.
            preferences.edit().remove(aesKeyPref).apply();
            Timber.e(e, "Error generating Legacy KeyPair");
            throw EncryptionException.from("Error generating Aes KEY", e);
        }
    }

    @Override
    public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {
        // A signature class using this loader gets the same RSA pair that loadKeyPair returns.
        return loadKeyPair(alias);
    }

    /**
     * PBKDF2-HMAC-SHA1 runs 1000 iterations for 256 bits, with the package name as password and
     * the device identifier as salt, and it needs the "BC" provider. If either input changes,
     * stored values fail to unwrap and the load methods clear them.
     */
    private SecretKey deriveKey() {
        if (cachedKey != null) return cachedKey;

        try {
            char[] password = context.getPackageName().toCharArray();
            byte[] salt = deviceSerial(context).getBytes();
            PBEKeySpec keySpec = new PBEKeySpec(password, salt, 1000, 256);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1", "BC");
            SecretKey tmp = keyFactory.generateSecret(keySpec);
            // The PBKDF2 output is re-wrapped as an AES key so it can be passed to the AES cipher.
            cachedKey = new SecretKeySpec(tmp.getEncoded(), "AES");

            return cachedKey;
        } catch (Exception e) {
            throw EncryptionException.from("Error generating PBEKey", e);
        }
    }

    /**
     * The 48-byte SHA-384 digest of the label, Base64-encoded, serves as the preference key.
     */
    private String hash(String key) throws HashingException {
        try {
            MessageDigest digest = MessageDigest.getInstance(HashAlgo.SHA384.getValue());
            digest.update(key.getBytes(AndroidEncryption.CHARSET_UTF_8));
            return Base64.encodeToString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw HashingException.from("Unable to compute hash", e);
        }
    }

    /**
     * Build.SERIAL is read by reflection. ANDROID_ID is used when the field is empty or reading it
     * throws.
     */
    private static String deviceSerial(Context context) {
        try {
            Field serialField = Build.class.getField("SERIAL");
            String serial = (String) serialField.get(null);

            if (TextUtils.isEmpty(serial)) {
                serial = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            return serial;
        } catch (Exception e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Any failure here surfaces as EncryptionException, which the calling load method catches.
     */
    private byte[] encrypt(byte[] data) {
        try {
            SecretKey key = deriveKey();

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));

            return cipher.doFinal(data);
        } catch (Exception e) {
            throw EncryptionException.from("Error encrypting using PBEKey", e);
        }
    }

    private byte[] decrypt(byte[] data) {
        try {
            SecretKey key = deriveKey();

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));

            // A wrong derived key usually shows up here as a padding failure.
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw EncryptionException.from("Error encrypting using PBEKey", e);
        }
    }

}
