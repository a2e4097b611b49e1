/*
 * Loads or creates keys held entirely inside the AndroidKeyStore on API 23 and later: an RSA pair
 * for encryption, an AES key for GCM, and an EC pair for signing, each under the caller's alias.
 * Every method first checks for the alias and returns the stored entry; otherwise it generates one
 * with a KeyGenParameterSpec that fixes the key's purposes. On any failure each method deletes the
 * alias before rethrowing, so the next call generates afresh. Because all three share one
 * keystore, each key type needs its own alias: an alias holding a different kind of key fails the
 * cast, and the catch then deletes it.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.SigningException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Loads keys from the AndroidKeyStore
 */
@RequiresApi(api = 23)
public final class KeyLoaderApi23 implements KeyLoader {

    private final Context context;
    private final KeyStore keyStore;

    public static KeyLoader create(Context context) throws EncryptionException {
        try {
            // The AndroidKeyStore must be loaded with null parameters before aliases can be
            // queried; any failure is rethrown as EncryptionException.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null, null);
            return new KeyLoaderApi23(context, keyStore);
        } catch (Exception e) {
            throw EncryptionException.from("Error getting keystore", e);
        }
    }

    public KeyLoaderApi23(Context context, KeyStore keyStore) {
        this.context = context;
        this.keyStore = keyStore;
    }

    /**
     * Gets or creates an RSA key pair for encryption/ decryption
     *
     * @param alias The name to associate with the key in keystore
     * @return the key pair
     * @throws EncryptionException when the key pair can't be loaded or generated
     */
    @Override
    public KeyPair loadKeyPair(String alias) throws EncryptionException {
        try {
            // An existing pair is rebuilt from the private key, read with no password, and the
            // public key on the alias's certificate.
            if (keyStore.containsAlias(alias)) {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }else {
                // A new pair is a 2048-bit RSA key (the keystore encrypts with RSA, not EC), limited
                // to encrypt and decrypt purposes.
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                // OAEP and PKCS1 paddings and the three SHA-2 digests are the only ones allowed,
                // so a cipher using this key has to pick among them; no user authentication is
                // needed before use.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP, KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                        .setUserAuthenticationRequired(false)
                        .build();
                kpg.initialize(spec);
                return kpg.generateKeyPair();
            }
        } catch (Exception e) {
            // Any failure, including reading an existing entry, deletes the alias, so the next
            // call generates a new pair.
            Functions.deleteAliasQuietly(keyStore,alias);
            throw SigningException.from("Cant get PURPOSE_ENCRYPT keypair from keystore",e);
        }
    }

    /**
     * Gets or creates an AES/GCM symmetric key
     *
     * @param alias The name to associate with the key in keystore
     * @return the secret key
     * @throws EncryptionException when the key can't be loaded or generated
     */
    @Override
    public SecretKey loadSecret(String alias) throws EncryptionException {


        try {
            // The key is bound to GCM with no padding; because randomized encryption is not
            // required, the keystore lets a caller supply its own IV when it initialises the
            // cipher.
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                return keyGenerator.generateKey();
            }else {
                // getEntry is called with no protection parameter; if the alias holds a key pair
                // rather than a secret key, the cast throws and the catch below deletes the alias.
                KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
                return secretKeyEntry.getSecretKey();
            }
        } catch (Exception e) {
            // After any failure the alias is deleted, so the next call generates a new key instead
            // of returning the old one.
            Functions.deleteAliasQuietly(keyStore,alias);
            throw EncryptionException.from("Error generating AES Key", e);
        }
    }

    @Override
    public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {

        try {
            if (keyStore.containsAlias(alias)) {
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            }else {
                // A new signing pair is EC on the P-256 curve (secp256r1), limited to sign and
                // verify with the SHA-256, SHA-384 or SHA-512 digests.
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                        .setUserAuthenticationRequired(false)
                        .build();
                kpg.initialize(spec);
                return kpg.generateKeyPair();
            }
        } catch (Exception e) {
            // As with the other loaders, any failure deletes the alias before rethrowing.
            Functions.deleteAliasQuietly(keyStore,alias);
            throw SigningException.from("Cant get Signing key from keystore",e);
        }
    }
}
