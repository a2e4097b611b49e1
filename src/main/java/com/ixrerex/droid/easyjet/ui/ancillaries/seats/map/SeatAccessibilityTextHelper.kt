/*
 * Builds the spoken accessibility text for seats and passenger tabs on the seat map by joining a
 * seat's number, its type (standard or extra legroom), its availability and, for selected seats,
 * the passenger name. getSeatContentDescription builds comma-separated text with a StringBuilder.
 * The seat-number methods nest formatted string resources instead: the number or unavailable text
 * comes first, then the extra-legroom wrapper, then the selected or unselected wrapper.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map

import android.content.Context
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Seat

object SeatAccessibilityTextHelper {
    /**
     * The whole if-expression is the right-hand operand after the space, so an empty seatNumber
     * gives the name followed by a single trailing space, e.g. "Anna ".
     */
    fun getPaxTabContentDescription(context: Context, passengerName: String, seatNumber: String) =
        passengerName + " " +
                if (seatNumber.isNotEmpty())
                    context.getString(R.string.accessibility_seatMapScreen_selectedSeatForPassenger) + " " + seatNumber
                else
                    ""

    /**
     * Example: unselected, available, non-legroom seat "12A" gives "12A, <seat text>, <available
     * text>"; selected, it gives "12A, <selected seat text> <passengerName>" with no availability
     * part.
     */
    fun getSeatContentDescription(context: Context, seat: Seat, isSelected: Boolean = false, passengerName: String = ""): String {
        val builder = StringBuilder()
        builder.append(seat.number)
        builder.append(", ")
        // With the default empty passengerName, a selected seat's text ends in a trailing space.
        val seatType = if (isSelected) getTextForSelectedSeatType(context, seat) + " " + passengerName else getTextForSeatType(context, seat)
        builder.append(seatType)
        // Availability is only announced for seats that are not selected
        if (!isSelected) {
            builder.append(", ")
            builder.append(getTextForSeatAvailability(context, seat))
        }
        return builder.toString()
    }

    private fun getTextForSeatType(context: Context, seat: Seat) =
        if (seat.isExtraLegroom())
            context.getString(R.string.accessibility_seatMapScreen_extraLegroomSeat)
        else
            context.getString(R.string.accessibility_seatMapScreen_seat)

    private fun getTextForSeatAvailability(context: Context, seat: Seat) =
        if (seat.available)
            context.getString(R.string.seatSelection_seatType_available)
        else
            context.getString(R.string.seatSelection_seatType_unavailable)

    private fun getTextForSelectedSeatType(context: Context, seat: Seat) =
        if (seat.isExtraLegroom())
            context.getString(R.string.accessibility_seatMapScreen_selectedExtraLegroomSeat)
        else
            context.getString(R.string.accessibility_seatMapScreen_selectedSeat)

    @JvmStatic
    fun getSeatNumberContentDescription(context: Context, seat: Seat): String {
        // For an unavailable extra-legroom seat, the number is first put into the unavailable
        // format, and that whole result is then put into the extra-legroom format.
        var seatText = getSeatNumberAndAvailability(context, seat)
        if (seat.isExtraLegroom()) {
            seatText = getTextForExtraLegroom(context, seatText)
        }
        return seatText
    }

    /**
     * Both branches build on getSeatNumberContentDescription, so the selected or unselected
     * wording is the outermost layer around the availability and legroom text.
     */
    @JvmStatic
    fun getSeatNumberForSelectedOrUnselected(context: Context, seat: Seat, passengerName: String, isSelected: Boolean): String =
        if (isSelected) getTextForSelectedSeat(context, seat, passengerName) else getTextForUnselectedSeat(context, seat)

    /**
     * Available seats give only the bare number; the unavailable wording is used only when
     * available is false.
     */
    private fun getSeatNumberAndAvailability(context: Context, seat: Seat) =
        if (seat.available)
            seat.number
        else
            getTextForUnavailableSeat(context, seat)

    private fun getTextForExtraLegroom(context: Context, seatText: String) =
        context.getString(R.string.accessibility_seatmap_number_extralegroom, seatText)

    private fun getTextForUnavailableSeat(context: Context, seat: Seat) =
        context.getString(R.string.accessibility_seatmap_number_unavailable, seat.number)

    /**
     * The format resource takes two arguments in order: the full seat-number description, then the
     * passenger name.
     */
    private fun getTextForSelectedSeat(context: Context, seat: Seat, passengerName: String) =
        context.getString(
            R.string.accessibility_seatmap_number_selected,
            getSeatNumberContentDescription(context, seat),
            passengerName
        )

    private fun getTextForUnselectedSeat(context: Context, seat: Seat) =
        context.getString(R.string.accessibility_seatmap_number_unselected, getSeatNumberContentDescription(context, seat))
}
