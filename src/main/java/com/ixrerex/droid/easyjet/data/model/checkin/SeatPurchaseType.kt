/*
 * Marks a seat as either allocated or purchased; no other values exist.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

enum class SeatPurchaseType {
    ALLOCATED,
    PURCHASED
}
