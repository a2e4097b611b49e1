/*
 * Builds the popup content: it inflates the layout, gives the body text a spoken form of the
 * directive number, and sets up the more-info line. How that line reacts to taps is chosen once,
 * at construction, from the accessibility state. With accessibility off, only the highlighted
 * phrase is a tappable span; with it on, the whole view is clickable and the phrase is only
 * coloured. Both paths end in openLink.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol

import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback
import com.ixrerex.droid.easyjet.util.extension.colorRange
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.AtolUrlCMSResponse
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.getString

private const val EU_DIRECTIVE = "2015/2302"
/**
 * Replaces EU_DIRECTIVE in content descriptions, so screen readers speak it as spaced parts
 * instead of the slash-joined string.
 */
private const val EU_DIRECTIVE_TALKBACK = "2015. 2 3 0 2"

class AtolPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val accessibility: EJAccessibilityUtils by lazy {
        EJAccessibilityUtils(context)
    }

    init {
        inflate(context, R.layout.atol_popup_view, this)
        // This must run after inflation because it looks up moreInfo. The accessibility state is
        // read only here, so later changes are not picked up.
        updateHyperLink()
        findViewById<CustomTextView>(R.id.body)!!.apply {
            // The description comes from the string resource, with the directive number swapped
            // for its spoken form.
            contentDescription = this@AtolPopupView.getString(R.string.atol_popup_body_carhire)
                .replace(EU_DIRECTIVE, EU_DIRECTIVE_TALKBACK)
        }
    }

    fun setOnDoneClickListener(onDoneClickListener: () -> Unit) {
        findViewById<CustomTextView>(R.id.done)!!.apply {
            setOnClickListener { onDoneClickListener() }
        }
    }

    private fun updateHyperLink() {
        if (accessibility.isEnabled()) {
            setLinkForAccessibility()
        } else {
            setRegularLink()
        }
    }

    private fun setRegularLink() {
        findViewById<CustomTextView>(R.id.moreInfo)!!.apply {
            // Clears any click listener, so only the span reacts to taps and not the whole view.
            setOnClickListener(null)
        }

        resources.run {
            val text = resources.getString(R.string.atol_popup_link_carhire)
            val partOfTextWithLink = resources.getString(R.string.atol_popup_link_highlighted_carhire)

            findViewById<CustomTextView>(R.id.moreInfo)!!.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // The span covers the first occurrence of the phrase. If the phrase is absent,
                // indexOf gives -1, so the range runs from -1 to length-1.
                this.text = text.clickableSpanWithCallback(
                    ContextCompat.getColor(context, R.color.easyjet_text_orange),
                    text.indexOf(partOfTextWithLink),
                    text.indexOf(partOfTextWithLink) + partOfTextWithLink.length,
                    true
                ) { openLink() }
            }
        }
    }

    private fun setLinkForAccessibility() {
        findViewById<CustomTextView>(R.id.moreInfo)!!.apply {
            // The whole view opens the link, because the text set below gets colour but no
            // clickable span.
            setOnClickListener { openLink() }
        }

        resources.run {
            val text = resources.getString(R.string.atol_popup_link_carhire)
            findViewById<CustomTextView>(R.id.moreInfo)!!.apply {
                // The link text's spoken form uses the same directive substitution as the body.
                contentDescription = text.replace(EU_DIRECTIVE, EU_DIRECTIVE_TALKBACK)
            }

            val partOfTextWithLink = resources.getString(R.string.atol_popup_link_highlighted_carhire)
            findViewById<CustomTextView>(R.id.moreInfo)!!.apply {
                movementMethod = LinkMovementMethod.getInstance()
                this.text = text.colorRange(
                    ContextCompat.getColor(context, R.color.easyjet_text_orange),
                    text.indexOf(partOfTextWithLink),
                    text.indexOf(partOfTextWithLink) + partOfTextWithLink.length
                )
            }
        }
    }

    private fun openLink() {
        // The URL is looked up from the CMS at tap time, for the current locale.
        val url = Cms.getInstance().get(AtolUrlCMSResponse::class.java).getLinkByCurrentLocale().url
        IntentUtils.openCustomTab(context, url)
    }
}
