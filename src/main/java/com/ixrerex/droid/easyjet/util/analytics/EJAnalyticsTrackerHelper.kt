/*
 * Derives analytics values from purchased hold luggage, pricing table rows and passenger seat
 * selections, and builds fare-type labels from nullable lowest-price flags. Each public entry
 * point passes a fixed code or style to a private lookup that scans for the first exact match.
 * Null, empty or unmatched input gives "" for hold luggage, false or 0 for sports equipment and
 * "0" for seats. Nothing is kept between calls, so the methods can be called in any order.
 */
package com.ixrerex.droid.easyjet.util.analytics

import com.ixrerex.droid.easyjet.data.model.EJPurchasedItem
import com.ixrerex.droid.easyjet.data.model.PassengerSelectionEntry
import com.ixrerex.droid.easyjet.data.model.PricingTable

object EJAnalyticsTrackerHelper {
    @JvmStatic
    fun getAmountOfSmallHoldLuggage(luggage: List<EJPurchasedItem>?): String {
        return getHoldLuggageQuantity(luggage, "SMALL")
    }

    @JvmStatic
    fun getAmountOfLargeHoldLuggage(luggage: List<EJPurchasedItem>?): String {
        return getHoldLuggageQuantity(luggage, "LARGE")
    }

    /**
     * Returns the quantity of the first item whose code equals the type exactly, as text, so
     * duplicates after it are ignored; for example [SMALL x2, LARGE x1] with "LARGE" gives "1",
     * and no match gives "".
     */
    private fun getHoldLuggageQuantity(luggage: List<EJPurchasedItem>?, luggageType: String): String {
        if (luggage != null && luggage.isNotEmpty()) {
            luggage
                .firstOrNull { it.code == luggageType }
                ?.let {
                    return it.quantity.toString()
                }
        }
        return ""
    }

    @JvmStatic
    fun isLargeSportsLuggageType(pricingTable: PricingTable?): Boolean {
        return isSportsLuggageType(pricingTable, "price.sports-equipment-large")
    }

    @JvmStatic
    fun isSmallSportsLuggageType(pricingTable: PricingTable?): Boolean {
        return isSportsLuggageType(pricingTable, "price.sports-equipment")
    }

    /**
     * The match is exact equality, so although "price.sports-equipment" is a prefix of the large
     * style, a small-equipment check does not match a large-equipment row; null table or rows give
     * false.
     */
    private fun isSportsLuggageType(pricingTable: PricingTable?, type: String): Boolean {
        if (pricingTable != null) {
            val pricingTableRows = pricingTable.rows

            if (pricingTableRows != null) {
                for (pricingTableRow in pricingTableRows) {
                    if (pricingTableRow.style == type) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun getLargeSportsLuggageQuantity(pricingTable: PricingTable?): Int {
        return getSportsLuggageQuantity(pricingTable, "price.sports-equipment-large")
    }

    @JvmStatic
    fun getSmallSportsLuggageQuantity(pricingTable: PricingTable?): Int {
        return getSportsLuggageQuantity(pricingTable, "price.sports-equipment")
    }

    /**
     * Uses the same exact style match as the type check but returns the quantity of the first
     * matching row, so later rows with the same style are never added in; no table, no rows or no
     * match give 0.
     */
    private fun getSportsLuggageQuantity(pricingTable: PricingTable?, type: String): Int {
        if (pricingTable != null) {
            val pricingTableRows = pricingTable.rows

            if (pricingTableRows != null) {
                for (pricingTableRow in pricingTableRows) {
                    if (pricingTableRow.style == type) {
                        return pricingTableRow.quantity
                    }
                }
            }
        }
        return 0
    }

    @JvmStatic
    fun getExtrasSeatsBooked(passengerList: List<PassengerSelectionEntry>?): String {
        var count = 0
        if (passengerList != null && passengerList.isNotEmpty()) {
            // Counts the passengers that pass isSeatChosen and returns the count as text, so a
            // null or empty list yields "0".
            count = passengerList
                .filter { entry -> isSeatChosen(entry) }
                .count()
        }
        return count.toString()
    }

    /**
     * A seat counts as chosen only when both the seat and its number are present and the number
     * holds no '*'; a number such as "12A" gives true, while a missing seat or number gives false.
     */
    private fun isSeatChosen(passengerList: PassengerSelectionEntry): Boolean =
        passengerList.seat?.number?.contains('*')?.not()
            ?: false


    /*
    * Low fare True
    * High fare False
    * Unavailable fare null
    */
    @JvmStatic
    fun getLowFareTypeForFlights(vararg flightLowestPrice: Boolean?): String {
        // At least one argument is needed, since first() on an empty vararg throws
        // NoSuchElementException; exactly one argument is treated as a one-way trip.
        val areFlightsOneWay = flightLowestPrice.size == 1
        val outboundLowestPrice = flightLowestPrice.first()
        // With two arguments this is the inbound flag; with more than two, the middle values are
        // ignored and the last is used.
        val inboundLowestPrice = flightLowestPrice.last()
        return if (areFlightsOneWay) {
            if (outboundLowestPrice == true) {
                "Low fare price"
            } else if (outboundLowestPrice == false) {
                "High fare Price"
            } else {
                "Unavailable fare price"
            }
        } else { // outbound and inbound flights
            // Each outbound/inbound pair of true, false or null picks its own label; for example
            // (true, false) gives "Low outbound fare price - High inbound fare price", and only
            // (null, null) reaches the final else.
            if (outboundLowestPrice == true && inboundLowestPrice == true) {
                "Low fare price"
            } else if (outboundLowestPrice == true && inboundLowestPrice == false) {
                "Low outbound fare price - High inbound fare price"
            } else if (outboundLowestPrice == true && inboundLowestPrice == null) {
                "Low outbound fare price - Unavailable inbound fare price"
            } else if (outboundLowestPrice == false && inboundLowestPrice == true) {
                "High outbound fare price - Low inbound fare price"
            } else if (outboundLowestPrice == false && inboundLowestPrice == false) {
                "High fare Price"
            } else if (outboundLowestPrice == false && inboundLowestPrice == null) {
                "High outbound fare price - Unavailable inbound fare price"
            } else if (outboundLowestPrice == null && inboundLowestPrice == true) {
                "Unavailable outbound fare price - Low inbound fare price"
            } else if (outboundLowestPrice == null && inboundLowestPrice == false) {
                "Unavailable outbound fare price - High inbound fare price"
            } else {
                "Unavailable fare price"
            }
        }
    }
}
