/*
 * Holds the relative endpoint paths that PaymentApi's Retrofit annotations use to list stored
 * cards and to fetch or submit payment details.
 */
@file:JvmName("PaymentApiKt")

package com.ixrerex.droid.easyjet.data.remote.payment

internal const val CREDIDCARD = "creditcard/all"
internal const val BOOKING_PRICING_DETAILS = "booking/pricingdetails"
internal const val CHANGE_BOOKING_PRICING_DETAILS = "changebooking/modifypricingdetails"
internal const val BOOKING_PAYMENT_DETAILS = "booking/paymentdetails"
internal const val CHANGE_BOOKING_PAYMENT_DETAILS = "changebooking/modifypaymentdetails"
