/*
 * Reads the banner logo's drawable resource and URL from attributes of the current theme, so each
 * theme can set its own supplier-benefits logo.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.content.Context
import garnofen.core.R
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ThemeUtil

class SupplierBenefitsBannerLogo : LogoAttributes {

    override fun drawableRes(context: Context): Int = ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctSupplierBenefitsLogoImage)
    override fun url(context: Context): String? = ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctSupplierBenefitsLogoURL)
}
