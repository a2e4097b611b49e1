/*
 * Groups the core record of an issued boarding pass: its barcode together with the passenger,
 * flight, Pnr and sequence number.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.BPassBenefit
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.Pnr

/**
 * benefits is nullable, so callers must treat null separately from an empty list.
 */
data class BoardingPassIssued(
    val barcode: Barcode,
    val passenger: Passenger,
    val flight: Flight,
    val pnr: Pnr,
    val sequenceNumber: String,
    val benefits: List<BPassBenefit>?
)
