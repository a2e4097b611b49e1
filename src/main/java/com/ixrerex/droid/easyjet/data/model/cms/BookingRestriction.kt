/*
 * Holds two DisableBookingFlowPopUpResponse values that Gson fills from the JSON keys
 * "bookingRestriction" and "changeFlowRestriction".
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class BookingRestriction(
    @SerializedName("bookingRestriction") var bookingRestriction: DisableBookingFlowPopUpResponse,
    @SerializedName("changeFlowRestriction") var changeFlowRestriction: DisableBookingFlowPopUpResponse
)
