/*
 * Custom ConstraintLayout that inflates the receipt layout through view binding and offers methods
 * the host calls to fill it: the booking id, a details section bound from a Booking built from
 * session data, and an HTML e-mail notice with the address highlighted. setScreenWindow sets the
 * top layout's height from the display size and makes a tap on the summary control scroll to the
 * bottom. The Done button only forwards its clicks to a lambda the caller supplies.
 */
package garnofen.core.ui.modules.bookingConfirmation.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptMainBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.toHex

class BookingConfirmationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every method below reaches its child views through this binding, which the delegate creates
     * by inflating the layout rather than by binding existing views.
     */
    private val binding: CtReceiptMainBinding by viewBinding(CtReceiptMainBinding::class.java, CreateMethod.INFLATE, false)

    /**
     * Each call replaces the earlier listener, so only the most recent lambda runs.
     */
    fun onDoneClick(clickListener: () -> Unit) {
        binding.receiptDone.setOnClickListener {
            clickListener.invoke()
        }
    }

    fun setScreenWindow() {

        // A tap on the summary control scrolls the scroll view to its bottom end.
        binding.receiptScrollForSummary.setOnClickListener {
            binding.scrollView.fullScroll(FOCUS_DOWN)
        }

        val resources: Resources = context.resources
        val displaySize = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            displaySize
        )
        val lp = binding.receiptLayout1.layoutParams
        // The status bar height is found by the platform's resource name; getIdentifier returns 0
        // when that name is absent, and then the layout height is left as it was.
        val statusbarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusbarId > 0) {
            val heightStatusBar = resources.getDimensionPixelSize(statusbarId)
            val heightBar = resources.getDimension(R.dimen.button_height).toInt()
            val margin = resources.getDimension(R.dimen.half_spacing)
            // The space left for the top layout is the display height minus the status bar and the
            // button; e.g. 1920 − 63 − 144 = 1713 px.
            lp.height = displaySize.y - heightStatusBar - heightBar
        }
    }

    fun showBookingId(confirmationInfoData: ConfirmationInfoData) {
        binding.receiptBookingId.text = confirmationInfoData.bookingId
    }

    /**
     * A new Booking is built from the id and the session on each call and passed to the details
     * view's bind.
     */
    fun showCarDetailsSession(sessionData: SessionData, confirmationInfoData: ConfirmationInfoData) {
        binding.receiptDetailsView.bind(
            Booking(confirmationInfoData.bookingId, sessionData)
        )
    }

    fun showReceiptMessage(sessionData: SessionData) {
        val email = sessionData.passenger().email

        val message = context.getString(R.string.receipt_email_text)
        // Only the hex string from its third character onward goes into the font colour, and the
        // escaped "\${x}" matches that literal text in the string resource instead of acting as a
        // Kotlin template.
        val textLinkColor = ThemeUtil.getTextLinkColor(context).toHex()

        // Replace the placeholder with the highlighted e-mail address
        val finalMessage: String = message.replace(
            "\${x}", "<br /><strong><font color=\"#${textLinkColor.substring(2)}\">${email}</font></strong><br />"
        )
        // Compact mode turns the br, strong and font tags into line breaks and styled spans.
        binding.receiptEmailText.text = HtmlCompat.fromHtml(finalMessage, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
