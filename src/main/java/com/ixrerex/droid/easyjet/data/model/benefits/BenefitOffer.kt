/*
 * Holds an immutable key, description and quantity, and data class equality compares all three.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class BenefitOffer(
    val key: String,
    val description: String,
    val quantity: Long
) : BaseData
