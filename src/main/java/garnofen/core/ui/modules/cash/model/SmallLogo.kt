package garnofen.core.ui.modules.cash.model

import android.content.Context
import garnofen.core.R
import garnofen.core.utils.ThemeUtil

/**
 * The partner's small logo (the cash banner's): a drawable or URL from the host theme's attributes.
 */
class SmallLogo : LogoAttributes {

    override fun drawableRes(context: Context): Int = ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctPartnerSmallLogoImage)
    override fun url(context: Context): String? = ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctPartnerSmallLogoURL)
}
