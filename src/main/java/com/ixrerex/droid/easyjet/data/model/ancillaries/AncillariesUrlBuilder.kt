/*
 * Builds URL query strings that describe a booking for ancillary services. The constructor seeds a
 * shared parameter map with client, referrer screen, language and an optional currency. Each
 * public build method then adds flight, date, passenger or contact entries and joins the whole map
 * into "key=value&key=value" text. Every write goes through put, which drops empty values and
 * URL-encodes the rest. The map is never cleared, so calling several build methods on one instance
 * merges their keys, and later writes replace earlier ones.
 */
package com.ixrerex.droid.easyjet.data.model.ancillaries

import com.google.common.base.Joiner
import com.google.common.base.Strings
import com.google.common.collect.Maps
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.domain.model.flight.Flight

import com.ixrerex.droid.easyjet.util.Logger

import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils

class AncillariesUrlBuilder(val booking: Booking, referrerScreen: String, val language: String, val currencyCode: String? = null) {

    /**
     * This is a HashMap, so pairs come out of join in hash iteration order, not in insertion
     * order.
     */
    private val params = Maps.newHashMap<String, String>()
    /**
     * Guava's MapJoiner rejects null values, but put never stores a null, so join does not hit
     * that case.
     */
    private val joinerMap = Joiner.on("&").withKeyValueSeparator("=")
    /**
     * Twelve digits from year down to minute. buildMapForAirportInformation relies on the last
     * four characters being HHmm when it trims them.
     */
    private var dateFormat = "yyyyMMddHHmm"

    init {
        put(params, "client", "easyappandroid")
        put(params, "referrerScreen", referrerScreen)
        put(params, "language", language)
        // The currency set here can later be replaced by the booking's pricing currency in
        // buildMapForAirportInformation.
        currencyCode?.let { put(params, "currency", currencyCode) }
    }

    /**
     * Checks three booking shapes in order: one-way, return with the outbound flown, and return
     * not yet flown. If none matches, no flight parameters are added. The safe calls on components
     * and flights guard only against null lists, and indexing an empty list throws.
     */
    private fun buildWithFlightInfo() {
        val reservationOneWay = BookingHelper.isReservationOneWay(booking)
        val lastFlight: Flight?
        if (reservationOneWay) {
            // For a one-way booking the flight used is the first flight of the first component.
            lastFlight = booking.components?.get(0)?.flights?.get(0)

            lastFlight?.departureTerminalCode?.let {
                put(params, "originTerminal", it)
            }
            lastFlight?.route?.destinationAirportIata?.let {
                put(params, "destinationIata", it)
            }
            lastFlight?.number?.let {
                put(params, "arrivalFlightNumber", it)
            }
            // The same flight number is sent under both arrivalFlightNumber and flightNumber.
            lastFlight?.number?.let {
                put(params, "flightNumber", it)
            }
            lastFlight?.arrivalDate?.let {
                put(params, "arrivalDate", formatDateTime(it))
            }
            lastFlight?.departureDate?.let {
                // Both departure parameters take the departure date after
                // EJDateFormatUtils.addDays with 1, not the raw departure date.
                val departureDate = EJDateFormatUtils.addDays(it, 1)

                val formattedDate = formatDateTime(departureDate)
                put(params, "departureDate", formattedDate)
                put(params, "originDepartureDate", formattedDate)
            }

            // the booking is return and its first sector was flown
        } else if (BookingHelper.isReservationReturnFirstSectorFlown(booking)) {
            // get second flight
            lastFlight = booking.components?.get(1)?.flights?.get(0)

            lastFlight?.number?.let {
                put(params, "flightNumber", it)
            }

            lastFlight?.departureTerminalCode?.let {
                put(params, "originTerminal", it)
            }

            lastFlight?.route?.destinationAirportIata?.let {
                put(params, "destinationIata", it)
            }

            // Once the outbound has been flown, both arrival parameters hold the time of the
            // build, formatted to the minute.
            put(params, "arrivalDate", formatDateTime(Date()))
            put(params, "originArrivalDate", formatDateTime(Date()))

            lastFlight?.departureDate?.let {
                val dateValue = formatDateTime(it)
                put(params, "departureDate", dateValue)
                put(params, "originDepartureDate", dateValue)
            }
        } else if (BookingHelper.isReturn(booking)) { // is return booking and was not flown yet
            val components = booking.components
            val firstFlight = components?.get(0)?.flights?.get(0)
            // In the not-yet-flown return case the outbound is component 0 and the inbound is
            // component 1. Arrival parameters describe the outbound, while departure dates and
            // flight numbers describe the inbound.
            lastFlight = booking.components?.get(1)?.flights?.get(0)

            firstFlight?.departureTerminalCode?.let {
                put(params, "originTerminal", it)
            }
            firstFlight?.route?.destinationAirportIata?.let {
                put(params, "destinationIata", it)
            }
            firstFlight?.arrivalDate?.let {
                // Adds 20 seconds to the arrival date.
                val dateToUse = Date(it.time + 20000)
                // The 20000 ms shift can change the formatted minute. An arrival at 10:59:50
                // becomes 11:00:10 and ends in 1100.
                val formattedDate = formatDateTime(dateToUse)
                put(params, "arrivalDate", formattedDate)
                put(params, "originArrivalDate", formattedDate)
            }
            lastFlight?.departureDate?.let {
                val dateValue = formatDateTime(Date(it.time))
                put(params, "departureDate", dateValue)
                put(params, "originDepartureDate", dateValue)
            }
            lastFlight?.number?.let {
                put(params, "destinationFlightNumber", it)
                put(params, "flightNumber", it)
            }
        }
    }

