/*
 * Shows a loyalty merchandise banner with a gradient card background, a heading, a theme-dependent
 * logo and an info icon that opens a help dialog. The init block reads the loyalty theme enum
 * once. bind applies the gradient from two theme colours and fills the heading and logo. It shows
 * the info icon and click handler only when help text exists.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isGone

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyMerchandiseBannerBinding
import garnofen.core.ui.helpers.load
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.ui.setCardGradientBackground

import kotlin.Pair

class ResultsLoyaltyStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var themeId: Int? = 0
    private val binding: CtLoyaltyMerchandiseBannerBinding =
        CtLoyaltyMerchandiseBannerBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Resolves the secondary and secondary-variant loyalty colours from the current theme, in that
     * order, for the card gradient.
     */
    private fun getBackgroundColors(): Pair<Int, Int> =
        ThemeUtil.getAttributeColor(context, R.attr.ctLoyaltySecondaryColor) to
                ThemeUtil.getAttributeColor(context, R.attr.ctLoyaltySecondaryVariantColor)

    private fun setGradientBackground() {
        val backgroundColors = getBackgroundColors()
        binding.root.setCardGradientBackground(backgroundColors)
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.themeId = ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyleAttr,
            R.styleable.CTLoyaltyTheme,
            R.styleable.CTLoyaltyTheme_CTLoyaltyTheme
        )
    }

    fun bind(loyalty: Loyalty) {
        setGradientBackground()
        binding.description.text = loyalty.secondaryHeading()
        // The icon flag is true only when the theme enum is 1, the same value the chip view treats
        // as dark mode.
        binding.primaryLogo.load(
            context,
            loyalty.icon(themeId == 1)
        )
        val loyaltyHelpText = loyalty.helpText()
        // The icon is hidden for empty help text. The click handler calls helpText again when
        // tapped instead of reusing this value.
        binding.infoIcon.isGone = loyaltyHelpText.isEmpty()
        if (loyaltyHelpText.isNotEmpty()) {
            binding.cdvLoyaltyBannerSearchResults.setOnClickListener {
                LoyaltyHelpDialog.show(context, loyalty.helpText())
            }
        }
    }
}
