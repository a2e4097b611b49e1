/*
 * Names two holiday states, CANCELLED and ACTIVE, as enum constants.
 */
package com.ixrerex.droid.easyjet.data.model

enum class HolidaysStatus {
    CANCELLED, ACTIVE
}
