/*
 * Shows at most one loyalty banner, and only after updateData has supplied data. The banner's
 * layout comes from the theme. The style named by ctLoyaltyLandingBannerStyle holds a
 * ctBannerTemplate enum value, and that value is used as an ordinal into LoyaltyBannerTemplate.
 * This picks either a LandingLoyaltyView built in code or an inflated logo-and-text binding.
 * Binding dispatches on the holder's class, so the same data reaches either layout.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtLandingLoyaltyLogoTextBannerBinding
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyLogoAndTextBannerViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyViewHolder
import garnofen.core.utils.ThemeUtil

/**
 * Only the logo-and-text holder receives this callback; the default banner never gets it.
 */
class LoyaltyAdapter(var onInfoIconClick: ((String) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateData is called. The count stays 0 while it is null, so the non-null
     * assertions in onBindViewHolder only run once data exists.
     */
    private var loyaltyUiData: LandingLoyaltyUiData? = null

    override fun getItemCount(): Int {
        return if (loyaltyUiData != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LandingLoyaltyViewHolder -> holder.bind(loyaltyUiData!!)
            is LandingLoyaltyLogoAndTextBannerViewHolder -> holder.bind(loyaltyUiData!!, onInfoIconClick)
        }
    }

    /**
     * viewType is ignored; the template is read from the theme each time a holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val templateType = getTemplateType(parent.context)
        return when(templateType) {
            LoyaltyBannerTemplate.DEFAULT -> LandingLoyaltyViewHolder(
                LandingLoyaltyView(parent.context)
            )
            LoyaltyBannerTemplate.LOGO_AND_TEXT -> {
                val binding = CtLandingLoyaltyLogoTextBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LandingLoyaltyLogoAndTextBannerViewHolder(binding)
            }
        }
    }

    /**
     * Replaces the data and refreshes everything; the first call moves the count from 0 to 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(loyaltyUiData: LandingLoyaltyUiData) {
        this.loyaltyUiData = loyaltyUiData
        notifyDataSetChanged()
    }

    /**
     * The theme's enum value is used as an array index. For example, 0 gives DEFAULT and 1 gives
     * LOGO_AND_TEXT. A value outside the enum's range throws.
     */
    private fun getTemplateType(context: Context) : LoyaltyBannerTemplate {
        val style = ThemeUtil.getStyleFromAttribute(context.theme, R.attr.ctLoyaltyLandingBannerStyle)
        val templateTypeOrdinal  = ThemeUtil.getAttributeEnumValueFromStyle(context, style, R.styleable.CTBannerTemplate, R.styleable.CTBannerTemplate_ctBannerTemplate)
        return LoyaltyBannerTemplate.values()[templateTypeOrdinal]
    }
}
