/*
 * Declares a file-private constant naming a JavaScript interface.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

private const val JS_INTERFACE = "threeDsJsInterface"
