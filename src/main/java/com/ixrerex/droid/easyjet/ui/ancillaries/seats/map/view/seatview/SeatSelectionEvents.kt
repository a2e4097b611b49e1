/*
 * Sends seat-map events as Android broadcasts. Each function builds a fresh Intent with one of the
 * action constants below. The selection and next-passenger events also carry one extra, stored
 * under the matching value key.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview

import android.content.Context
import android.content.Intent

object SeatSelectionEvents {
    /**
     * A receiver reads the seat number back as a String under SEAT_SELECTED_EVENT_VALUE.
     */
    fun sendSeatSelectedEvent(context: Context, seatNumber: String) {
        val intent = Intent()
        intent.action = SEAT_SELECTED_EVENT_ACTION
        intent.putExtra(SEAT_SELECTED_EVENT_VALUE, seatNumber)
        context.sendBroadcast(intent)
    }

    /**
     * This event carries no extra, so a receiver learns only that a seat was removed, not which
     * one.
     */
    fun sendSeatRemovedEvent(context: Context) {
        val intent = Intent()
        intent.action = SEAT_REMOVED_EVENT_ACTION
        context.sendBroadcast(intent)
    }

    /**
     * The tab index is stored as an Int extra, so a receiver must read it as an Int.
     */
    fun sendNextPassengerSelectedEvent(context: Context, tabIndex: Int) {
        val intent = Intent()
        intent.action = NEXT_PASSENGER_SELECTED_EVENT_ACTION
        intent.putExtra(NEXT_PASSENGER_SELECTED_EVENT_VALUE, tabIndex)
        context.sendBroadcast(intent)
    }
}

const val SEAT_SELECTED_EVENT_ACTION = "seatSelectedEventAction"
const val SEAT_SELECTED_EVENT_VALUE = "seatSelectedEventValue"
const val SEAT_REMOVED_EVENT_ACTION = "seatRemovedEventAction"
const val NEXT_PASSENGER_SELECTED_EVENT_ACTION = "nextPassengerSelectedEventAction"
const val NEXT_PASSENGER_SELECTED_EVENT_VALUE = "nextPassengerSelectedEventValue"
