/*
 * The two offer kinds an offer's offerType can take.
 */
package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep

@Keep
enum class FlioOfferType {
    VOUCHER,
    BENEFIT
}
