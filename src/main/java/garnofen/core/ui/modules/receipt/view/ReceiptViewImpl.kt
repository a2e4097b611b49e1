/*
 * Receipt screen view: a constraint layout that inflates its own content and exposes setters the
 * presenter calls to tint, size and fill it. It sizes the main section to the screen height less
 * the status bar and button heights. It renders the message as HTML with the email in the theme
 * link color.
 */
package garnofen.core.ui.modules.receipt.view

import android.content.Context
import android.graphics.Point
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.ui.helpers.DrawableTint
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.toHex

class ReceiptViewImpl(context: Context) : ConstraintLayout(context), ReceiptView {

    init {
        inflate(context, R.layout.ct_receipt_main, this)
    }

    override fun getView() : View {
        return this
    }

    override fun setScreenWindow() {
        DrawableTint.apply(getContext(), findViewById<TextView>(R.id.receiptScrollForSummary)!!, R.color.General_SemiTransparent_White)

        val resources = getContext().resources

        val point = Point()
        (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)

        val receiptLayout1 = findViewById<LinearLayout>(R.id.receiptLayout1)!!
        val receiptLayoutParams1 = receiptLayout1.layoutParams

        // Looks up the platform status bar height by name; getIdentifier returns 0 when it is
        // absent, and then the height is left unchanged.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // For example, a 1920 px display, a 72 px status bar and a 144 px button height give
            // 1704 px.
            receiptLayoutParams1.height = point.y -
                    resources.getDimensionPixelSize(resourceId) - resources.getDimension(R.dimen.button_height).toInt()

            resources.getDimension(R.dimen.half_spacing)
        }
    }

    override fun showBookingId(bookingId: String) {
        findViewById<TextView>(R.id.receiptBookingId)!!.text = bookingId
    }

    override fun showReceiptMessage(message: String, email: String) {
        val hexString = ThemeUtil.getTextLinkColor(getContext()).toHex()
        // Replaces each ${x} placeholder with the HTML-escaped email in a font tag; substring(2)
        // drops the first two characters of the hex color string.
        val result = message.replace("\${x}", "<font color=\"#" + hexString.substring(2) + "\">" + TextUtils.htmlEncode(email) + "</font>")

        // FROM_HTML_MODE_LEGACY exists only from API 24 (N); older versions use the
        // single-argument form.
        findViewById<TextView>(R.id.receiptEmailText)!!.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(result)
    }

    override fun onDoneClick(clickListener: () -> Unit) {
        findViewById<Button>(R.id.receiptDone)!!.setOnClickListener { clickListener() }
    }

}
