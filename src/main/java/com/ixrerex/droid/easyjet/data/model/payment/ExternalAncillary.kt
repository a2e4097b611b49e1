/*
 * Describes one booked ancillary with its Payment, provider and item count, transferable as
 * Parcelable or Serializable.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ExternalAncillary(
    val referenceId: String,
    val ownerReference: String?,
    val type: String,
    val numberOfItemsBooked:Int,
    val payment: Payment,
    val provider: String
) : Serializable, Parcelable
