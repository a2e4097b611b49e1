/*
 * Builds one EJPlusView row for each non-infant passenger, keeps the latest state list reported by
 * any row, and shows or hides a done button based on that list. populate must run with a non-empty
 * regex before getValidatedNumbers, since it sets the lateinit regex. getEjPlusListStates throws
 * until some row has reported an edit or a clear. getValidatedNumbers validates every row in order
 * and returns each entered number with its state. setMessageError marks the rows whose number a
 * result map flags as false.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.databinding.EjPlusPassengerListViewBinding
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusNumberDetails
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import ok.StringUtils2
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName

class EjPlusPassengerListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: EjPlusPassengerListViewBinding? = null
    private val viewBinding get() = binding!!
    private lateinit var regex: String
    /**
     * Set only by updateDoneButton, which means after the first edit or clear in any row.
     */
    private lateinit var ejPlusNumbersStateList: List<EjPlusNumberDetails>

    init {
        binding = EjPlusPassengerListViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun populate(
        passengers: List<Passenger>?, regex: String?, doneButtonVisibility: View,
        passengersEjPlusNumbersState: List<EjPlusNumberDetails>
    ) {
        // A null or empty regex returns before anything is cleared, so the existing rows and the
        // previous regex stay as they were.
        if (regex.isNullOrEmpty()) return

        this.regex = regex
        // Old rows are removed first, so repeated calls rebuild the list instead of appending to
        // it.
        viewBinding.parentLayout.removeAllViews()
        passengers?.forEachIndexed { index, passenger ->
            val passengerNumber = index + 1
            if (passenger.paxType != PassengerType.INFANT) {
                val passengerAccountView = EJPlusView(context)
                // Receives the full-list index, with infants counted, not the row's position among
                // the added views.
                passengerAccountView.bindPassenger(passenger, index, passengersEjPlusNumbersState)
                passengerAccountView.setEjPlusListCall {
                    updateDoneButton(it, doneButtonVisibility)
                }
                // An empty number makes the announcement use the generic number label until the
                // user types.
                passengerAccountView.updateAccessibility(
                    passengerIndex = passengerNumber,
                    passengerName = passenger.getFullName(),
                    membershipNumber = StringUtils2.EMPTY
                )
                viewBinding.parentLayout.addView(passengerAccountView)
            }
        }
    }

    private fun updateDoneButton(
        passengersEjPlusNumbersState: List<EjPlusNumberDetails>,
        doneButtonVisibility: View
    ) {
        ejPlusNumbersStateList = passengersEjPlusNumbersState
        // Scans entries in order and stops at the first one with numbers whose state is
        // EMPTY_NOT_VALIDATED, NOT_VALIDATED or CHANGED. Entries without numbers are ignored.
        passengersEjPlusNumbersState.forEach {
            if (it.containsNumbers) {
                val mustShowTheDoneButton =
                    it.validatedState == EjPlusValidatorState.EMPTY_NOT_VALIDATED ||
                        it.validatedState == EjPlusValidatorState.NOT_VALIDATED
                val isNotValidated =
                    (it.validatedState == EjPlusValidatorState.CHANGED)
                if (mustShowTheDoneButton || isNotValidated) {
                    // The screen hands the button over disabled; a row to submit enables it.
                    doneButtonVisibility.isEnabled = true
                    doneButtonVisibility.show()
                    return
                }
            }
        }
        // Reached only when no entry qualifies, which includes an empty list. isEnabled is left as
        // it was.
        doneButtonVisibility.hide()
    }

    fun getEjPlusListStates(): List<EjPlusNumberDetails> {
        // Throws UninitializedPropertyAccessException if no row has reported yet.
        return ejPlusNumbersStateList
    }

    fun getValidatedNumbers(): List<Pair<String, EjPlusValidatorState>> {
        val duplicatedNumbers = hashSetOf<String>()
        val result = arrayListOf<Pair<String, EjPlusValidatorState>>()

        // Each child is cast to EJPlusView, and populate adds only views of that type.
        for (position in 0 until viewBinding.parentLayout.childCount) {
            val view = viewBinding.parentLayout.getChildAt(position) as EJPlusView
            val ejPlusNumber = view.getNumberViewValueAsString()
            // One set is shared by all rows in turn, in child order.
            val isNumberValid = view.validateNumber(regex, duplicatedNumbers)
            // Pairs keep row order, so two rows holding the same number give two entries.
            result.add(ejPlusNumber to isNumberValid)
        }

        return result
    }

    fun setMessageError(result: Map<String, Boolean>) {
        for (position in 0 until viewBinding.parentLayout.childCount) {
            val view = viewBinding.parentLayout.getChildAt(position) as EJPlusView
            val ejPlusNumber = view.getNumberViewValueAsString()
            // Rows whose number is missing from the map, or mapped to true, are left untouched,
            // and any error they already show is not cleared.
            if (result.containsKey(ejPlusNumber) && !result[ejPlusNumber]!!) {
                view.findViewById<CustomTextInputLayout>(R.id.numberInputLayout)!!.error =
                    context.getString(R.string.ejPlus_validation_invalidText)
                // Makes the input layout visible, so the error can be seen even if the layout was
                // hidden.
                view.findViewById<CustomTextInputLayout>(R.id.numberInputLayout)!!.visibility = View.VISIBLE
            }
        }
    }
}
