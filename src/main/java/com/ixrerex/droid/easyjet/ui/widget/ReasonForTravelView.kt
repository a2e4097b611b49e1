/*
 * Shows three reason-for-travel radio buttons with a proceed button, and reports which reason is
 * checked. validateReasonForTravel reads the choice through getReasonForTravelSelected and, if
 * nothing is checked while the options are shown, shows a toast and returns false;
 * hideReasonOptions makes it always pass.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ReasonForTravelViewBinding
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel

class ReasonForTravelView @JvmOverloads constructor(
    activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(activity, attrs, defStyleAttr) {

    private val binding: ReasonForTravelViewBinding

    /**
     * Both GONE and INVISIBLE count as hidden here, so either one skips the selection check.
     */
    private val isReasonOptionsVisible: Boolean
        get() = binding.radioGroup.visibility == View.VISIBLE

    init {
        binding = ReasonForTravelViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun hideReasonOptions() {
        binding.radioGroup.visibility = View.GONE
    }

    fun validateReasonForTravel(): Boolean {
        // Fails only when the options are visible and no button is checked, so once
        // hideReasonOptions has run this always returns true.
        if (isReasonOptionsVisible && getReasonForTravelSelected() == null) {
            // Joins the prompt string and the generic missing-value string with one space.
            val errorMessage = "${context.getString(R.string.passenger_choose_travelreason)} ${context.getString(R.string.error_generic_missing)}"
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    fun showErrorMessage() {
        binding.noInfoRadio.visibility = View.VISIBLE
    }

    fun clearSelection() {
        binding.leisureRadio.isChecked = false
        binding.businessRadio.isChecked = false
        binding.noInfoRadio.isChecked = false
        // clearCheck sets the group's checked id to -1, so getReasonForTravelSelected returns null
        // afterwards.
        binding.radioGroup.clearCheck()
    }

    fun getReasonForTravelSelected(): ReasonForTravel? {
        // No checked button gives -1, which falls to the else branch, as does any id not listed
        // here.
        return when (binding.radioGroup.checkedRadioButtonId) {
            R.id.reasonForTravelBusinessRb -> ReasonForTravel.BUSINESS
            R.id.reasonForTravelLeisureRb -> ReasonForTravel.LEISURE
            R.id.reasonForTravelNoInfoRb -> ReasonForTravel.NO_INFORMATION
            else -> null
        }
    }

    /**
     * sets onClickListener for the continue button
     */
    fun setSubmitButtonOnClickListener(l: View.OnClickListener) {
        binding.proceedButton.setOnClickListener(l)
    }
}
