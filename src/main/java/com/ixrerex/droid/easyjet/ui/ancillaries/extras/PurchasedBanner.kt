/*
 * A banner showing purchased items, whose spoken description is built separately from its visible
 * text so screen readers hear a fuller summary.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.AlreadyPurchasedBannerBinding
import com.ixrerex.droid.easyjet.util.extension.getString

class PurchasedBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        AlreadyPurchasedBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps only pairs whose first value equals the accessibility key, adds ". " to each second
     * value and joins them. For [("quantityAndDescriptionForAccessibility","1 bike"),
     * ("other","x")] the result is the prefix string, a space, then "1 bike. ". An empty list
     * leaves just the prefix and a trailing space. The content description replaces the visible
     * text for screen readers.
     */
    fun setPurchasedItemsAccessibilityText(sportsEquipmentItems: List<Pair<String, String>>) {

        val sportsEquipmentAccessibilityText = sportsEquipmentItems
            .filter { it.first == "quantityAndDescriptionForAccessibility" }
            .map { it.second + ". " }
            .joinToString("")

        val accessibilityText =
            getString(R.string.addextras_already_purchased_sports) + " " + sportsEquipmentAccessibilityText

        binding.purchasedItemsText.contentDescription = accessibilityText
    }

    fun setPurchasedItemsText(text: String) {
        binding.purchasedItemsText.text = text
    }
}
