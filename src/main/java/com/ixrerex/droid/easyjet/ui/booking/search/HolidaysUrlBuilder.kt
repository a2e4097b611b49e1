/*
 * Builds the holiday search link from a flight search form by appending query parameters to a base
 * URL: trip length, both dates, package ids for the chosen destination, origin airport, one room's
 * traveller code, language and locale. Dates are formatted as yyyy-MM-dd, and the duration is
 * computed by parsing those same strings back into Joda DateTime values.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HolidayDestinationMapping
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import org.joda.time.DateTime
import org.joda.time.Days

class HolidaysUrlBuilder {

    companion object {

        @JvmStatic
        fun holidayUrl(
            baseUrl: String,
            form: EJAvailabilityForm,
            destinationMap: HolidayDestinationMapping,
            lang: String,
            locale: String?
        ): String {
            val originIata = form.route?.originAirport?.iata
            val selectedDestinationIata = form.route?.destinationAirport?.iata ?: ""
            val destinationCodes = destinationCodes(selectedDestinationIata, destinationMap)
            val duration = duration(getDateFormatted(form.departureDate), getDateFormatted(form.returnDate))
            val rooms = roomParam(form)


            // baseUrl is joined directly to the first parameter, so it must already end where a
            // query parameter can start; rooms[${1}] renders as rooms[1].
            return baseUrl +
                    "dur=$duration" +
                    "&dd=${getDateFormatted(form.departureDate)}" +
                    "&rd=${getDateFormatted(form.returnDate)}" +
                    "&destinations=${destinationCodes}" +
                    "&departure_airports=${originIata}" +
                    "&rooms[${1}]=${rooms}" +
                    "&lang=$lang" +
                    "&locale=$locale"
        }

        /**
         * Keeps only the map entry whose key equals the passed IATA code and joins its package ids
         * with commas; with no match the result is empty.
         */
        private fun destinationCodes(originIata: String, destinationMap: HolidayDestinationMapping, ): String {
            val destinationToListOfProductIds =
                destinationMap.destinationAirportPackageIdList
                    .filter { destinationAirport ->
                        destinationAirport.key == originIata
                    }

            // Only the ids of the last matching entry are kept
            var destinationCodes = ""
            destinationToListOfProductIds.values.forEach {
                destinationCodes = it.joinToString(",")
            }
            return destinationCodes
        }

        private fun duration(departureDate: String, returnDate: String): Int {
            // Counts whole days between the two dates, so a return seven days after departure
            // gives 7.
            return Days.daysBetween(DateTime(departureDate), DateTime(returnDate))
                .days
        }

        /**
         * Adults first, then one dot-prefixed segment per child and per infant: 2 adults, 1 child
         * and 2 infants give 2.11.2.2.
         */
        private fun roomParam(form: EJAvailabilityForm) =
            "${form.numAdults}${numberOfChildren(form)}${numberOfInfants(form)}"

        private fun numberOfChildren(form: EJAvailabilityForm): String {
            val children = form.numChildrenBandA + form.numChildrenBandB
            return paxChildInfantQueryStringFormatted(children, "11")
        }

        private fun numberOfInfants(form: EJAvailabilityForm): String {
            val childInfants = form.numInfants
            return paxChildInfantQueryStringFormatted(childInfants, "2")
        }

        /**
         * Zero travellers add nothing; otherwise the given value is repeated once per traveller,
         * each preceded by a dot.
         */
        private fun paxChildInfantQueryStringFormatted(numberOfPax: Int, ageToConfigure: String): String {
            return when (numberOfPax) {
                0 -> ""
                1 -> ".$ageToConfigure"
                else -> {
                    ageQueryStringFormatted(numberOfPax, ageToConfigure)
                }
            }
        }

        private fun ageQueryStringFormatted(numberOfPax: Int, ageToConfigure: String): String {
            val ageQueryString = arrayOfNulls<String>(numberOfPax).toList()
                .joinToString(separator = ".", prefix = ".") { ageToConfigure }
            return ageQueryString
        }

        private fun getDateFormatted(date: Date?): String {
            // A missing date falls back to a newly constructed Date, so dd, rd and dur are always
            // filled.
            return EJDateFormatUtils.format(
                date ?: Date(),
                "yyyy-MM-dd"
            )
        }
    }
}