    /**
     * A null contact adds nothing. Each field is sent only when present and non-empty, and the
     * country is sent by its name.
     */
    private fun buildWithContactDetails(contactDetails: Contact?) {
        contactDetails?.title?.let {
            put(params, "title", it)
        }
        contactDetails?.firstName?.let {
            put(params, "firstName", it)
        }
        contactDetails?.lastName?.let {
            put(params, "lastName", it)
        }
        contactDetails?.email?.let {
            put(params, "email", it)
        }
        contactDetails?.country?.name?.let {
            put(params, "country", it)
        }
    }

    private fun buildWithPaxCount() {
        val passengers = booking.passengers
        // Adults and infants are matched by comparing passengerType text with the enum's toString.
        // Children are detected through PassengerHelper instead.
        val numberOfAdults = passengers?.count { PassengerType.ADULT.toString() == it.passengerType }
        put(params, "adultsNum", numberOfAdults.toString())
        val numberOfInfants = passengers?.count { PassengerType.INFANT.toString() == it.passengerType }
        put(params, "infantNum", numberOfInfants.toString())
        val numberOfChildren = passengers?.count { PassengerHelper.isChildPassengerType(it) }
        put(params, "childNum", numberOfChildren.toString())

        // children and infants without an age are sent as 2
        val childAges =
            passengers?.filter { PassengerHelper.isChildPassengerType(it) || PassengerType.INFANT.toString() == it.passengerType }
                ?.joinToString("&childAges=") {
                    if (it.age == 0) {
                        "2"
                    } else {
                        it.age.toString()
                    }
                }
        // The separator "&childAges=" makes the joined ages expand into repeated keys. Encoding is
        // switched off because it would escape those & and = characters. For example, ages 5 and 0
        // join to "5&childAges=2", which appears as childAges=5&childAges=2.
        childAges?.let { put(params, "childAges", it, isEnconded = false) }
    }

    private fun buildWithReasonForTravel(reasonForTravel: String?) {
        reasonForTravel?.let {
            put(params, "reasonForTravel", reasonForTravel)
        }
    }

    /**
     * Runs the four builders in this order and then joins everything in params. That includes the
     * constructor keys and any keys left by an earlier build call.
     */
    fun buildMapWithPassengerInformation(contactDetails: Contact?, reasonForTravel: String?): String {
        buildWithFlightInfo()
        buildWithContactDetails(contactDetails)
        buildWithPaxCount()
        buildWithReasonForTravel(reasonForTravel)

        return joinerMap.join(params)
    }

    private fun formatDateTime(date: Date): String {
        return formatDateTime(date, dateFormat)
    }

    private fun formatDateTime(date: Date, dateFormat: String): String {
        // A new SimpleDateFormat is created on each call and uses the default locale and time
        // zone.
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        return simpleDateFormat.format(date.time)
    }

    // current date and time as yyyyMMddHHmm
    private fun getCurrentDate(): String {
        // Builds the same yyyyMMddHHmm layout as dateFormat, but by hand from the current Calendar
        // fields.
        val currentDate: Calendar = Calendar.getInstance()
        var formattedDate: String
        val year = currentDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so July is 6 and must be sent as 07.
        val month = currentDate.get(Calendar.MONTH) + 1
        formattedDate = StringBuilder().append(year)
            .append(normaliseTwoDigitDateTimeValue(month))
            .append(normaliseTwoDigitDateTimeValue(currentDate.get(Calendar.DATE)))
            .append(normaliseTwoDigitDateTimeValue(currentDate.get(Calendar.HOUR_OF_DAY)))
            .append(normaliseTwoDigitDateTimeValue(currentDate.get(Calendar.MINUTE)))
            .toString()

        return formattedDate

    }

    /**
     * Parses text with dateFormat, adds one calendar day and formats it again, so the date rolls
     * over month and year ends. If parsing fails, the exception is logged and the input comes back
     * unchanged.
     */
    private fun incrementDayBy(text: String): String {
        val currentDate: Calendar = Calendar.getInstance()
        var formattedDate: String = text
        val mFormatter = SimpleDateFormat(dateFormat)

        try {
            val currentDateAsDate = mFormatter.parse(text)
            currentDate.time = currentDateAsDate
            currentDate.add(Calendar.DATE, 1)
            formattedDate = mFormatter.format(currentDate.time)

        } catch (e: ParseException) {
            Logger.d(e)

        }
        return formattedDate

    }

