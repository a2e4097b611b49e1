/*
 * Extension functions that build display names for passengers and seat assignments by joining
 * title and name parts with spaces and capitalising each word. The JvmName keeps Java callers on
 * the ApisUtilsKt class. The seat-assignment variants switch to an adult-with-infant string
 * resource when the passenger travels with an infant, and otherwise reuse the plain name helpers.
 */
@file:JvmName("ApisUtilsKt")

package com.ixrerex.droid.easyjet.ui.passenger.apis

import android.content.Context

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.util.extension.capitalizeAllWords

fun Passenger?.getFullName(): String {
    return ("${this?.firstName} ${this?.lastName}").capitalizeAllWords().orEmpty()
}

fun com.ixrerex.droid.easyjet.data.model.Passenger?.getFullName(): String {
    return ("${this?.firstName} ${this?.lastName}").capitalizeAllWords().orEmpty()
}

fun com.ixrerex.droid.easyjet.data.model.Passenger?.getFullNameWithTitle(): String {
    return ("${this?.title} ${this?.firstName} ${this?.lastName}").capitalizeAllWords().orEmpty()
}

fun PassengerSeatAssignment?.getFullNameWithInfant(context: Context?): String {
    // An infant is detected from an accompanyingPassengerIdx above zero. When that is absent or
    // the context is null, the plain full name is used.
    return if (this?.passenger?.passengerDetails?.accompanyingPassengerIdx != null && (this.passenger?.passengerDetails?.accompanyingPassengerIdx!! > 0) && context != null) {
        val nameAndInfant = String.format(
            context.getString(R.string.seatSelection_seatMapScreen_adultinf),
            this.passenger?.firstName,
            this.passenger?.lastName
        )
        nameAndInfant.capitalizeAllWords().orEmpty()
    } else {
        this?.passenger.getFullName()
    }

}

/**
 * Works like getFullNameWithInfant but passes title, first name and last name, in that order, to
 * the seats-and-extras resource, and falls back to the titled full name.
 */
fun PassengerSeatAssignment?.getFullNameWithTitleAndInfant(
    context: Context?
): String {
    return if (this?.passenger?.passengerDetails?.accompanyingPassengerIdx != null && (this.passenger?.passengerDetails?.accompanyingPassengerIdx!! > 0) && context != null) {
        val nameAndInfant =
            String.format(
                context.getString(R.string.seatSelection_seatsandextras_adultinf),
                this.passenger?.title,
                this.passenger?.firstName,
                this.passenger?.lastName
            )
        nameAndInfant.capitalizeAllWords().orEmpty()
    } else {
        this?.passenger.getFullNameWithTitle()
    }

}
