/*
 * Parcelable set of optional 3DS challenge parameters: directory server, server and ACS
 * identifiers, public key, signed content and message version.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset of them can be built.
 */
@Parcelize
data class Params(
    val directoryServerId: String? = null,
    val publicKey: String? = null,
    val threeDSServerTransID: String? = null,
    val acsTransID: String? = null,
    val acsReferenceNumber: String? = null,
    val acsSignedContent: String? = null,
    val anyOtherParam: String? = null,
    val messageVersion: String? = null
) : Parcelable
