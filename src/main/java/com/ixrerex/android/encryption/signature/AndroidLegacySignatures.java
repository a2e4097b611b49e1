/*
 * Supplies Signature objects for SHA384withRSA, initialised from the pair the KeyLoader returns
 * under a package-specific alias. Each call reloads the pair and builds a new Signature for the
 * caller to update. The pair must hold RSA keys, like the one KeyLoaderLegacy produces for any
 * alias.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public final class AndroidLegacySignatures implements Signatures {

    private final KeyLoader keyLoader;
    private final Context context;

    public AndroidLegacySignatures(KeyLoader keyLoader, Context context) {
        this.keyLoader = keyLoader;
        this.context = context;
    }

    @Override
    public Signature signingSignature() throws SigningException {
        try {
            PrivateKey privateKey = keyPair().getPrivate();
            Signature signature = Signature.getInstance("SHA384withRSA");
            signature.initSign(privateKey);
            return signature;
        } catch (Exception e) {
            // Failures from loading the pair and from initSign both end up as this
            // SigningException.
            throw SigningException.from("Unable to get Signature for signing", e);
        }
    }

    @Override
    public Signature verifyingSignature() throws SigningException {
        try {
            PublicKey publicKey = keyPair().getPublic();
            Signature signature = Signature.getInstance("SHA384withRSA");
            signature.initVerify(publicKey);
            return signature;
        } catch (Exception e) {
            // The verifying path reuses the signing message text.
            throw SigningException.from("Unable to get Signature for signing", e);
        }
    }

    private KeyPair keyPair() {
        return keyLoader.loadSigningKeyPair(keyName());
    }

    private String keyName() {
        // The suffix separates this alias from the EC class's alias.
        return context.getPackageName() + "AndroidLegacySignatures";
    }
}
