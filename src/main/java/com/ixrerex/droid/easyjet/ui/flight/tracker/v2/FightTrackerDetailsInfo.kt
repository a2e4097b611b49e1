package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

import android.os.Parcelable
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.EJOvernightFlightDisruption
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, so each type here, including
 * DateTime, FTStatus and the nested disruption and new-flight info, must be one Parcelize
 * supports; the nullable fields may be restored as null.
 */
@Parcelize
data class FightTrackerDetailsInfo(
    val iataFrom: String,
    val iataTo: String,
    val flightNumber: String,
    val aircraftRegistrationId: String,
    val departureAirport: String,
    val arrivalAirport: String,
    val departDate: String,
    val departDateTime: DateTime?,
    val arrivalDate: String,
    val arrivalDateTime: DateTime?,
    val flightStatus: FTStatus,
    val departScheduledTime: String,
    val departEstimatedTime: String,
    val departTerminal: String,
    val departGate: String,
    val operatedBy: String?,
    val arriveScheduledTime: String,
    val arriveEstimatedTime: String,
    val arriveTerminal: String,
    val bagBelt: String?,
    val scheduledColor: Int,
    val estimatedColor: Int,
    val isDelayedMoreThanConfigTime: Boolean,
    val isOvernightDelay: Boolean,
    val overnightDisruption: EJOvernightFlightDisruption?,
    val actualDepartAvailable: Boolean,
    val actualArriveAvailable: Boolean,
    val newFlightInfo: FightTrackerNewFlightInfo?
) : Parcelable
