/*
 * A block of text in which part of the sentence is an orange link to a biosecurity page.
 * bindAccessibility builds the sentence, gets the link for the current locale from the CMS, and
 * makes the link text a clickable span that opens the page in GenericWebviewActivity. When
 * accessibility is on, it also makes the whole view open the link through setLinkClickListener and
 * openLink.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.BioSecurityLink
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import ok.SpannableClickListener
import com.ixrerex.droid.easyjet.ui.utils.isEnabled

class FlyWithConfidenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        View.inflate(context, R.layout.fly_with_confidence_view, this)
    }

    private fun setLinkClickListener(textView: View, url: String) {
        // Passes this view so openLink can use its context to start the web view.
        textView.setOnClickListener { openLink(url, this, it) }
    }

    private fun openLink(url: String?, flyWithConfidenceView: FlyWithConfidenceView, view: View) {
        // Does nothing when the url is null.
        url?.let {
            GenericWebviewActivity.loadContent(flyWithConfidenceView.context, "", it)
        }
    }

    fun bindAccessibility(accessibility: EJAccessibilityUtils) {
        val linkText = context.getString(R.string.checkin_checkinall_complete_body4_link)
        // Puts linkText into the body's format placeholder, so the link words appear inside the
        // sentence where clickableSegment can find them.
        val biosecurityText = String.format(
            context.getString(
                R.string.checkin_checkinall_complete_body4
            ), linkText
        )
        val link = Cms.getInstance().get(BioSecurityLink::class.java)
            .getLinkByCurrentLocale()
        val linkColor = ContextCompat.getColor(context, R.color.easyjet_text_orange)

        findViewById<CustomTextView>(R.id.flyWithConfidenceTextView)!!.apply {
            // Removes any earlier whole-view listener so a new bind starts with only the span
            // clickable.
            setOnClickListener(null)
            // Without LinkMovementMethod, the TextView would not send taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
            text = biosecurityText.clickableSegment(
                linkText, linkColor, false,
                object : SpannableClickListener {
                    override fun onSpanClicked() {
                        // Opens the CMS link with an empty title.
                        GenericWebviewActivity.loadContent(context, "", link)
                    }
                }
            )
        }

        // With accessibility on, the whole text view opens the link
        if (accessibility.isEnabled) {
            setLinkClickListener(findViewById<CustomTextView>(R.id.flyWithConfidenceTextView)!!, link)
        }
    }
}
