/*
 * Copies what the user typed in each passenger row back into the given Passenger objects and
 * returns the same list. Each row is found by a view tag equal to its passenger, so a passenger
 * with no matching row is left unchanged. First names have whitespace runs collapsed, last names
 * are stored as typed, and the age is read only when the row shows its age field.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger

import android.view.ViewGroup
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import java.util.regex.Pattern

object PassengersDetailsViewMapper {
    fun validateAndAssignInputsToList(
        viewParent: ViewGroup,
        passengers: List<Passenger>
    ): List<Passenger> {
        /**
         * Validate input data and assign it to the list
         */
        passengers.forEach { passenger ->
            val passengerView =
                viewParent.findViewWithTag<BookingPassengerDetailsView?>(passenger)
                    ?: return@forEach
            // Turns "Anne  Marie" into "Anne Marie"; leading or trailing whitespace becomes a
            // single space rather than being removed.
            passengerView
                .findViewById<CustomTextInputLayout>(R.id.passengerFirstNameText)!!
                .editText?.text.toString().apply {
                    passenger.firstName =
                        removeDuplicateWhitespace(this).toString()
                }
            passengerView
                .findViewById<CustomTextInputLayout>(R.id.passengerLastNameText)!!
                .editText?.text.toString().apply {
                    // Stored exactly as typed, without any whitespace cleanup.
                    passenger.lastName = this
                }
            if (passengerView.isAgeAtTimeOfTravelVisible()) {
                // Plus signs are removed so "18+" parses as 18; empty or non-numeric text throws
                // NumberFormatException.
                val ageAtTimeOfTravel = passengerView
                    .findViewById<CustomTextInputEditText>(R.id.passengerAgeAtTimeOfTravelButton)!!
                    .text.toString().replace("+", "").toInt()
                passenger.age = ageAtTimeOfTravel
            }
        }
        // This is the same list instance that was passed in, with its passengers changed in place.
        return passengers
    }

    private fun removeDuplicateWhitespace(inputStr: CharSequence): CharSequence {
        // \s+ matches any run of whitespace, including tabs and newlines; each run is replaced by
        // a single space.
        val p = Pattern.compile("\\s+")
        val m = p.matcher(inputStr)
        return m.replaceAll(" ")
    }
}
