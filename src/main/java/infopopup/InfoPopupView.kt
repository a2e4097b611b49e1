package infopopup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.StyledDialogViewBinding

/**
 * The body of a disruption info dialog: the page's title and text, and an OK button that calls the
 * options' onDismiss. A guest booking's delay page has its own wording.
 */
class InfoPopupView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    options: InfoPopupOptions,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = StyledDialogViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val (title, message) = when (options) {
            is InfoPopupOptions.Disrupt1 ->
                if (options.isGuestBooking) R.string.sc_disrupt1_guest_header to R.string.sc_disrupt1_guest_content
                else R.string.sc_disrupt1_header to R.string.sc_disrupt1_content
            is InfoPopupOptions.Disrupt3 -> R.string.sc_disrupt3_header to R.string.sc_disrupt3_content_checkin
        }
        binding.titleText.setText(title)
        binding.messageText.setText(message)
        binding.doneText.setText(R.string.common_ok)
        binding.doneText.setOnClickListener { options.onDismiss() }
        // With a screen reader on, the title is read first when the dialog opens.
        if (options.isAccessibilityEnabled) {
            binding.titleText.post { binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
        }
    }
}
