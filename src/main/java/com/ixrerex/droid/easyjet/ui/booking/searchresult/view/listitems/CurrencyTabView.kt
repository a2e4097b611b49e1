/*
 * Formats a price into one text view. The whole part is regrouped with a locale-aware NumberFormat
 * and the decimal part is shrunk with a size span. setCurrencyAmount stores the raw strings for
 * the accessibility getters, turns an optional font path into a Typeface, and hands everything to
 * buildAmountText. The styled attribute read in init applies a font name once, through setFont.
 * The locale comes from SupportedLocale and is fixed when the view is built.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.databinding.CurrencyTabViewBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.utils.CustomTypefaceSpan
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import localization.LocaleSupport
import com.ixrerex.droid.easyjet.R
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.NumberFormat
import java.util.Locale

class CurrencyTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var _binding: CurrencyTabViewBinding? = null
    private val binding get() = _binding!!

    /**
     * The lazy calls SupportedLocale on its first read. That read happens at once when
     * numberFormat is set up below, so the locale is fixed per view instance.
     */
    private val localeLazy = lazy(SupportedLocale)
    private val supportedLocale by localeLazy
    private val numberFormat = NumberFormat.getNumberInstance(supportedLocale)
    private var fontName = ""

    private var currency: String = ""
    val currencyForAccessibility get() = currency
    private var amount: String = ""
    /**
     * Both separators are stripped, so "1,234" and "1.234" both read as "1234".
     */
    val amountForAccessibility get() = amount.replace(".", "").replace(",", "")
    private var decimals: String = ""
    val decimalsForAccessibility get() = decimals

    init {
        _binding = CurrencyTabViewBinding.inflate(LayoutInflater.from(context), this, true)
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.CurrencyTabView, 0, 0)
            try {
                // Only index 0 of the CurrencyTabView styleable is read; a missing value becomes
                // an empty name.
                fontName = typedArray.getString(0) ?: ""
            } finally {
                // Recycling in finally returns the typed array even if reading it throws.
                typedArray.recycle()
            }
        }
        // Runs even when attrs is null; setFont ignores the resulting empty name.
        setFont(fontName)
    }

    fun setCurrencyAmount(
        currency: String,
        amount: String,
        decimals: String,
        shouldBeBold: Boolean = false,
        fontFilePath: String?,
        shouldScaleCurrency: Boolean = true,
        shouldDisplayCurrencyAsAPartOfThisView: Boolean = false,
    ) {
        this.currency = currency
        this.amount = amount
        this.decimals = decimals

        // A null or empty path gives no typeface, so buildAmountText skips the bold span even when
        // shouldBeBold is true.
        val customTypefaceSpan = fontFilePath?.run {
            if (isNotEmpty()) {
                TypefaceUtils.load(resources.assets, fontFilePath)
            } else {
                null
            }
        } ?: run {
            null
        }

        binding.amount.text = buildAmountText(
            currency,
            amount,
            decimals,
            shouldBeBold,
            customTypefaceSpan,
            shouldScaleCurrency,
            shouldDisplayCurrencyAsAPartOfThisView,
        )
    }

    fun setFont(font: String?) {
        font?.let {
            if (it.isNotEmpty()) {
                ViewUtils.applyFont(binding.amount, it)
            }
        }
    }

    fun setTextSize(size: Float) {
        binding.amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    // Shrinks the decimal part (and optionally the leading currency symbol) relative to the whole amount
    private fun buildAmountText(
        currency: String,
        amount: String,
        decimals: String,
        shouldBeBold: Boolean,
        fontType: Typeface?,
        shouldScaleCurrency: Boolean,
        shouldDisplayCurrencyAsAPartOfThisView: Boolean,
    ): SpannableString {
        val isSymbol = CurrencyUtil.isCurrencySymbol(currency)
        // Any "." in the raw amount picks "." as the decimal separator; otherwise "," is used.
        val separator = if (amount.contains(".")) "." else ","
        val currencyValue = if (isSymbol || shouldDisplayCurrencyAsAPartOfThisView) currency else ""
        val prefixAmount = numberFormat.format(Math.floor(amount.replace(".", "").replace(",", "").toDouble())) + separator

        val fullPriceText = currencyValue + prefixAmount + decimals
        // Looks up the last occurrence of separator plus decimals, which is the end of the text, so
        // a grouping character in prefixAmount is not mistaken for the decimal point.
        val separatorIndex = fullPriceText.lastIndexOf(separator + decimals)
        // The separator is one character, so this index plus one is the text's length, the end of
        // the decimals.
        val decimalsEndIndex = (fullPriceText.lastIndexOf(separator + decimals)) + decimals.length
        val results = SpannableString(fullPriceText)
        if (shouldScaleCurrency && shouldDisplayCurrencyAsAPartOfThisView) {
            // Scales only the first character of the text, where the currency sits when it is
            // displayed.
            results.setSpan(RelativeSizeSpan(0.65f), 0, 1, 0)
        }
        // Covers the separator and the decimals. Example: currency "€" displayed, amount "12",
        // decimals "50" gives separator "," and text "€12,50". separatorIndex is 3 and the span
        // runs 3..6 over ",50".
        results.setSpan(RelativeSizeSpan(0.65f), separatorIndex, decimalsEndIndex + 1, 0)
        fontType?.let {
            if (shouldBeBold) results.setSpan(
                CustomTypefaceSpan("", it),
                0,
                fullPriceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        return results
    }

    fun setTextColor(resourceID: Int) {
        binding.amount.setTextColor(ContextCompat.getColor(context, resourceID))
    }

    // Falls back to the UK locale when the device locale is not supported
    private object SupportedLocale : () -> Locale {
        override fun invoke(): Locale {
            return if (LocaleSupport.isDeviceLocaleSupported()) {
                Locale.getDefault()
            } else {
                Locale.UK
            }
        }
    }
}
