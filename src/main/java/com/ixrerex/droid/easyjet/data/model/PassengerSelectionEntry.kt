/*
 * Mutable model that bundles one passenger selection with its check-in status, seat, add-ons,
 * ancillaries, offers and benefits.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.data.model.benefits.BenefitOffer
import com.ixrerex.droid.easyjet.data.model.benefits.Offers

/**
 * Every property has a default, so an entry can be built empty; the list fields start as empty
 * lists but also accept null.
 */
data class PassengerSelectionEntry(
    var selection: PassengerSelection? = null,
    var status: PassengerCheckInStatus? = null,
    var seat: Seat? = null,
    var addons: List<KeyValue>? = ArrayList(),
    var ancillaries: List<AncillaryInfo>? = ArrayList(),
    var offers: List<Offers>? = ArrayList(),
    var benefits: List<BenefitOffer>? = ArrayList()
) : BaseData
