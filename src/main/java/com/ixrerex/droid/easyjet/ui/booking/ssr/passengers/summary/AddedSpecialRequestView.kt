/*
 * Shows a passenger's added special-assistance requests as one text block above a single button.
 * bindRequests fills the text, picks the button label and accessibility hint from isViewOnly, and
 * forwards button clicks to the caller's callback.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.RequestedSpecialAssistanceViewBinding
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription

class AddedSpecialRequestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true places the layout inside this LinearLayout on
     * construction.
     */
    private val binding = RequestedSpecialAssistanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindRequests(ssrCodes: List<SsrCode>, isViewOnly : Boolean, onClickListener: () -> Unit) {
        // Request names are separated by a blank line, so two codes give "A\n\nB", and an empty
        // list leaves the text empty.
        val specialRequestNames = ssrCodes.joinToString("\n\n") { context.getString(it.textResId) }
        with(binding) {
            specialAssistanceName.text = specialRequestNames
            // View-only bookings get the plain view label and hint; otherwise the view/edit label
            // and hint are used.
            if(isViewOnly){
                viewEditButton.text = context.getString(R.string.viewmybooking_specialassistance_passenger_view_link)
                viewEditButton.setAccessibilityCustomDescription(context.getString(R.string.accessibility_specialassistance_hear_link_hint))
            }
            else if(!isViewOnly){
                viewEditButton.text = context.getString(R.string.viewmybooking_specialassistance_passenger_viewedit_button)
                viewEditButton.setAccessibilityCustomDescription(context.getString(R.string.accessibility_specialassistance_hearedit_link_hint))
            }
            // Setting the listener replaces the previous one, so after a rebind only the latest
            // callback runs.
            viewEditButton.setOnClickListener {
                onClickListener()
            }
        }
    }
}
