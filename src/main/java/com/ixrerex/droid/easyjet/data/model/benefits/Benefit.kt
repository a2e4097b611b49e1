/*
 * Describes one benefit with a code, description, quantity and string state.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

/**
 * Vouchers defaults to null, so leaving it out gives null, not an empty list.
 */
data class Benefit(val benefitCode: String,
                   val benefitDescription: String,
                   val benefitQuantity: Long,
                   val state: String,
                   val vouchers: List<String>? = null
) : BaseData
