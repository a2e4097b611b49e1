/*
 * One row for an ejPlus passenger that shows the name and a remove control running a
 * caller-supplied action.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.ejplus.addedcheckoutview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.EjPlusCheckoutAddedPaxViewBinding
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility

class EjPlusCheckoutPassengerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EjPlusCheckoutAddedPaxViewBinding.inflate(LayoutInflater.from(context), this, true)

    var id: String? = null
    /**
     * Written by setPassengerName and read by bindRemoveAction, so the name must be set before
     * binding for the accessibility text to include it.
     */
    var paxName: String? = ""

    fun bindRemoveAction(onRemoveEjPlusMember: () -> Unit) {
        // The spoken text is the formatted remove title, a space, then the formatted hint, each
        // with paxName substituted. It is installed on the remove button through
        // CustomSpeakOverAccessibility.
        val accessibilityText : String = String.format(resources.getString(R.string.ejPlus_remove_accessibility_title), paxName) + " " +
                String.format(resources.getString(R.string.ejPlus_remove_accessibility_hint), paxName)
        ViewCompat.setAccessibilityDelegate(binding.removeMember, CustomSpeakOverAccessibility(accessibilityText, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS))
        binding.removeMember.setOnClickListener {
            onRemoveEjPlusMember.invoke()
        }
    }

    /**
     * Sets both the visible label and paxName.
     */
    fun setPassengerName(ejPlusPassengerName: String?){
        binding.memberName.text = ejPlusPassengerName
        paxName = ejPlusPassengerName
    }

}
