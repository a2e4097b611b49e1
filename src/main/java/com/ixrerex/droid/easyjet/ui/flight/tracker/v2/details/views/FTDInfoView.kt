/*
 * Reusable title and subtitle block whose initial texts and content gravity come from XML
 * attributes, and which callers can later update from code. The view binding is inflated into this
 * frame in init, before any attribute is read, so every member can rely on it. subTitle also
 * recolours the text. title changes only the text.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDetailsInfoLayoutBinding

open class FTDInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: FlightTrackerDetailsInfoLayoutBinding? = null

    private var titleText = ""
    private var subTitleText = ""

    /**
     * Throws if read while _binding is null. init assigns it first, so it is safe to use once the
     * view is constructed.
     */
    val binding: FlightTrackerDetailsInfoLayoutBinding
        get() = _binding!!

    init {
        _binding = FlightTrackerDetailsInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FTDInfoView)

        // The indices are positions in R.styleable.FTDInfoView, so they must follow that
        // array's order. Values are read out before recycle().
        titleText = typedArray.getString(2) ?: ""
        subTitleText = typedArray.getString(1) ?: ""
        // Falls back to Gravity.START when the attribute is absent, so content is start-aligned by
        // default.
        val layoutGravity = typedArray.getInt(0, Gravity.START)
        typedArray.recycle()
        binding.title.text = titleText
        binding.subTitle.text = subTitleText
        binding.contentLayout.gravity = layoutGravity
    }

    @JvmOverloads
    fun subTitle(text: String, color: Int = R.color.card_secondary_text) {
        binding.subTitle.text = text
        binding.subTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Leaves the title's colour as it was, unlike subTitle.
     */
    fun title(text: String) {
        binding.title.text = text
    }
}
