/*
 * Fixed set of booking kinds, with no codes or lookup helper.
 */
package com.ixrerex.droid.easyjet.data.model

enum class BookingCategory {
    EJ_HOLIDAYS, GROUP, SERIES_SEATING, CORPORATE, DUTY, STAFF, STANDARD, FLEXI, INCLUSIVE
}
