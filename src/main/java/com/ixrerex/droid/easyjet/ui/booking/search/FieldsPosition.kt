/*
 * Two orderings of the destination and departure fields in a search.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

enum class FieldsPosition {
    DESTINATION_DEPARTURE, DEPARTURE_DESTINATION
}