    private fun normaliseTwoDigitDateTimeValue(mValue: Int): String {
        var formattedValue: String = mValue.toString()
        // Pads single digits, so 7 becomes "07" while 12 stays "12".
        if (mValue < 10) {
            formattedValue = "0$mValue"
        }
        return formattedValue
    }

    /**
     * Empty values are skipped entirely, which keeps any existing entry for that key instead of
     * clearing it. Non-empty values overwrite any earlier value stored under the same key.
     */
    private fun put(map: MutableMap<String, String>, key: String, value: String, isEnconded: Boolean = true) {
        if (!Strings.isNullOrEmpty(value)) {
            var param = value

            if (isEnconded) {
                param = URLEncoder.encode(value, "UTF-8")
            }

            map[key] = param
        }
    }

    /**
     * Uses the first flight of the first component and the first flight of the last component. In
     * a single-component booking these are the same flight.
     */
    fun buildMapForAirportInformation(extra: String): String {
        val components = booking.components
        val firstFlight = components?.get(0)?.flights?.get(0)
        val lastFlight = components?.get(components.size - 1)?.flights?.get(0)
        val currentDate = getCurrentDate()
        // Takes the currency from the first row of the pricing total. When present, it replaces
        // the currency set by the constructor.
        val currencyCode = booking.pricing?.total?.rows?.get(0)?.currencyCode

        var firstDepartureDate = firstFlight?.departureDate?.let { formatDateTime(it) }
        val lastDepartureDate = lastFlight?.departureDate?.let { formatDateTime(it, "yyyyMMddHHmm") }
        val firstArrivalDate = firstFlight?.arrivalDate?.let { formatDateTime(it) }

        // Cutting the last four characters (HHmm) leaves yyyyMMdd. Read as numbers, these values
        // compare in calendar order: the 31st of one month is lower than the 1st of the next,
        // because the month digits are higher.
        val lastDepartureDateTime = lastDepartureDate?.substring(0, lastDepartureDate.length - 4)
        val currentDateTime = currentDate.substring(0, currentDate.length - 4)

        // Moves the outbound date forward by one day when the last departure day has passed, or
        // when it is today and extra is "airportHotel".
        if (lastDepartureDateTime != null && lastDepartureDateTime.toLong() < currentDateTime.toLong() ||
            lastDepartureDateTime != null && currentDateTime.toLong() == lastDepartureDateTime.toLong() && extra == "airportHotel"
        ) {
            firstDepartureDate = firstDepartureDate?.let { incrementDayBy(it) } ?: firstDepartureDate
        }

        // For "airportBooking" with a past last departure, the time part is replaced by 0000,
        // which points to midnight of the day already advanced above.
        if (lastDepartureDateTime != null && lastDepartureDateTime.toLong() < currentDateTime.toLong() && extra == "airportBooking") {
            val mTemp = firstDepartureDate?.substring(0, firstDepartureDate.length - 4)
            firstDepartureDate = mTemp + "0000"
        }
        currencyCode?.let { put(params, "currency", currencyCode) }
        firstFlight?.route?.destinationAirportIata?.let {
            put(params, "destinationIata", it)
        }
        firstFlight?.route?.originAirportIata?.let {
            put(params, "originIata", it)
        }
        firstFlight?.departureTimeString?.let {
            put(params, "originDepartureTime", it)
        }
        lastDepartureDate?.let { put(params, "departureDate", it) }
        firstDepartureDate?.let { put(params, "originDepartureDate", it) }

        firstArrivalDate?.let {
            put(params, "arrivalDate", it)
        }
        lastFlight?.arrivalDate?.let {
            put(params, "originArrivalDate", formatDateTime(it))
        }
        firstFlight?.number?.let {
            put(params, "flightNumber", it)
        }
        firstFlight?.departureTerminalCode?.let {
            put(params, "originTerminal", it)
        }

        return joinerMap.join(params)
    }

    fun buildMapForTaxiBooking(): String {
        buildWithPaxCount()
        // passengerCount is the total number of passengers, sent alongside the per-type counts
        // added by buildWithPaxCount.
        put(params, "passengerCount", booking.passengers?.size.toString())
        val components = booking.components
        val firstFlight = components?.get(0)?.flights?.get(0)
        val lastFlight = components?.get(components.size - 1)?.flights?.get(0)

        val firstArrivalDate = firstFlight?.arrivalDate?.let { formatDateTime(it) }
        val lastDepartureDate = lastFlight?.departureDate?.let { formatDateTime(it) }
        firstFlight?.route?.destinationAirportIata?.let {
            put(params, "destinationIata", it)
        }
        // One-way bookings send only the outbound arrival. Other bookings also send the departure
        // of the last component's first flight.
        if (BookingHelper.isReservationOneWay(booking)) {
            firstArrivalDate?.let {
                put(params, "arrivalDate", it)
            }
        } else {
            firstArrivalDate?.let {
                put(params, "arrivalDate", it)
            }
            lastDepartureDate?.let { put(params, "departureDate", it) }
        }

        return joinerMap.join(params)
    }
}
