/*
 * Binds a loyalty banner card whose look comes from a theme style. init reads the style resource
 * once from the ctLoyaltyLandingBannerStyle attribute, and each setter then reads CTBannerStyle
 * attributes from that style. Style values take precedence over data: a style drawable replaces
 * the remote icon, and style color and font restyle the description. bind runs image, text,
 * background, info icon and click listener in turn, and each step stands alone.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.ui.setCardGradientBackground

class LandingLoyaltyLogoAndTextBannerViewHolder(
	private val binding: CtLandingLoyaltyLogoTextBannerBinding,
) :
	RecyclerView.ViewHolder(binding.root) {

	private val context: Context = binding.root.context
	/**
	 * Fixed at construction, so every bind uses the theme of the context the binding was inflated
	 * with.
	 */
	private val style: Int

	init {
		val currentTheme: Resources.Theme = context.theme
		style = ThemeUtil.getStyleFromAttribute(currentTheme, R.attr.ctLoyaltyLandingBannerStyle)
	}

	private fun setImage(uiData: LandingLoyaltyUiData) {
		val imageResIdFromStyle = ThemeUtil.getAttributeResourceFromStyle(
			context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerImageDrawable
		)

		// A result of -1 means the style defines no drawable. In that case the icon URL is picked
		// by dark mode and loaded remotely.
		if (imageResIdFromStyle != -1) {
			binding.imgLoyaltyBannerCentral.setImageDrawable(
				ContextCompat.getDrawable(context, imageResIdFromStyle)
			)
		} else {
			val iconUrl = when {
				ThemeUtil.isDarkMode(context) -> uiData.darkIconUrl
				else -> uiData.lightIconUrl
			}
			binding.imgLoyaltyBannerCentral.load(context, iconUrl)
		}
	}

	private fun setContent(uiData: LandingLoyaltyUiData) {
		// A blank description skips this whole block, so neither the text nor its color or font is
		// changed.
		if (uiData.description.isNotBlank()) {
			val backgroundColor = ThemeUtil.getAttributeColorFromStyle(
				context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerTextColor
			)
			val backgroundFont = ThemeUtil.getAttributeResourceFromStyle(
				context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerFont
			)

			val bannerText = binding.txtLoyaltyBannerContent

			// The text color is applied only when the style defines one. The font is applied only
			// when its resource id is not -1.
			backgroundColor?.let(bannerText::setTextColor)
			backgroundFont.takeIf { it != -1 }
				?.let { font -> bannerText.typeface = ResourcesCompat.getFont(bannerText.context, font) }

			bannerText.text = uiData.description
		}
	}

	private fun setInfoIcon(url: String) {
		// A blank URL hides the info icon. Otherwise the icon is shown, and it is replaced with a
		// tinted copy of the info drawable only if the style gives an info button color.
		if (url.isBlank()) {
			binding.imgLoyaltyInfoIcon.visibility = View.GONE
			return
		} else {
			binding.imgLoyaltyInfoIcon.visibility = View.VISIBLE
			ThemeUtil.getAttributeColorFromStyle(
				context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerInfoButtonColor
			)?.let { color ->
				val icon = ContextCompat.getDrawable(context, R.drawable.ct_info_black)
				icon?.setTint(color)
				binding.imgLoyaltyInfoIcon.setImageDrawable(icon)
			}
		}
	}

	/**
	 * Fallback chain: the background comes from the style, else from the theme's colorPrimary. The
	 * secondary color comes from the style, else equals the background. For example, if only the
	 * background is styled red, the result is Pair(red, red), a flat gradient.
	 */
	private fun getBackgroundColors(): Pair<Int, Int> {
		val backgroundColor = ThemeUtil.getAttributeColorFromStyle(
			context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerBackgroundColor
		) ?: ThemeUtil.getAttributeColor(context.theme, R.attr.colorPrimary)

		val secondaryBackgroundColor = ThemeUtil.getAttributeColorFromStyle(
			context, style, R.styleable.CTBannerStyle, R.styleable.CTBannerStyle_ctBannerSecondaryBackgroundColor
		) ?: backgroundColor
		return Pair(backgroundColor, secondaryBackgroundColor)
	}

	private fun setGradientBackground() {
		binding.root.setCardGradientBackground(getBackgroundColors())
	}

	/**
	 * Attached whatever the URL is, including blank, in which case the callback receives that
	 * blank string.
	 */
	private fun addClickListener(url: String, onInfoButtonClick: ((url: String) -> Unit)?) =
		binding.loyaltyInfoIconContainer.setOnClickListener { onInfoButtonClick?.invoke(url) }

	/**
	 * The callback is captured again on every bind, so each call must pass the one that applies to
	 * the current data.
	 */
	fun bind(uiData: LandingLoyaltyUiData, onInfoButtonClick: ((url: String) -> Unit)?) {
		binding.apply {
			setImage(uiData)
			setContent(uiData)
			setGradientBackground()
			setInfoIcon(uiData.termAndConditionsUrl)
			addClickListener(uiData.termAndConditionsUrl, onInfoButtonClick)
		}
	}
}
