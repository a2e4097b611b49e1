package com.ixrerex.droid.easyjet.data.model

import java.nio.ByteBuffer

/**
 * benefits starts as an empty mutable list, but it can still be set to null.
 */
data class BoardingPass(
    var barcode: ByteBuffer? = null,
    var passenger: Passenger? = null,
    var flight: Flight? = null,
    var pnr: Pnr? = null,
    var sequenceNumber: String = "",
    var benefits: MutableList<BPassBenefit>? = mutableListOf()
) : BaseData
