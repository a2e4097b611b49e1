/*
 * Google Pay settings: an on/off switch and an optional list of markets.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

data class GooglePayConfiguration(
    val enabled: Boolean,
    val market: List<String>?
) {
}
