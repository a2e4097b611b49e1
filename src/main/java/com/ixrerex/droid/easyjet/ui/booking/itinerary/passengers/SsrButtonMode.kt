/*
 * Which SSR action the passengers card shows, or HIDDEN for none.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers

enum class SsrButtonMode {
    ADD,
    VIEW_EDIT,
    VIEW,
    HIDDEN
}
