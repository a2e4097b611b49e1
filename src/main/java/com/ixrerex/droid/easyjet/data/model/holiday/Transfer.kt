/*
 * Defines a Realm-stored transfer with pickup and drop-off HolidayLocation values, seat and
 * passenger counts, and an optional list of TransferSeat. Alongside it are string constants naming
 * the Realm schemas and fields. Each Transfer field constant spells one property name declared
 * below, so renaming a property means changing its constant too. Equality and hashing cover all
 * ten properties.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmList
import io.realm.RealmObject

const val TRANSFER_TYPE_PRIVATE = "PRIVATE"

const val TRANSFER_SCHEMA = "Transfer"
const val TRANSFER_SEAT_SCHEMA = "TransferSeat"

const val TRANSFER_CODE_FIELD = "code"
const val TRANSFER_TYPE_FIELD = "type"
const val TRANSFER_NAME_FIELD = "name"
const val TRANSFER_DESCRIPTION_FIELD = "description"
const val TRANSFER_DATE_FIELD = "date"
const val TRANSFER_PICKUP_FIELD = "pickUp"
const val TRANSFER_DROP_OFF_FIELD = "dropOff"
const val TRANSFER_NUMBER_OF_SEATS_FIELD = "numberOfSeats"
const val TRANSFER_NUMBER_OF_PASSENGERS_FIELD = "numberOfPassengers"
const val TRANSFER_SEATS_FIELD = "seats"
const val TRANSFER_SEAT_TYPE_FIELD = "type"
const val TRANSFER_SEAT_DESCRIPTION_FIELD = "description"
const val TRANSFER_SEAT_PASSENGERS_FIELD = "passengers"

/**
 * pickUp and dropOff default to fresh HolidayLocation objects rather than null, while seats
 * defaults to null, so code that reads seats must handle null.
 */
open class Transfer(

    var code: String? = "",
    var type: String? = "",
    var name: String? = "",
    var description: String? = "",
    var date: String? = "",
    var pickUp: HolidayLocation? = HolidayLocation(),
    var dropOff: HolidayLocation? = HolidayLocation(),
    var numberOfSeats: Int? = 0,
    var numberOfPassengers: Int? = 0,
    var seats: RealmList<TransferSeat>? = null

) : RealmObject(), BaseData {

    /**
     * Compares field by field and requires the exact same runtime class. pickUp and dropOff are
     * compared with HolidayLocation's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Transfer

        if (code != other.code) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (date != other.date) return false
        if (pickUp != other.pickUp) return false
        if (dropOff != other.dropOff) return false
        if (numberOfSeats != other.numberOfSeats) return false
        if (numberOfPassengers != other.numberOfPassengers) return false
        if (seats != other.seats) return false

        return true
    }

    /**
     * Uses the same 31-based fold over the fields in the order equals checks them, with null as 0
     * and counts added raw. It calls HolidayLocation.hashCode, so both locations must hash
     * consistently with their equals.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (pickUp?.hashCode() ?: 0)
        result = 31 * result + (dropOff?.hashCode() ?: 0)
        result = 31 * result + (numberOfSeats ?: 0)
        result = 31 * result + (numberOfPassengers ?: 0)
        result = 31 * result + (seats?.hashCode() ?: 0)
        return result
    }
}
