/*
 * Shows one passenger's editable details (title, first and last name, age at time of travel) and
 * checks them before booking continues. A caller first calls bind, which sets which fields are
 * shown and then attaches validators to the visible ones. Setters fill in values and the onClick
 * methods pass taps back to the caller. validateAndFocus runs every field's validator and moves
 * focus to the first field that fails.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.cms.PassengerNameLength
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.databinding.BookingPassengerDetailsViewBinding

@SuppressLint("ViewConstructor")
class BookingPassengerDetailsView @JvmOverloads constructor(
    activity: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    activity,
    attrs,
    defStyleAttr
) {
    var index: Int = 0
    /**
     * Kept so validateAndFocus can clear whichever view in the activity holds focus before it
     * moves focus to a failing field.
     */
    private val activity: Activity = activity

    val binding =
        BookingPassengerDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be called before validateAndFocus. Visibility is set before setUpValidations because
     * that method checks isVisible to decide which validators to attach.
     */
    fun bind(index: Int, pax: Passenger, caption: String, showTitleField: Boolean) {
        // Stored one-based, so a caller's index 0 is kept as 1.
        this.index = index + 1
        tag = pax
        setCaptionText(caption)
        // These two steps run in this order, so an adult ends up with the age field shown but the
        // more-info button hidden. A child keeps both shown, and an infant has both hidden.
        setAgeAtTimeOfTravelVisibility(View.VISIBLE, pax)
        setTitleVisibility(if (showTitleField) View.VISIBLE else View.GONE)
        setAgeSelectorInfoAdult(View.GONE, pax)
        // The name limit is read from the Cms value on each bind.
        val maxNameLength = Cms.getInstance().get(PassengerNameLength::class.java).passengerNameMaxLength.toInt()
        setUpValidations(maxNameLength)
    }

    private fun setUpValidations(maxNameLength: Int) {

        val maxNameLengthString = maxNameLength.toString()

        // The title validator is attached only if the title field is visible when bind runs.
        // Showing the field later does not add it.
        if (binding.passengerTitleText.isVisible) {
            binding.passengerTitleText.setupValidation(
                listOf(
                    InputValidator(
                        errorString = binding.passengerTitleText.getErrorMessage(R.string.field_label_title),
                        validate = { _, _ ->
                            binding.passengerTitleText.getString().isNotEmpty()
                        }
                    )
                )
            )
        }

        binding.passengerFirstNameText.setupValidation(
            listOf(
                InputValidator(
                    errorString = binding.passengerFirstNameText.getErrorMessage(R.string.field_label_firstname),
                    validate = { _, _ -> binding.passengerFirstNameText.getString().isNotEmpty() }
                ),
                InputValidator(
                    errorString = String.format(
                        resources.getString(R.string.passenger_details_firstname_error),
                        maxNameLengthString
                    ),
                    errorContentDescription = String.format(
                        resources.getString(R.string.passenger_details_firstname_error_accessibility),
                        maxNameLengthString
                    ),
                    validate = { _, _ -> binding.passengerFirstNameText.getString().length < maxNameLength }
                )
            )
        )

        binding.passengerLastNameText.setupValidation(
            listOf(
                InputValidator(
                    errorString = binding.passengerLastNameText.getErrorMessage(R.string.field_label_lastname),
                    validate = { _, _ -> binding.passengerLastNameText.getString().isNotEmpty() }
                ),
                InputValidator(
                    errorString = String.format(
                        resources.getString(R.string.passenger_details_lastname_error),
                        maxNameLengthString
                    ),
                    errorContentDescription = String.format(
                        resources.getString(R.string.passenger_details_lastname_error_accessibility),
                        maxNameLengthString
                    ),
                    validate = { _, _ -> binding.passengerLastNameText.getString().length < maxNameLength }
                )
            )
        )

        // For an infant this field is hidden by bind, so it gets no validator here.
        if (binding.passengerAgeAtTimeOfTravelText.isVisible) {
            binding.passengerAgeAtTimeOfTravelText.setupValidation(
                listOf(
                    InputValidator(
                        errorString = binding.passengerAgeAtTimeOfTravelText.getErrorMessage(R.string.passenger_details_age_title),
                        validate = { _, _ ->
                            binding.passengerAgeAtTimeOfTravelText.getString().isNotEmpty()
                        }
                    )
                )
            )
        }
    }

    fun setTitleText(title: String) {
        binding.passengerTitleButton.setText(title)
    }

    fun setFirstName(firstName: String) {
        binding.passengerFirstNameText.editText?.setText(firstName)
    }

    fun setLastName(lastName: String) {
        binding.passengerLastNameText.editText?.setText(lastName)
    }

    fun setCaptionText(caption: String) {
        binding.captionText.setText(caption)
    }

    fun isAgeAtTimeOfTravelVisible() = binding.passengerAgeAtTimeOfTravelText.isVisible

    fun setAgeAtTimeOfTravelText(age: String) {
        binding.passengerAgeAtTimeOfTravelButton.setText(age)
    }

    /**
     * Only adults are affected; for any other passenger type the call does nothing.
     */
    fun setAgeSelectorInfoAdult(visibility: Int, passenger: Passenger) {
        if (passenger.paxType == PassengerType.ADULT) {
            binding.moreInfoApdButton.visibility = visibility
        }
    }

    fun setAgeAtTimeOfTravelVisibility(visibility: Int, passenger: Passenger) {
        // Infants always have the age field and more-info button hidden, whatever visibility is
        // passed in.
        if (passenger.paxType == PassengerType.INFANT) {
            binding.passengerAgeAtTimeOfTravelText.visibility = View.GONE
            binding.moreInfoApdButton.visibility = View.GONE
        } else {
            binding.passengerAgeAtTimeOfTravelText.visibility = visibility
            binding.moreInfoApdButton.visibility = visibility
        }
    }

    fun setTitleVisibility(visibility: Int) {
        binding.passengerTitleText.visibility = visibility
    }

    /**
     * Each call replaces the button's previous listener, and the same holds for the other onClick
     * methods.
     */
    fun onClickMoreInfoApdButton(onClickListener: () -> Unit) {
        binding.moreInfoApdButton.setOnClickListener { onClickListener() }
    }

    fun onClickAgeAtTimeOfTravel(onClickListener: () -> Unit) {
        binding.passengerAgeAtTimeOfTravelButton.setOnClickListener { onClickListener() }
    }

    fun onClickTitle(onClickListener: () -> Unit) {
        binding.passengerTitleButton.setOnClickListener { onClickListener() }
    }

    /**
     * All four fields are validated, including hidden ones, and the results keep the same order:
     * title, first name, last name, age. validate is called on every field, so each can update its
     * own error state.
     */
    private fun validateAllFields(): ArrayList<Pair<Boolean, CustomTextInputLayout>> =
        arrayListOf<CustomTextInputLayout>(
            binding.passengerTitleText,
            binding.passengerFirstNameText,
            binding.passengerLastNameText,
            binding.passengerAgeAtTimeOfTravelText
        ).mapTo(ArrayList()) {
            Pair(it.validate(false), it)
        }

    /**
     * Returns the first failing pair, or null when every field passes.
     */
    fun validateAndFocus() =
        mutableListOf<Pair<Boolean, CustomTextInputLayout>>().run {
            addAll(validateAllFields())
            // Only the first failure in field order gets focus. For example, if the first and last
            // names both fail, the first-name field is focused.
            this.firstOrNull { !it.first }?.also {
                activity.currentFocus?.clearFocus()
                it.second.also { field ->
                    field.isFocusableInTouchMode = true
                    field.isFocusable = true
                    field.requestFocus()
                }
            }
        }
}
