/*
 * Holds one booking's state as a mutable record implementing BaseData: its flight components,
 * passengers, contact, payment and disruption details, holiday fields and
 * advance-passenger-information settings.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * The lists begin empty but are nullable, so callers must handle both empty and null. Because this
 * is a data class, changing any field or list changes equals and hashCode. Unset values default to
 * holiday status ACTIVE, a 30-day window and accepting true.
 */
data class Reservation(
    var components: MutableList<AirComponent?>? = ArrayList<AirComponent?>(),
    var passengers: MutableList<Passenger?>? = ArrayList<Passenger?>(),
    var changeFlightDataList: MutableList<ChangeFlightData?>? =
        ArrayList<ChangeFlightData?>(),
    var pnr: Pnr? = null,
    var paymentStatus: PaymentStatus? = null,
    var paymentStatusDetails: String = "",
    var contact: Contact? = null,
    var created: DateTime? = null,
    var isDisrupted: Boolean = false,
    var isPaymentComplete: Boolean = false,
    var checkInAvailable: Boolean = false,
    var isDivergent: Boolean = false,
    var vouchersCount: Int = 0,
    var isGuestBooking: Boolean? = false,
    var disruptionCode: String? = "",
    var disruptionDescription: String? = "",
    var disruptionManagementExpiry: String? = "",
    var holidayType: String? = "",
    var holidayDescription: String? = "",
    var holidayStatus: HolidaysStatus = HolidaysStatus.ACTIVE,
    var isSeriesSeating: Boolean = false,
    var preDepartureDaysAcceptingApis: Int = 30,
    var isCurrentlyAcceptingApis: Boolean = true,
) : BaseData
