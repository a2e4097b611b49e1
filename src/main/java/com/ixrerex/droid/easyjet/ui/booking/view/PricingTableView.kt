/*
 * Compound view that inflates the pricing table layout into itself and updates its parts: the
 * extra-items section's visibility, the total amount with its currency, the header text and the
 * total label. setTotalPrice stores the total in public fields whether or not the view is
 * refreshed, and the shouldUpdateView flags only decide whether the layout changes.
 */
package com.ixrerex.droid.easyjet.ui.booking.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.databinding.PricingTableBinding
import gc.ColorResolver

@SuppressLint("ViewConstructor")
class PricingTableView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Holds the amount from the last setTotalPrice call, even when that call left the display
     * unchanged.
     */
    var totalPriceValue: Double? = 0.toDouble()
    /**
     * Holds the currency code from the last setTotalPrice call.
     */
    var currencyValue: String? = ""

    private var _binding: PricingTableBinding? = null

    /**
     * Throws if _binding is null, but init assigns it, so it is set once construction finishes.
     */
    private val binding: PricingTableBinding
        get() = _binding!!

    init {
        _binding = PricingTableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPricingItemsVisibility(visibility: Int, shouldUpdateView: Boolean) {
        if (shouldUpdateView)
            binding.additionalItems.visibility = visibility
    }

    /**
     * Stores the values before the flag check, so the fields stay current while the shown total
     * may lag behind.
     */
    fun setTotalPrice(totalPrice: Currency, shouldUpdateView: Boolean) {
        this.totalPriceValue = totalPrice.amount
        this.currencyValue = totalPrice.code
        if (shouldUpdateView)
            binding.totalInc.currency.setAmount(totalPrice.code, totalPrice.amount)
    }

    fun setHeaderText(title: Int) {
        binding.pricingTableAdditionalItemsText.setText(title)
        // Keeps the left, top and right padding and sets only the bottom padding, 10dp converted
        // to pixels.
        binding.pricingTableAdditionalItemsText.setPadding(
                binding.pricingTableAdditionalItemsText.paddingLeft,
                binding.pricingTableAdditionalItemsText.paddingTop,
                binding.pricingTableAdditionalItemsText.paddingRight,
                ColorResolver.dpToPx(10f)
        )
    }

    fun setTotalLabel(stringReference: Int) {
        binding.totalInc.totalLabel.text = context.getString(stringReference)
    }

    companion object

}
