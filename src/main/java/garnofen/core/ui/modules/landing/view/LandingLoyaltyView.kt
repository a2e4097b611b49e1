/*
 * A full-width, wrap-height banner that shows a loyalty heading, a description and an icon loaded
 * from a URL. The theme enum is read once from the view's attributes when the view is built, so
 * bind only chooses between the stored dark and light URLs and never checks the current system
 * theme.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyViewBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil

class LandingLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLandingLoyaltyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Overwritten in init. Null or any value other than 1 makes bind pick the light icon.
     */
    private var themeId: Int? = 0

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Read from attrs and defStyleAttr at construction, so later changes to the theme are not
        // seen by this view.
        themeId = ThemeUtil.getAttributeEnumValue(
            context,
            attrs,
            defStyleAttr,
            R.styleable.CTLoyaltyTheme,
            R.styleable.CTLoyaltyTheme_CTLoyaltyTheme
        )
    }

    fun bind(uiData: LandingLoyaltyUiData) {
        binding.loyaltyBannerHeadingTv.text = uiData.heading
        binding.loyaltyBannerSubHeadingTv.text = uiData.description
        // Theme value 1 selects the dark icon
        val iconUrl = if (themeId == 1) uiData.darkIconUrl else uiData.lightIconUrl
        binding.loyaltyIv.load(context, iconUrl)
    }
}
