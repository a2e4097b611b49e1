/*
 * Receipt screen that inflates its own layout and offers setters. The host passes a booking id, a
 * booking for the details block and session data for the email notice. It can also register a done
 * callback and size the first block to the screen. Each method only writes to the shared binding,
 * so the order of calls does not matter.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptMainBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.toHex

class BookingConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the receipt views become children of this layout as soon
     * as it is constructed.
     */
    private val binding = CtReceiptMainBinding.inflate(LayoutInflater.from(context), this, true)

    fun onDoneClick(clickListener: () -> Unit) {
        binding.receiptDone.setOnClickListener { clickListener() }
    }

    fun setScreenWindow() {
        val resources = context.resources
        val screenSize = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getSize(screenSize)

        val layoutParams = binding.receiptLayout1.layoutParams
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        // The height is the screen height minus the status bar height minus button_height, e.g.
        // 1920 - 72 - 144 = 1704 px. When the status bar dimension is not found, the id is 0 and
        // the height is left as it was.
        if (resourceId > 0) {
            val actionBarHeight = resources.getDimension(R.dimen.button_height).toInt()
            layoutParams.height = screenSize.y - resources.getDimensionPixelSize(resourceId) - actionBarHeight
            resources.getDimension(R.dimen.half_spacing)
        }
    }

    fun showBookingId(confirmationInfoData: ConfirmationInfoData) {
        binding.receiptBookingId.text = confirmationInfoData.bookingId
    }

    fun showCarDetailsSession(booking: Booking) {
        binding.receiptDetailsView.bind(booking)
    }

    fun showReceiptMessage(sessionData: SessionData) {
        val customerEmail = sessionData.passenger().email
        val emailText = context.getString(R.string.receipt_email_text)
        // Drops the first two characters of the hex string so the rest can follow the # in the
        // font color.
        val proTextHex = ThemeUtil.getTextLinkColor(context).toHex().substring(2)
        // The escaped dollar makes ${x} a literal placeholder in the string resource. It is
        // replaced by the customer email, shown bold, in the link color and on its own line.
        val completeText = emailText.replace("\${x}", "<br /><strong><font color=\"#$proTextHex\">$customerEmail</font></strong><br />")
        binding.receiptEmailText.text = HtmlCompat.fromHtml(completeText, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
