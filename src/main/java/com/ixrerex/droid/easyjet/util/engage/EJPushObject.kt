/*
 * Holds deep-link values taken from a push message's string metadata map. The constructor only
 * reads the web link. getEjPushObjectByPageId first turns a McMessage into a PushMessage, then
 * branches on the page id: the flight search id fills the search fields, and any other id splits
 * page_id into pushArgs.
 */
package com.ixrerex.droid.easyjet.util.engage

import com.ixrerex.android.engage.model.PushMessage
import com.evrevex.android.messagecentre.ui.data.domain.McMessage

data class EJPushObject(val pushMessage: PushMessage? = null) {
    var linkId: String? = null
    var webLink: String? = null
    var destination: String? = null
    var time: String? = null
    var returnDate: String? = null
    var returnTrip: String? = null
    var origin: String? = null
    var textContent: String? = null

    var numAdults: String? = null
    var numChildren: String? = null
    var numInfants: String? = null

    var isFromAbandonedBasket: String? = null
    /**
     * Defaults to an empty list; only the non-flight-search branch sets it.
     */
    var pushArgs: List<String> = ArrayList()

    init {
        pushMessage?.let {
            // Fails with ClassCastException if the metadata holds a non-String under this key.
            webLink = it.metadata()[META_WEB_LINK]
        }
    }

    companion object {

        /**
         * Compared as a string against the pageId argument to pick the flight search branch.
         */
        private const val FLIGHT_SEARCH_PAGE_ID = "2"

        const val META_WEB_LINK = "web_link"

        const val DESTINATION_METADATA_KEY = "d"
        const val ORIGIN_METADATA_KEY = "o"
        const val DATE_METADATA_KEY = "t"
        const val RETURN_DATE_METADATA_KEY = "arrivalDate"
        const val RETURN_TRIP_METADATA_KEY = "returnTrip"
        const val NUMBER_OF_ADULTS_METADATA_KEY = "numAdults"
        const val NUMBER_OF_CHILDREN_METADATA_KEY = "numChildren"
        const val NUMBER_OF_INFANTS_METADATA_KEY = "numInfants"

        const val ABANDONED_BASKET_IDENTIFIER = "abandonedBasket"

        /**
         * msg must be a McMessage or a PushMessage; anything else fails the cast with
         * ClassCastException, and a null conversion result fails the !! with NullPointerException.
         */
        fun getEjPushObjectByPageId(pageId: String, msg: Any): EJPushObject {
            val message = if (msg is McMessage) {
                EJNotificationBuilder.convertMcMessageToPushMessage(msg)!!
            } else {
                msg as PushMessage
            }
            return if (pageId == FLIGHT_SEARCH_PAGE_ID) {
                EJPushObject(message).apply {
                    // Values are copied as stored, so absent keys stay null and passenger counts
                    // remain strings.
                    linkId = message.metadata().get("pageId")
                    destination = message.metadata().get(DESTINATION_METADATA_KEY)
                    origin = message.metadata().get(ORIGIN_METADATA_KEY)
                    time = message.metadata().get(DATE_METADATA_KEY)
                    returnDate = message.metadata().get(RETURN_DATE_METADATA_KEY)
                    returnTrip = message.metadata().get(RETURN_TRIP_METADATA_KEY)
                    numAdults = message.metadata().get(NUMBER_OF_ADULTS_METADATA_KEY)
                    numChildren =
                        message.metadata().get(NUMBER_OF_CHILDREN_METADATA_KEY)
                    numInfants = message.metadata().get(NUMBER_OF_INFANTS_METADATA_KEY)
                    isFromAbandonedBasket =
                        message.metadata().get(ABANDONED_BASKET_IDENTIFIER)
                }
            } else {
                EJPushObject(message).apply {
                    linkId = message.metadata().get("pageId")
                    // Example: page_id "7|a|b" gives ["7", "a", "b"], and a missing key gives an
                    // empty list. Unlike getSplitParameters, trailing empty parts are kept, so
                    // "7|" gives ["7", ""].
                    pushArgs =
                        message.metadata().get("page_id")?.split("|") ?: ArrayList()
                }
            }
        }
    }
}
