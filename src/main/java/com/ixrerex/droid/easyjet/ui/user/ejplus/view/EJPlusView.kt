/*
 * Shows one passenger's name beside an editable membership number field, reports every edit to a
 * list owner, and validates the entered number when asked. bindPassenger has to run before
 * validateNumber, because it sets the lateinit passenger that validation reads. Set the callback
 * before the user types, since edits made while it is null send nothing. Each text change asks
 * EjPlusHelper for a rebuilt state list, passes it to the callback and refreshes the spoken
 * description. The end icon sends a "clear" state and empties the field.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.internal.CheckableImageButton
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.databinding.EjPlusViewBinding
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidator
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.ui.user.ejplus.EjPlusNumberDetails
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import a11y.TextInputAccessibilityDelegate
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.util.extension.addTextChangedListener
import ejplus.EjPlusHelper
import com.ixrerex.droid.easyjet.ui.passenger.apis.getFullName

class EJPlusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: EjPlusViewBinding? = null
    /**
     * Throws if read while binding is null; init sets it and nothing in this class clears it.
     */
    private val viewBinding get() = binding!!
    private var callback: ((List<EjPlusNumberDetails>) -> Unit)? = null
    /**
     * Set only by bindPassenger; validateNumber throws UninitializedPropertyAccessException if it
     * is called before that.
     */
    private lateinit var passenger: Passenger

    init {
        binding = EjPlusViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getNumberViewValueAsString(): String {
        return "${viewBinding.numberInputEditText.text}"
    }

    fun setEjPlusListCall(ejPlusListCall: ((List<EjPlusNumberDetails>) -> Unit)) {
        callback = ejPlusListCall
    }

    fun updateAccessibility(passengerIndex: Int, passengerName: String, membershipNumber: String) {
        val accessibilityTitle = resources.getString(R.string.ejPlus_number_accessibility_title)
        // The title format takes three arguments in this order: index, name, number. An empty
        // number falls back to the generic number label, so that slot is never blank.
        val accessibilityText = String.format(
            accessibilityTitle, passengerIndex, passengerName,
            membershipNumber.ifEmpty { resources.getString(R.string.ejPlus_number) }
        )

        ViewCompat.setAccessibilityDelegate(
            viewBinding.root,
            CustomSpeakOverAccessibility(accessibilityText, 64)
        )

        viewBinding.numberInputLayout.setTextInputAccessibilityDelegate(
            TextInputAccessibilityDelegate(viewBinding.numberInputLayout, membershipNumber)
        )

        // The !! throws if no view with this id exists under the input layout.
        viewBinding.numberInputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)!!
            .contentDescription = String.format(
            "%s %s",
            resources.getString(R.string.ejPlus_number_clear_accessibility_title),
            getString(R.string.ejPlus_number_clear_accessibility_hint)
        )
    }

    fun bindPassenger(
        passenger: Passenger,
        passengerIndex: Int,
        paxEjPlusNumbersState: List<EjPlusNumberDetails>
    ) {
        this.passenger = passenger
        viewBinding.name.text = "${passenger.firstName} ${passenger.lastName}"
        // The text is set before the listener below is added, so this initial fill sends no
        // callback from this call.
        viewBinding.numberInputEditText.setText(passenger.freqFlyerNumber)
        viewBinding.numberInputEditText.addTextChangedListener { editable ->
            val sameNumber = EjPlusHelper.sameNumber(viewBinding.numberInputEditText.getString(), passenger.freqFlyerNumber)
            callback?.let { it(EjPlusHelper.buildNumberState(editable?.toString(), paxEjPlusNumbersState, passengerIndex, sameNumber)) }
            // passengerIndex is zero-based here, so adding 1 matches the 1-based position that
            // populate passes in. For example, index 0 is announced as passenger 1.
            updateAccessibility(passengerIndex + 1, passenger.getFullName(), addSpaceBetweenLetters(editable.toString(), false))
        }
        viewBinding.numberInputLayout.setEndIconOnClickListener {
            // Passes the literal "clear" as the text with sameNumber set to true, and empties the
            // field afterwards.
            callback?.let { it(EjPlusHelper.buildNumberState("clear", paxEjPlusNumbersState, passengerIndex, true)) }
            viewBinding.numberInputEditText.text?.clear()
        }
    }

    /**
     * getValidatedNumbers passes the same numbers set for every row, so duplicate detection across
     * rows depends on what EjPlusValidator does with that set.
     */
    fun validateNumber(regex: String, numbers: HashSet<String>): EjPlusValidatorState {
        val number = "${viewBinding.numberInputEditText.text}"
        val result = EjPlusValidator.validate(regex, number, numbers, passenger)
        return when (result) {
            EjPlusValidatorState.INVALID -> {
                viewBinding.numberInputLayout.error = context.getString(R.string.ejPlus_number_invalid)
                EjPlusValidatorState.INVALID
            }

            EjPlusValidatorState.DUPLICATED -> {
                viewBinding.numberInputLayout.error =
                    context.getString(R.string.ejPlus_validation_duplicateText)
                EjPlusValidatorState.DUPLICATED
            }

            // Clears any earlier error, as VALID does, but returns NOT_CHANGED unchanged so the
            // caller can tell the two apart.
            EjPlusValidatorState.NOT_CHANGED -> {
                viewBinding.numberInputLayout.error = null
                EjPlusValidatorState.NOT_CHANGED
            }

            else -> {
                // Any other validator state, not only VALID, clears the error and is reported as
                // VALID.
                viewBinding.numberInputLayout.error = null
                EjPlusValidatorState.VALID
            }
        }
    }

}
