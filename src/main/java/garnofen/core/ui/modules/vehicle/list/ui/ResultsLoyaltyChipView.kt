/*
 * Draws a small loyalty chip with an icon, a redeem value, an optional info icon and a tap-to-open
 * help dialog. At construction it reads the loyalty theme enum and the chip size enum from
 * attributes and the default style. setupLoyaltyInCarBlock then uses both values: the theme picks
 * the dark or light icon URL, and the size sets the vertical padding. The URL is normalised to
 * request PNG before loading.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.core.widget.TextViewCompat

import garnofen.core.R
import garnofen.core.databinding.CtResultsLoyaltyChipBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.utils.ThemeUtil

@SuppressLint("CustomViewStyleable")
class ResultsLoyaltyChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtResultsLoyaltyChipBinding = CtResultsLoyaltyChipBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var themeId: Int? = 0
    /**
     * Starts at quarter spacing and is replaced in init by the value from getChipSize.
     */
    private var imageTopBottomPadding: Int = this.resources.getDimension(R.dimen.quarter_spacing).toInt()

    init {
        this.themeId = ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyleAttr,
            R.styleable.CTLoyaltyTheme,
            R.styleable.CTLoyaltyTheme_CTLoyaltyTheme
        )
        imageTopBottomPadding = getChipSize(context, attrs, defStyleAttr)
    }

    /**
     * An enum value of 1 gives half spacing and every other value gives quarter spacing, converted
     * from a float dimension to an int by truncation.
     */
    private fun getChipSize(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int): Int {
        return when (ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyleAttr,
            R.styleable.ctLoyaltyChipSize,
            R.styleable.ctLoyaltyChipSize_ctLoyaltyChipSize
        )) {
            1 -> resources.getDimension(R.dimen.half_spacing)
            else -> resources.getDimension(R.dimen.quarter_spacing)
        }.toInt()
    }

    fun setupLoyaltyInCarBlock(
        carBlockDataLoyalty: CarBlockDataLoyalty,
        displayHelpIcon: Boolean = false
    ) {
        // Horizontal padding is always half spacing, while top and bottom use the size chosen at
        // construction.
        binding.loyaltyChipView.setPadding(
            resources.getDimension(R.dimen.half_spacing).toInt(),
            imageTopBottomPadding,
            resources.getDimension(R.dimen.half_spacing).toInt(),
            imageTopBottomPadding
        )

        // A theme value of 1 selects the dark-mode icon; any other value, including null, selects
        // the light one.
        val imageUrl = when (themeId) {
            1 -> {
                carBlockDataLoyalty.darkModeIcon
            }
            else -> {
                carBlockDataLoyalty.lightModeIcon
            }
        }
        // Icons not ending in "png" are requested in PNG format
        val localIcon = if (imageUrl.endsWith("png") || imageUrl.isEmpty()) imageUrl else {
            "${imageUrl.trim()}?fm=png"
        }
        // Empty URLs and URLs ending in "png" load unchanged. Others are trimmed and get a query
        // added, so "a/b.svg " loads "a/b.svg?fm=png".
        binding.loyaltyChipIv.load(context, localIcon)
        binding.loyaltyChipEarningUnitTv.text = carBlockDataLoyalty.redeemValue
        val text = carBlockDataLoyalty.helpTextWithPoints
        // With true the info drawable goes at the end edge of the value text; with false the
        // text's drawables are left as they are.
        if (displayHelpIcon) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.loyaltyChipEarningUnitTv,
                0, 0, R.drawable.ct_info_loyalty_primary, 0
            )
        }
        // The listener is attached only for non-empty help text, and it passes the text captured
        // here to the dialog.
        if (text.isNotEmpty()) {
            binding.loyaltyChipView.setOnClickListener {
                LoyaltyHelpDialog.show(context, text)
            }
        }
    }
}
