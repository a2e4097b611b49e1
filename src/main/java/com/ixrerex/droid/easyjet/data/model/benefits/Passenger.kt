/*
 * Carries one passenger's names, reference, benefits and charge codes as a Gson-mapped data
 * object.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.google.gson.annotations.SerializedName
import com.ixrerex.droid.easyjet.data.model.BaseData

/**
 * Only passengerId is required; the JSON key isEJPlus maps onto isEJPlusMember.
 */
data class Passenger(
        val passengerId: String,
        val type: String = "",
        val firstName: String = "",
        val lastName: String = "",
        var reference: String = "",
        var benefits: List<Benefit>? = null,
        var chargeCodes: List<OfferCharge>? = null,
        @SerializedName("isEJPlus") var isEJPlusMember: Boolean = false

) : BaseData
