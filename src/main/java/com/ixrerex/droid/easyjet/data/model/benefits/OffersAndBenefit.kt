/*
 * Groups fare benefits, available offers and ancillary inclusions under one reference string; none
 * of the lists may be null.
 */
package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

data class OffersAndBenefit(
    val reference: String,
    val fareBenefits: List<Benefit>,
    val availableOffers: List<AvailableOffer>,
    val ancillaryInclusions: List<AncillaryInclusion>
) : BaseData
