/*
 * A card that shows a total price as the currency text joined directly to the amount. It also
 * gives the inner card a spoken description made of the localized total price label followed by
 * the same string. For example, currency "£" and totalPrice "12.50" display "£12.50". updatePrice
 * is the only way in, and it sets the description and the visible text together.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.TotalPriceViewBinding
import com.ixrerex.droid.easyjet.util.extension.getString

class TotalPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this card.
     */
    private val binding: TotalPriceViewBinding = TotalPriceViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the flag from the latest updatePrice call.
     */
    private var accessibilityEnabled = false

    private fun setAccessibilityPrice(priceInformationToDisplay: String) {
        val totalPriceDescription = "${getString(R.string.common_totalPrice)} $priceInformationToDisplay"
        binding.cardView.contentDescription = totalPriceDescription
    }

    fun updatePrice(currency: String, totalPrice: String, isAccessibilityEnabled: Boolean) {
        accessibilityEnabled = isAccessibilityEnabled
        val priceInformationToDisplay = "$currency$totalPrice"

        setAccessibilityPrice(priceInformationToDisplay)
        binding.totalPrice.text = priceInformationToDisplay
    }
}
