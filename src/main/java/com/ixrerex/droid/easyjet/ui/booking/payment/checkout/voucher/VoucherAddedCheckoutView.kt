/*
 * A card shown at checkout once a voucher has been applied. It inflates its own layout, lets a
 * caller attach a remove action, and fills two labels from a VoucherResponse. Each label pairs a
 * caption in a light typeface with the value in a book typeface and the general text colour. When
 * accessibility is enabled, it also sets content descriptions that spell out the voucher number
 * letter by letter.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.databinding.VoucherAddedCheckoutViewBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.util.extension.applySpanStyles
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import io.github.inflationx.calligraphy3.TypefaceUtils
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.util.extension.getString

class VoucherAddedCheckoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init; inflating with this view as parent places the layout's views inside
     * the card.
     */
    private val binding: VoucherAddedCheckoutViewBinding

    /**
     * Checked only inside bindVoucher, so it affects only the descriptions set at bind time.
     */
    var accessibility = EJAccessibilityUtils(context)

    init {
        binding = VoucherAddedCheckoutViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each call sets a new click listener on the remove button, replacing any earlier one.
     */
    fun setOnVoucherRemoveButtonClickListener(onVoucherRemoveButtonClickListener: () -> Unit) {
        binding.removeVoucher.setOnClickListener {
            onVoucherRemoveButtonClickListener.invoke()
        }
    }

    fun bindVoucher(voucherResponse: VoucherResponse) {
        val currency = CurrencyUtil.getSymbolFromCode(voucherResponse.currency)
        // The symbol goes directly before the amount with no space, so a symbol of £ and a
        // remaining value of 20 give "£20".
        val voucherRemainingValue = "$currency${voucherResponse.remaining}"
        val voucherNumberValue = voucherResponse.number

        binding.voucherDescription.text = buildVoucherLabel(getString(R.string.voucher_applied), voucherNumberValue)
        binding.remainingAmount.text = buildVoucherLabel(getString(R.string.voucher_balance_remaining), voucherRemainingValue)

        // When accessibility is off, both views keep whatever content descriptions they already
        // had.
        if (accessibility.isEnabled()) {
            binding.removeVoucher.contentDescription = (getString(R.string.voucher_remove_button_hint_accessibility) +
                    addSpaceBetweenLetters(voucherNumberValue, false))
            binding.voucherDescription.contentDescription = (getString(R.string.voucher_added_accessibility) +
                    addSpaceBetweenLetters(voucherNumberValue, false))
        }
    }

    /**
     * Both typefaces are loaded again on every call. The key and value are joined with two spaces,
     * then styled as two spans of the same size, and only the value is given a colour.
     */
    private fun buildVoucherLabel(key: String, value: String): SpannableString {
        val textBook = TypefaceUtils.load(resources.assets, getString(R.string.ejBook))
        val textLight = TypefaceUtils.load(resources.assets, getString(R.string.ejLight))
        val fullLabel = String.format("%s  %s", key, value)
        return fullLabel.applySpanStyles(
            SpanStyle(key, textLight, resources.getDimensionPixelSize(R.dimen.textMidSmall)),
            SpanStyle(value, textBook, resources.getDimensionPixelSize(R.dimen.textMidSmall), ContextCompat.getColor(context, R.color.general_text)))
    }
}
