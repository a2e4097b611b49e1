/*
 * Builds a fixed information box from string resources. The body text gets one span styled with a
 * book typeface loaded from assets, and tapping the read-more area opens a policy page chosen by
 * the app locale in the in-app web view. All setup happens in init, so callers make no bind call.
 */
package com.ixrerex.droid.easyjet.ui.widget

import com.ixrerex.droid.easyjet.util.extension.applySpanStyles
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.databinding.CovidInfoGreyRoundedBoxBinding
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.util.Locale
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class GreyBoxViewContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var binding: CovidInfoGreyRoundedBoxBinding? = null
    private val requireBinding
        get() = binding!!
    /**
     * Taken once at construction from the application's locale rather than the system default. It
     * is used only to build the policy URL.
     */
    val locale: Locale = MainApplication.getInstance().appLocale

    init {
        val inflater = LayoutInflater.from(context)
        binding = CovidInfoGreyRoundedBoxBinding.inflate(inflater, this)

        var text = ViewUtils.getString(this, R.string.checkin_info_box_body)
        val boldText = ViewUtils.getString(this, R.string.checkin_info_box_body_bold)
        val typeFaceBook = TypefaceUtils.load(context.resources.assets, context.getString(R.string.ejBook))
        // The phrase from checkin_info_box_body_bold is paired with the typeface and handed to
        // applySpanStyles together with the body text.
        val boldTextSpan = SpanStyle(boldText, typeFaceBook )

        requireBinding.greyContainerBodyText.text = text.applySpanStyles(boldTextSpan)

        // Content descriptions swap hyphens for spaces and lowercase the text in the system
        // default locale, so "Check-In Info" becomes "check in info".
        requireBinding.greyContainerTitle.contentDescription = ViewUtils.getString(this, R.string.checkin_info_box_title).replace("-", " ").lowercase(Locale.getDefault())
        requireBinding.greyContainerBodyText.contentDescription = ViewUtils.getString(this, R.string.checkin_info_box_body).replace("-", " ").lowercase(Locale.getDefault())

        requireBinding.readMoreLinkLayout.setOnClickListener { openPolicyPage(context,this, it) }

    }

    private fun openPolicyPage(context: Context, infoBoxView: GreyBoxViewContainer, view: View) {
        // The app locale's language code fills the %s as the first path segment, so "fr" gives a
        // /fr/ path. loadContent receives an empty string before the URL.
        val urlPath = String.format("https://www.airline.example/%s/policy/country-specific-travel-information", infoBoxView.locale.language)
        GenericWebviewActivity.loadContent(context, "", urlPath)
    }
}
