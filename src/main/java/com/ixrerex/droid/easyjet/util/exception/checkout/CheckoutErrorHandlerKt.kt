/*
 * Holds the marker that CheckoutErrorHandler strips from price-change messages.
 */
@file:JvmName("CheckoutErrorHandlerKt")

package com.ixrerex.droid.easyjet.util.exception.checkout

const val PRICE_CHANGE_ERROR_CODE: String = "99991234"
