package com.ixrerex.droid.easyjet.data.remote.booking

/**
 * ChangeBookingApi builds its endpoint paths from REST_PATH_CHANGE_BOOKING.
 */
const val REST_PATH_BOOKING = "booking"
const val REST_PATH_CHANGE_BOOKING = "changebooking"
