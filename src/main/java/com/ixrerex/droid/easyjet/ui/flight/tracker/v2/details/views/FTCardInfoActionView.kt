/*
 * Shows a card with a title, message, icon and action button, filled first from XML attributes and
 * afterwards through public setters. The constructor inflates the layout into this view and reads
 * the four styled attributes. It then passes each value through the same setters that callers use,
 * so the stored fields and the shown views stay in step.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerCardInfoActionBinding
import kotlin.jvm.JvmOverloads

/***
 * A FrameLayout that supports [title], [message], [actionButton] and [icon]
 */
class FTCardInfoActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: FlightTrackerCardInfoActionBinding? = null
    /**
     * Throws if it is read before _binding is set; init assigns it on its first line, before any
     * setter runs.
     */
    private val binding get() = _binding!!

    private var titleText = ""
    private var messageText = ""
    private var actionText = ""
    private var iconDrawable = 0

    init {
        _binding = FlightTrackerCardInfoActionBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, R.styleable.FTCardInfoActionView).run {
            titleText = getString(R.styleable.FTCardInfoActionView_titleText).orEmpty()
            messageText = getString(R.styleable.FTCardInfoActionView_messageText).orEmpty()
            actionText = getString(R.styleable.FTCardInfoActionView_actionText).orEmpty()
            // Falls back to the orange time icon when the XML gives no iconDrawable; a missing
            // text becomes an empty string.
            iconDrawable = getResourceId(
                R.styleable.FTCardInfoActionView_iconDrawable, R.drawable.ic_time_orange
            )
            // Returns the typed array to the system; it must not be read after this call.
            recycle()
        }

        titleText(titleText)
        messageText(messageText)
        actionText(actionText)
        icon(iconDrawable)
    }

    fun titleText(text: String) {
        titleText = text
        binding.title.text = text
    }

    fun messageText(text: String) {
        messageText = text
        binding.message.text = text
    }

    fun actionText(text: String) {
        actionText = text
        binding.actionButton.text = text
    }

    fun icon(drawable: Int) {
        iconDrawable = drawable
        binding.thumbnail.setImageResource(iconDrawable)
    }

    fun setActionButtonOnClickListener(clickListener: OnClickListener) {
        binding.actionButton.setOnClickListener(clickListener)
    }
}
