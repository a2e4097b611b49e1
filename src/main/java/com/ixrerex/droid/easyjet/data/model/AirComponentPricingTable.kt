/*
 * Pairs an AirComponent with its PricingTable; both default to null.
 */
package com.ixrerex.droid.easyjet.data.model

data class AirComponentPricingTable(

    var component: AirComponent? = null,

    var table: PricingTable? = null

) : BaseData
