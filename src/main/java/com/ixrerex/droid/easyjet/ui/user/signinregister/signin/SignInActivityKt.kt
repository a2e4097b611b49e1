@file:JvmName("SignInActivityKt")

package com.ixrerex.droid.easyjet.ui.user.signinregister.signin

/**
 * Extra for indicating booking flow.
 */
const val IS_BOOKING_FLOW = "isBookingFlow"
