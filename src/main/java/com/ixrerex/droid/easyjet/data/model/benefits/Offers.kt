/*
 * Describes an offer by code, description and Int quantity, with its benefits.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class Offers(
    val code: String,
    val description: String,
    val quantity: Int,
    val benefits: List<Benefit>
) : BaseData
