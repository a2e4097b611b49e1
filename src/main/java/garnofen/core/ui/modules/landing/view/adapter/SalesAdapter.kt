/*
 * Shows at most one sales banner, built from the SalesUiData passed to updateData. The item count
 * is 1 only when data is set and shouldShowSalesBanner is true. The view type is chosen by the
 * data's subtype, and binding casts the held data to that same subtype. The generic holder sets
 * plain title and description text. The dynamic holder picks colours and an image according to
 * dark mode, applies them, and renders a localized description with the mechanic value filled in.
 * Both show the terms link only for a non-blank URL with the flag set, and clicks pass that URL to
 * onTermsAndConditionsClickListener.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtLandingSalesViewBinding
import garnofen.core.databinding.CtLandingSalesViewDynamicBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.SalesDescription
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.utils.Languages
import garnofen.core.utils.SalesBannerMechanicType
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.toPercentageFormat

/**
 * The currency string is used only to format monetary mechanic values.
 */
class SalesAdapter(
    private val languages: Languages,
    private val currency: String,
    var onTermsAndConditionsClickListener: ((url: String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until updateData, and the item count is 0 until then.
     */
    private var salesUiData: SalesUiData? = null

    companion object {
        const val GENERIC_SALE_VIEW_TYPE = 0
        const val DYNAMIC_SALE_VIEW_TYPE = 1
    }

    /**
     * Looks up the localized text by the resource's string form. A blank result returns null,
     * which leaves the description view unchanged. Otherwise the "${x}" placeholder is replaced
     * with the value as a percentage or money, and the result is parsed as HTML with flag 0.
     */
    private fun formatDescription(data: SalesDescription, context: Context): Spanned? {
        val localized = languages.getDynamicOrLocalString(context, data.stringResource.toString())
        if (localized.isBlank()) {
            return null
        }
        // As an expression over the mechanic type, the `when` must cover every constant, so adding
        // a type requires a new branch here.
        val description = when (data.mechanicType) {
            SalesBannerMechanicType.PERCENTAGE -> localized.replacePlaceholders(
                mapOf("\${x}" to data.mechanicValue.toPercentageFormat())
            )
            SalesBannerMechanicType.MONETARY -> localized.replacePlaceholders(
                mapOf("\${x}" to UnitsConverter.doubleToMoney(data.mechanicValue, currency))
            )
        }
        return HtmlCompat.fromHtml(description, 0)
    }

    override fun getItemCount(): Int {
        salesUiData?.apply {
            if (shouldShowSalesBanner) return 1
        }
        return 0
    }

    /**
     * Position is ignored because there is at most one item. Any data that is not
     * GenericSalesLandingData maps to the dynamic type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (salesUiData) {
            is SalesUiData.GenericSalesLandingData -> GENERIC_SALE_VIEW_TYPE
            else -> DYNAMIC_SALE_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GENERIC_SALE_VIEW_TYPE) {
            GenericSalesViewHolder(CtLandingSalesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DynamicSalesViewHolder(CtLandingSalesViewDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The `!!` relies on getItemCount returning 1 only when data is set. The casts rely on
        // getItemViewType having picked the holder for this same data.
        if (getItemViewType(position) == GENERIC_SALE_VIEW_TYPE) {
            (holder as GenericSalesViewHolder).bind(salesUiData!! as SalesUiData.GenericSalesLandingData)
        } else {
            (holder as DynamicSalesViewHolder).bind(salesUiData!! as SalesUiData.DynamicSalesUiData)
        }
    }

    fun updateData(salesUiData: SalesUiData) {
        this.salesUiData = salesUiData
        // A full refresh is used because both the count (0 or 1) and the view type can change with
        // new data.
        notifyDataSetChanged()
    }

    /**
     * This is an inner class so that it can reach the adapter's languages and click listener.
     */
    inner class GenericSalesViewHolder(private val binding: CtLandingSalesViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(salesUiData: SalesUiData.GenericSalesLandingData) {
            binding.salesBannerHeadingTv.text = salesUiData.title
            binding.salesBannerSubHeadingTv.text = salesUiData.description

            salesUiData.termsConditionsUrl.apply {
                binding.salesTermsAndConditionsTv.isVisible =
                    this.isNotBlank() && salesUiData.shouldShowTermsAndConditions
                // The listener reads onTermsAndConditionsClickListener when clicked, so a listener
                // assigned after binding is still used.
                binding.salesTermsAndConditionsTv.setOnClickListener {
                    onTermsAndConditionsClickListener?.invoke(salesUiData.termsConditionsUrl)
                }
            }

            binding.salesTermsAndConditionsTv.text = languages.get(R.string.sales_TCs)
        }
    }

    inner class DynamicSalesViewHolder(private val binding: CtLandingSalesViewDynamicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The block runs with the view's Context as receiver. Its value is that of the final
         * imageUrl?.let, hence the Unit? return type.
         */
        fun bind(salesUiData: SalesUiData.DynamicSalesUiData): Unit? = binding.root.context.run {
            val isDarkMode = ThemeUtil.isDarkMode(this)
            // Each value is chosen with the current dark-mode flag. A null result skips that step,
            // so the view keeps whatever colour or image it already has.
            val backgroundColor = salesUiData.backgroundColor.getResourceByModeOrNull(isDarkMode)
            val captionColor = salesUiData.captionColor.getResourceByModeOrNull(isDarkMode)
            val textColor = salesUiData.textColor.getResourceByModeOrNull(isDarkMode)
            val linkColor = salesUiData.linkColor.getResourceByModeOrNull(isDarkMode)
            val imageUrl = salesUiData.image.getResourceByModeOrNull(isDarkMode)

            backgroundColor?.let {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                binding.salesBannerView.setCardBackgroundColor(Color.parseColor(it))
            }

            captionColor?.let {
                binding.txtSaleCaption.setTextColor(Color.parseColor(it))
            }

            textColor?.let {
                binding.txtSaleTitle.setTextColor(Color.parseColor(it))
                binding.txtSaleDescription.setTextColor(Color.parseColor(it))
            }

            linkColor?.let { url ->
                val linkTextColor = Color.parseColor(url)
                binding.txtTermsAndConditions.setTextColor(linkTextColor)
                // The info icon is tinted with the same link colour and placed at the start of the
                // terms text.
                val drawable = AppCompatResources.getDrawable(this, R.drawable.ct_info_black)
                drawable?.apply { DrawableCompat.setTint(this, linkTextColor) }
                binding.txtTermsAndConditions.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }

            binding.txtSaleCaption.apply {
                text = salesUiData.saleCaption
                isVisible = salesUiData.showCaption
            }

            binding.txtSaleTitle.apply {
                text = salesUiData.saleTitle
                isVisible = salesUiData.showTitle
            }

            binding.txtSaleDescription.apply {
                // `this@run` is the Context. When the description is null, both its text and its
                // visibility keep their previous values.
                formatDescription(salesUiData.saleDescription, this@run)?.let {
                    text = it
                    isVisible = salesUiData.showDescription
                }
            }

            binding.txtTermsAndConditions.apply {
                salesUiData.termsConditionsUrl.apply {
                    // The link is shown only when both the URL is non-blank and the flag is set.
                    isVisible = this.isNotBlank() && salesUiData.shouldShowTermsAndConditions
                    setOnClickListener {
                        onTermsAndConditionsClickListener?.invoke(salesUiData.termsConditionsUrl)
                    }
                }
            }

            imageUrl?.let {
                // The image is loaded only when a URL was found for the current mode.
                binding.imgSale.load(this, it)
            }
        }
    }
}
