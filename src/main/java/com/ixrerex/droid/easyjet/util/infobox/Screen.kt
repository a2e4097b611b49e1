/*
 * Declares the two screen identifiers, CHECKIN and CHECKOUT, as an enum.
 */
package com.ixrerex.droid.easyjet.util.infobox

enum class Screen {
    CHECKIN,
    CHECKOUT
}
