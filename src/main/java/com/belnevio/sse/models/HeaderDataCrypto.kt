/*
 * Holds the JSON header that describes how a message was encrypted. It carries the recipients'
 * public encryption keys, the signing key, the wrapped symmetric key, the IV, the body digest and
 * labels for the algorithms and encoding. Gson maps the JSON keys onto the properties. The class
 * overrides equals, hashCode and toString by hand so that the array property is hashed and printed
 * by content.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * The hyphenated keys "body-md" and "antiTamper-md" need their annotations. broadcastMessage and
 * broadcastKey have none, so Gson uses the property names as keys unless its naming policy changes
 * them. The defaults apply when the object is built from Kotlin code.
 */
data class HeaderDataCrypto(
    @SerializedName("peerEncPubkey")
    val peerEncPubkey: Array<String>,
    @SerializedName("signingPubkey")
    val signingPubkey: String,
    @SerializedName("wrappedSymEnckey")
    val wrappedSymEnckey: String? = null,
    @SerializedName("iv")
    val iv: String,
    @SerializedName("body-md")
    val bodyMd: String,
    @SerializedName("antiTamper-md")
    val antiTamperMd: String = "N/A",
    @SerializedName("antiTamperMode")
    val antiTamperMode: String = "N/A",
    @SerializedName("asym")
    val asym: String = "RSAES-OAEP",
    @SerializedName("sym")
    val sym: String = "AES-256-GCM",
    @SerializedName("encode")
    val encode: String = "BASE64",
    @SerializedName("wrappedSymIntegKey")
    val wrappedSymIntegKey: String = "N/A",
    val broadcastMessage: Boolean = false,
    val broadcastKey: String? = null
) {
    /**
     * Each property is checked in declaration order, and the first difference returns false. Two
     * null wrappedSymEnckey or broadcastKey values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderDataCrypto){
            return false
        }
        // The array is compared by reference, as a generated data class does
        if (peerEncPubkey != other.peerEncPubkey) return false
        if (signingPubkey != other.signingPubkey) return false
        if (wrappedSymEnckey != other.wrappedSymEnckey) return false
        if (iv != other.iv) return false
        if (bodyMd != other.bodyMd) return false
        if (antiTamperMd != other.antiTamperMd) return false
        if (antiTamperMode != other.antiTamperMode) return false
        if (asym != other.asym) return false
        if (sym != other.sym) return false
        if (encode != other.encode) return false
        if (wrappedSymIntegKey != other.wrappedSymIntegKey) return false
        if (broadcastMessage != other.broadcastMessage) return false
        if (broadcastKey != other.broadcastKey) return false
        return true
    }

    /**
     * Folds each property in with a multiplier of 31. A null contributes 0, and broadcastMessage
     * adds 1 for true or 0 for false. Objects that are equal share the same array reference, so
     * their content hashes also match.
     */
    override fun hashCode(): Int {
        var result = peerEncPubkey.contentHashCode()
        result = (result * 31) + signingPubkey.hashCode()
        result = (result * 31) + (wrappedSymEnckey?.hashCode() ?: 0)
        result = (result * 31) + iv.hashCode()
        result = (result * 31) + bodyMd.hashCode()
        result = (result * 31) + antiTamperMd.hashCode()
        result = (result * 31) + antiTamperMode.hashCode()
        result = (result * 31) + asym.hashCode()
        result = (result * 31) + sym.hashCode()
        result = (result * 31) + encode.hashCode()
        result = (result * 31) + wrappedSymIntegKey.hashCode()
        result = (result * 31) + (if (broadcastMessage) 1 else 0)
        result = (result * 31) + (broadcastKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements, for example [k1, k2], instead of the array's
        // identity.
        return "HeaderDataCrypto(peerEncPubkey=${peerEncPubkey.contentToString()}, signingPubkey=$signingPubkey, wrappedSymEnckey=$wrappedSymEnckey, iv=$iv, bodyMd=$bodyMd, antiTamperMd=$antiTamperMd, antiTamperMode=$antiTamperMode, asym=$asym, sym=$sym, encode=$encode, wrappedSymIntegKey=$wrappedSymIntegKey, broadcastMessage=$broadcastMessage, broadcastKey=$broadcastKey)"
    }
}
