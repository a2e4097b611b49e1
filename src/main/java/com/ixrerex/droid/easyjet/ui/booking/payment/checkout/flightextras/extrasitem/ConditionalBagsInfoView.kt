/*
 * Shows one line of info text ending in an orange info icon, and opens a styled dialog when that
 * text is tapped. Callers use either setInfoMessage (bold, 16sp, padded line) or setBulletInfo
 * (bulleted line in the general text colour). Both draw the icon with stylizeWithIcon and then
 * call buildDialog, which creates the dialog and wires the tap. The dialog's Done button dismisses
 * it.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewConditionalBagsInfoBinding
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.common.utils.UIUtils
import com.ixrerex.droid.easyjet.ui.utils.CenteredImageSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class ConditionalBagsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var _binding: ViewConditionalBagsInfoBinding? = null
    val binding: ViewConditionalBagsInfoBinding
        get() = _binding!!
    /**
     * Recreated on every buildDialog call and reached only through the click and Done listeners
     * that buildDialog sets, so it is built before it is used.
     */
    private lateinit var conditionalBagsInfoDialog: AlertDialog


    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        _binding = ViewConditionalBagsInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The two flags only choose the dialog's title and message; they do not change how the line
     * itself looks.
     */
    fun setInfoMessage(text: String, isChangeFlow: Boolean, isUpsellFlow: Boolean) {

        with(binding.infoText) {
            stylizeWithIcon(
                this,
                "%s  ".format(text),
                R.drawable.info_icon_orange,
                false
            )

            // Pads the whole info view, not the text view, and sets its top, right and bottom
            // padding to zero.
            this@ConditionalBagsInfoView.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                0,
                0,
                0
            )

            loadTypeface(context.getString(R.string.ejBold))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            buildDialog(isChangeFlow, isUpsellFlow)
        }
    }

    /**
     * Leaves padding, typeface and text size as they were, and always builds the post-booking
     * dialog because both flags are passed as true.
     */
    fun setBulletInfo(text: String) {

        with(binding.infoText) {
            stylizeWithIcon(
                this,
                "%s  ".format("\u2022 $text"),
                R.drawable.info_icon_orange,
                true
            )

            setTextColor(UIUtils.colour(R.color.general_text))
            buildDialog(isChangeFlow = true, isUpsellFlow = true)
        }
    }

    /**
     * The text with the icon in place of its last character (the callers end it with two spaces,
     * so one space stays before the icon), as the boarding pass banner draws its seat icon.
     * centered: the icon centred on the line (a bullet line); otherwise on the text's baseline.
     */
    private fun stylizeWithIcon(textView: TextView, text: String, icon: Int, centered: Boolean) {
        val styled = SpannableString(text)
        val span = if (centered) CenteredImageSpan(context, icon) else ImageSpan(context, icon, ImageSpan.ALIGN_BASELINE)
        // The span covers just the final character: "Bag rules" becomes "Bag rules  " of length
        // 11, so the icon replaces index 10.
        styled.setSpan(span, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = styled
    }

    private fun buildDialog(isChangeFlow: Boolean, isUpsellFlow: Boolean) {
        // Post-booking title when either flag is set; booking-flow title only when both are false.
        val title = context.getString(R.string.overhead_conditional_bookflow_popup_title).let { bookingFlowTitle ->
            if (isChangeFlow || isUpsellFlow) {
                context.getString(R.string.overhead_conditional_postbooking_popup_title)
            } else {
                bookingFlowTitle
            }
        }

        // The end result is the booking-flow body when both flags are false and the post-booking
        // body otherwise; for example, isChangeFlow false and isUpsellFlow true give the
        // post-booking body.
        val message = context.getString(
            if (!isChangeFlow && !isUpsellFlow) {
                R.string.overhead_conditional_bookflow_popup_body
            } else {
                R.string.overhead_conditional_bookflow_popup_body2
            }
        ).let { bookingFlowMessage ->
            if (isChangeFlow || isUpsellFlow) {
                context.getString(R.string.overhead_conditional_postbooking_popup_body)
            } else {
                bookingFlowMessage
            }
        }

        // Each call builds a fresh dialog and a fresh click listener, replacing those from any
        // earlier setter call.
        conditionalBagsInfoDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setView(
                StyledDialogView(context).apply {
                    setTitleAndMessage(title, message)
                    setDoneListener { hideDialog() }
                }
            ).create()

        // Add click listener to the info text view
        binding.infoText.setOnClickListener {
            // Only show the dialog if there isn't a text selection
            if (binding.infoText.selectionStart == -1 && binding.infoText.selectionEnd == -1) {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        // The isShowing checks keep repeated taps or Done presses from showing or dismissing the
        // dialog twice.
        if (!conditionalBagsInfoDialog.isShowing) conditionalBagsInfoDialog.show()
    }

    private fun hideDialog() {
        if (conditionalBagsInfoDialog.isShowing) conditionalBagsInfoDialog.dismiss()
    }

    fun setInformationAccessibility(
        view: View,
        accessibilityString: String
    ) {
        // Acts on the passed view, not on this one, and replaces any accessibility delegate that
        // view already had.
        ViewCompat.setAccessibilityDelegate(
            view,
            CustomSpeakOverAccessibility(
                R.string.common_information,
                AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                accessibilityString
            )
        )
    }
}
