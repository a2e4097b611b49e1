/*
 * Lists raw flight status values, including both the CANCELLED and CANCELED spellings.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

enum class FTStatusResponse {
    UNKNOWN,
    DISRUPTED,
    CANCELLED,
    CANCELED,
    PENDING,
    ONTIME,
    ESTIMATED,
    DEPARTED,
    ARRIVED,
    RETURNED,
    DELAYED,
    SUBSTITUED
}
