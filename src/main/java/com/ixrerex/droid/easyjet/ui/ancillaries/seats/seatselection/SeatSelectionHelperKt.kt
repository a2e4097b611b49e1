/*
 * Private component indexes for this file: 0 is the outbound flight and 1 is the return flight.
 */
@file:JvmName("SeatSelectionHelperKt")

package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

private const val OUTBOUND_FLIGHT = 0

private const val RETURN_FLIGHT = 1
