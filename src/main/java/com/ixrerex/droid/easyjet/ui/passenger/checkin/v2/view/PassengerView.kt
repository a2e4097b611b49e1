/*
 * Single passenger row for check-in. bindPassenger sets the name, the status text and colour from
 * a ButtonStyle, an optional CTA label, optional accessibility focus and the tap callback. The
 * view can be bound again to show a different passenger or state.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cj.ButtonStyle
import cj.Passenger2
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CheckinPassengerDetailsViewBinding
import ok.setAccessibilityFocus
import ok.toDisplayName

class PassengerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CheckinPassengerDetailsViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun bindPassenger(
        passenger: Passenger2,
        button: ButtonStyle,
        userGuide: String? = null,
        requestFocus: Boolean = true,
        onClick: () -> Unit
    ) {
        // With an infant, the full name goes into the adult-plus-infant format string with an
        // empty second argument. Either branch then passes through toDisplayName.
        binding.passengerName.text = (when (passenger.hasInfant) {
            true -> String.format(context.getString(R.string.seatSelection_seatMapScreen_adultinf),
                passenger.fullName, "")
            false -> "${passenger.fullName}"
        }).toDisplayName()

        binding.passengerStatus.text = button.label
        // Label and colour both come from the same ButtonStyle, so the status text and its colour
        // always match.
        binding.passengerStatus.setTextColor(button.textColor)
        // A null userGuide leaves the button's current text unchanged.
        userGuide?.let { binding.buttonCta.text = userGuide }

        // Only a row that asks for it takes accessibility focus; every row gets the click listener.
        if (requestFocus) {
            binding.buttonCta.setAccessibilityFocus(R.string.checkin_search_title_accessibility)
        }
        // Each bind sets a new listener that replaces the previous one, so only the latest onClick
        // is invoked.
        binding.buttonCta.setOnClickListener { onClick.invoke() }
    }
}
