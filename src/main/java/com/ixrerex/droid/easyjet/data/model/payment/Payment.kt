/*
 * Wraps a payment status string as both Serializable and Parcelable.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
    val status: String
) : Serializable, Parcelable
