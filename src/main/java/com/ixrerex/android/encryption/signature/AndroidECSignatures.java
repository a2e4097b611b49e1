/*
 * Supplies Signature objects for SHA384withECDSA. For signing they are initialised with the
 * private key, and for verifying with the public key, of the pair the KeyLoader returns under a
 * package-specific alias. Each call loads the pair again and builds a fresh Signature, which the
 * caller then feeds with update. initSign and initVerify accept the pair only if it holds EC keys.
 */
package com.ixrerex.android.encryption.signature;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.SigningException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

@RequiresApi(api = 23)
public final class AndroidECSignatures implements Signatures {

    private final KeyLoader keyLoader;
    private final Context context;

    public AndroidECSignatures(KeyLoader keyLoader, Context context) {
        this.keyLoader = keyLoader;
        this.context = context;
    }

    @Override
    public Signature signingSignature() throws SigningException {
        try {
            PrivateKey privateKey = keyPair().getPrivate();
            Signature signature = Signature.getInstance("SHA384withECDSA");
            signature.initSign(privateKey);
            return signature;
        } catch (Exception e) {
            // Key loading failures are wrapped here as well, because keyPair() runs inside this
            // try.
            throw SigningException.from("Unable to sign data", e);
        }
    }

    @Override
    public Signature verifyingSignature() throws SigningException {
        try {
            PublicKey publicKey = keyPair().getPublic();
            Signature signature = Signature.getInstance("SHA384withECDSA");
            signature.initVerify(publicKey);
            return signature;
        } catch (Exception e) {
            // The verifying path reuses the signing message, so the text alone does not tell which
            // of the two failed.
            throw SigningException.from("Unable to sign data", e);
        }
    }

    private KeyPair keyPair() {
        return keyLoader.loadSigningKeyPair(keyName());
    }

    private String keyName() {
        // The suffix keeps this alias apart from the RSA class's alias for loaders that key by
        // alias.
        return context.getPackageName() + "AndroidECSignatures";
    }
}
