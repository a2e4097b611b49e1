/*
 * Renders one CMS info item as body text plus a read-more link. A parent can register a callback
 * with setUpOnInfoBoxReadMoreClickAnalyticsEvent. Tapping the link runs that callback first and
 * then opens the item's URL in the in-app web view.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.databinding.InfoBoxItemBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import java.util.Locale

class InfoBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Defaults to a no-op, so a tap works even when no callback was registered. Setting it again
     * replaces the previous one.
     */
    private var onReadMoreClick: () -> Unit = {}

    private var binding: InfoBoxItemBinding? = null
    private val requireBinding get() = binding!!

    init {
        val inflater = LayoutInflater.from(context)
        binding = InfoBoxItemBinding.inflate(inflater, this, true)
    }

    /**
     * The click listener captures this item, so rebinding replaces the listener and later taps
     * open the newest item's URL.
     */
    fun bind(infoBoxItem: ContentDetail) {
        requireBinding.infoBoxBodyText.text = infoBoxItem.body
        // Hyphens become spaces and the text is lowercased, so "Pre-Flight Checks" is read as "pre
        // flight checks".
        requireBinding.infoBoxBodyText.contentDescription = infoBoxItem.body.replace("-", " ").lowercase(Locale.getDefault())

        requireBinding.infoBoxLinkText.text = infoBoxItem.linkText
        requireBinding.infoBoxReadMoreLinkLayout.setOnClickListener {
            onLinkClicked(this, infoBoxItem, it)
        }
    }

    fun setUpOnInfoBoxReadMoreClickAnalyticsEvent(onInfoBoxReadMoreClickAnalyticsEvent: () -> Unit) {
        this@InfoBoxView.onReadMoreClick = onInfoBoxReadMoreClickAnalyticsEvent
    }

    /**
     * The callback is read at tap time, so one registered after bind still runs.
     */
    private fun onLinkClicked(infoBoxView: InfoBoxView, preFlightInfoItem: ContentDetail, view: View) {
        infoBoxView.onReadMoreClick()
        GenericWebviewActivity.loadContent(infoBoxView.context, "", preFlightInfoItem.url)
    }
}
