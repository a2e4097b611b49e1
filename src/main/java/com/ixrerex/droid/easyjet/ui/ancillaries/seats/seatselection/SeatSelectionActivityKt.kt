/*
 * Shared seat selection constants: two integer request codes and three key strings, exposed to
 * Java through the class name SeatSelectionActivityKt.
 */
@file:JvmName("SeatSelectionActivityKt")

package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

const val REQUEST_CODE_SEAT_SELECTION = 2020

const val REQUEST_CODE_CHANGE_SEAT = 3030

const val IS_CHANGE_FLOW = "ischangeFlow"

const val PAX_ID = "paxId"

const val IS_TRANSITIONING_TO_NEXT_SEAT_MAP = "isTransitioningToNextSeatMap"
