/*
 * Caches, for one route, the days that have flights and the formatted outbound and inbound prices
 * per day, so a calendar can mark selectable dates and show price subtitles. setAvailableDatesFor
 * replaces everything from a list of AvailableFlight entries; the getters and extension properties
 * then return the stored collections themselves, not copies. hasAvailableDatesFor ties the cache
 * to the route it was filled for, and contains checks chosen dates against it.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import com.ixrerex.droid.easyjet.domain.model.AvailableFlight
import com.ixrerex.droid.easyjet.domain.model.AvailableFlightPrice
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.dates.withoutTime

import java.io.IOException
import java.io.Serializable
import java.util.Date
import java.util.HashMap

class CalendarAvailableDates : Serializable {
  /**
   * Filled in input order, so a day repeated in the input appears here more than once.
   */
  private val availableDates = mutableListOf<Date>()
  /**
   * Keyed by the parsed day; a later flight on the same day overwrites the earlier price.
   */
  private val outboundPrices: HashMap<Date, SerializableSubtitle> = HashMap()
  private val inboundPrices: HashMap<Date, SerializableSubtitle> = HashMap()
  private var currencyCode = ""
  private var departureAirport = ""
  private var destinationAirport = ""

  @Throws(IOException::class)
  fun setAvailableDatesFor(
      departureIata: String,
      destinationIata: String,
      currency: String,
      availableFlights: List<AvailableFlight>,
      lowestColor: Int,
      regularColor: Int
  ) {
    this.currencyCode = currency
    this.departureAirport = departureIata
    this.destinationAirport = destinationIata
    // Clearing first makes each call a full replacement, not a merge with an earlier route.
    inboundPrices.clear()
    outboundPrices.clear()
    availableDates.clear()
    for (flight in availableFlights) {
      // Dates come from day-only strings in yyyy-MM-dd form.
      val date = EJDateFormatUtils.parseDate(flight.date, listOf("yyyy-MM-dd"))
      availableDates += date
      val flightOutboundPrice = flight.outboundPrice
      if (flightOutboundPrice != null) {
        populatePriceMap(
            flightOutboundPrice,
            date,
            currency,
            lowestColor,
            regularColor,
            outboundPrices
        )
      }
      val flightInboundPrice = flight.inboundPrice
      if (flightInboundPrice != null) {
        populatePriceMap(
            flightInboundPrice,
            date,
            currency,
            lowestColor,
            regularColor,
            inboundPrices
        )
      }
    }
  }

  @Throws(IOException::class)
  private fun populatePriceMap(
      priceToPopulate: AvailableFlightPrice,
      date: Date,
      currency: String,
      lowPriceColour: Int,
      normalPriceColour: Int,
      mapToPopulate: HashMap<Date, SerializableSubtitle>
  ) {
    // A missing price adds no entry, so a day can be available without a subtitle.
    priceToPopulate.price?.let {
      // lowest is nullable, so only true picks lowPriceColour; null or false give
      // normalPriceColour, while isLowest keeps the raw value.
      val price = SerializableSubtitle(
          content = CalendarPriceFormatter.formatPrice(
              price = it,
              currency = currency
          ),
          color = if (priceToPopulate.lowest == true) lowPriceColour else normalPriceColour,
          fullPrice = it,
          isLowest = priceToPopulate.lowest
      )
      mapToPopulate[date] = price
    }
  }

  fun getDates(): List<Date> {
    return availableDates
  }

  fun getOutboundPrices(): HashMap<Date, SerializableSubtitle> {
    return outboundPrices
  }

  fun getInboundPrices(): HashMap<Date, SerializableSubtitle> {
    return inboundPrices
  }

  fun getCurrency(): String {
    return currencyCode
  }

  fun hasAvailableDatesFor(
      departureIata: String,
      destinationIata: String
  ): Boolean {
    // Returns false for any other route even when dates are stored, so a cache filled for one
    // search is not used for another.
    return if (departureIata == departureAirport && destinationIata == destinationAirport) {
      availableDates.isNotEmpty()
    } else {
      false
    }
  }

  fun hasAnyAvailableDates(): Boolean {
    return availableDates.isNotEmpty()
  }

  /**
   * currencyCode keeps its last value.
   */
  fun clearAvailableDates() {
    departureAirport = ""
    destinationAirport = ""
    availableDates.clear()
    outboundPrices.clear()
    inboundPrices.clear()
  }

  fun contains(dates: List<Date>): Boolean {
    // An empty selection counts as contained; otherwise Date equality is exact, so each query date
    // goes through withoutTime before the lookup in the parsed day list.
    return if (dates.isNotEmpty()) {
      dates.none { !availableDates.contains(it.withoutTime()) }
    } else {
      true
    }
  }

}

/**
 * Property-style access to the getters, returning the same live collections.
 */
val CalendarAvailableDates.dates: List<Date> get() = getDates()
val CalendarAvailableDates.outboundPrices: HashMap<Date, SerializableSubtitle> get() = getOutboundPrices()
val CalendarAvailableDates.inboundPrices: HashMap<Date, SerializableSubtitle> get() = getInboundPrices()
val CalendarAvailableDates.currency: String get() = getCurrency()
