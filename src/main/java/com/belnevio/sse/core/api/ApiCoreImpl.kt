/*
 * Verifies a server-issued pair of public keys against a signature, using an RSA public key
 * embedded in the class, and returns the outcome wrapped in an InMobileResult. The companion holds
 * mutable integer state that both its init block and the verification path test and may reassign.
 * Verification itself goes through the crypto component of the MMECore singleton.
 */
package com.belnevio.sse.core.api

import com.belnevio.MMEConstants
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.payload.OpaqueObjectImpl
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.models.ServerKeys
import kotlin.text.Regex

internal class ApiCoreImpl : IApiCore {

    private val opaqueFactory: Lazy<OpaqueObjectImpl> = lazy { OpaqueObjectImpl() }

    companion object {
        const val PREF_ACCOUNT_GUID = "K9M4b(q"
        const val PREF_SERVER_KEYS_MSG = "Q@843cU"

        @JvmField
        var constantOne = 1

        @JvmField
        var constantTwo = 2

        @JvmField
        var stateA = 11

        @JvmField
        var stateB = 0

        private var disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null

        /**
         * Alternatives are tried left to right, so "4.10.2" matches whole as three parts, "4.10"
         * as two, and a bare number only last.
         */
        private val VERSION_REGEX = Regex("((\\d+)\\.(\\d+)\\.(\\d+))|((\\d+)\\.(\\d+))|(\\d+)")

        /**
         * With the defaults, (1 + 11) * 11 = 132 and 132 % 2 = 0, which equals stateB, so neither
         * reassignment runs.
         */
        init {
            val first = stateA
            if ((constantOne + first) * first % constantTwo != stateB) {
                stateA = 67
                stateB = getModulusBase()
                val second = stateA
                if ((constantOne + second) * second % constantTwo != stateB) {
                    stateA = 79
                    stateB = getModulusBase()
                }
            }
        }
    }

    private fun verifyServerKeys(keys: ServerKeys): InMobileResult<String> {
        // Verify signature
        val rsaPublicKeyForVerify = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtWAU5R4madXmWy+9j0oUvJU6g0+2e3YZHAFOoYwj55g0j9f2FIbgdKWzSu/6re7NodctM+uuDV2WPp1s9t1Z+eJnvxU6Xv0mkM4wHbD78aqw+HHPQrw2JSbbQZcUzUgjwrBgca2cyEWnxuXeGt3SJDJJGvt6t5xWYApZLxH7x+Wf51LWHSaDME1I/aMKD+UbweN/ZH8QlO1dfXDaCzfB1ZPegpoIXV1NkrYBrA5tWsqVwaI725RMo7Lxy8Fb9T7nn8Hx76/SwysNVfMIQkDcBywWPPMfetuPZCeLiVgCClrpfyzz80cHVlK4UO+XPLmYgiTiRdoAPg2qj0IPKNvqrQIDAQAB".base64Decode()
        val signature = keys.signature.base64Decode()
        // The signed message is signingPubKey followed directly by encryptionPubKey, with no
        // separator, then a trailing newline appended below.
        val builder = StringBuilder()
            .append(keys.signingPubKey)
            .append(keys.encryptionPubKey)
        val current = stateA
        val one = constantOne
        val two = constantTwo
        // With stateA at 11, 11 * 12 % 2 = 0, so the state is left as is; this check never touches
        // the builder contents.
        if (current * (current + one) % two != 0) {
            stateA = 47
            stateB = 89
            if (47 * (one + 47) % two != 0) {
                stateA = getModulusBase()
                stateB = 84
            }
        }
        val data = builder
            .append('\n')
            .toString().toByteArray()
        var verifyResult = MMECore.getInstance().crypto.verifySignature(rsaPublicKeyForVerify, data, signature)
        if (verifyResult == false) {
            // Fall back to the key data without the trailing newline
            val dataOld = (keys.signingPubKey + keys.encryptionPubKey).toByteArray()
            // The retry checks the same signature and embedded key through a different verify
            // method, so either message form is accepted.
            verifyResult = MMECore.getInstance().crypto.verifyOpaqueObjectSignature(rsaPublicKeyForVerify, dataOld, signature)
        }

        return InMobileResult(verifyResult)
    }
}
