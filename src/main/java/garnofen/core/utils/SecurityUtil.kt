/*
 * Decrypts RSA-encrypted text. decrypt rebuilds a PKCS#8 RSA private key from its Base64 text,
 * Base64-decodes the ciphertext, decrypts it with PKCS#1 padding, and reads the resulting bytes as
 * UTF-8.
 */
package garnofen.core.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets

object SecurityUtil {

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    // Cipher transformation including the padding scheme.
    private const val CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"

    private fun getPrivateKey(encodedKey: String): PrivateKey {
        val bytes = Base64.decode(encodedKey, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(bytes)
        // If the decoded bytes are not a valid PKCS#8 key, generatePrivate throws
        // InvalidKeySpecException, which is not caught here.
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePrivate(keySpec)
    }

    fun decrypt(rawEncodedData: String, rawEncodedKey: String): String {
        val privateKey = getPrivateKey(rawEncodedKey)
        val encodedEncryptedData: ByteArray = Base64.decode(rawEncodedData, Base64.DEFAULT)
        val c = Cipher.getInstance(CIPHER_ALGORITHM)
        c.init(Cipher.DECRYPT_MODE, privateKey)
        val decryptedData: ByteArray = c.doFinal(encodedEncryptedData)
        return String(decryptedData, Charsets.UTF_8)
    }
}
