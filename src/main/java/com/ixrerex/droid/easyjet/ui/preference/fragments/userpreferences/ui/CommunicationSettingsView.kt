/*
 * A preferences panel with two marketing toggles and an explanatory text whose link phrase opens a
 * locale-specific page in a web view. The host calls bindSettings to set both toggle states,
 * attach their listeners and build the linked text.
 */
package com.ixrerex.droid.easyjet.ui.preference.fragments.userpreferences.ui

import com.ixrerex.droid.easyjet.util.extension.clickableSpan
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CommunicationSettingsBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.MarketingPreferencesSignInLink
import ok.SpannableClickListener
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.cmsandroid.Cms

class CommunicationSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout is added to this view here and needs no
     * addView.
     */
    private val binding = CommunicationSettingsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Spans the first occurrence of the link phrase in text. For example, with text "Manage offers
     * here" and phrase "here", the span covers 14 to 18. If the phrase is absent, indexOf gives -1
     * and that start is passed on unchanged. The as-cast throws if Cms returns another type.
     */
    private fun buildMarketingText(text: String): SpannableString {
        val marketingLink = (
            Cms.getInstance().get(MarketingPreferencesSignInLink::class.java) as MarketingPreferencesSignInLink
            ).getLinkByCurrentLocale()
        val linkText = ViewUtils.getString(this, R.string.sc_disrupt2_content_link)
        return text.clickableSpan(
            ContextCompat.getColor(context, R.color.primary),
            text.indexOf(linkText),
            text.indexOf(linkText) + linkText.length,
            true,
            object : SpannableClickListener {
                // The link is resolved when the text is built, so a locale change afterwards is
                // picked up only on the next bindSettings.
                override fun onSpanClicked() {
                    GenericWebviewActivity.loadContent(context, "", marketingLink)
                }
            },
        )
    }

    fun bindSettings(
        flightNotificationsEnabled: Boolean,
        newsAndOffersPushEnabled: Boolean,
        marketingText: String,
        onNewsOffersChangeListener: CompoundButton.OnCheckedChangeListener,
        onFlightNotificationChangeListener: CompoundButton.OnCheckedChangeListener,
    ) {
        binding.apply {
            // The states are set before the new listeners are attached, so these calls do not
            // reach those listeners. On a repeat bind, the listeners from the previous call are
            // still attached at this point and do receive any change.
            newsAndOffers.setChecked(newsAndOffersPushEnabled)
            flightNotification.setChecked(flightNotificationsEnabled)

            newsAndOffers.setCheckChangeListener(onNewsOffersChangeListener)
            flightNotification.setCheckChangeListener(onFlightNotificationChangeListener)

            marketingNotificationText.setOnClickListener(null)
            // LinkMovementMethod routes taps on the text to its clickable span. Without it, the
            // link would not respond.
            marketingNotificationText.movementMethod = LinkMovementMethod.getInstance()
            marketingNotificationText.text = buildMarketingText(marketingText)
        }
    }
}
