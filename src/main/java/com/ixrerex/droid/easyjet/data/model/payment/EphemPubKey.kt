/*
 * Carries four non-null strings named like elliptic-curve JSON Web Key members.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class EphemPubKey (
    val crv: String,
    val kty: String,
    val x: String,
    val y: String
        )
