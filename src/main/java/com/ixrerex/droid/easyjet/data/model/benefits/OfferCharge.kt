/*
 * Holds a charge code with its Int quantity, typed as BaseData.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class OfferCharge(
    val chargeCode: String,
    val quantity: Int
) : BaseData
