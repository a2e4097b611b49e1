/*
 * Binds one recommended-car row in a RecyclerView. bind turns the AvailabilityItem into car block
 * data through the use case and fills the full car block view, then looks up the vendor's supplier
 * config by its short company name. When a supplier is found, its localized tagline is set and its
 * branding is applied: the dark path is tried first, and the light path runs only when dark mode
 * is off. Both paths pass a text colour, a border colour and a logo to supplierColors, which tints
 * the texts, loads the logo and recolours the row's border drawables. Row taps go to the optional
 * listener with the bound car.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.pojo.SupplierConfig as Supplier
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

internal class RecommendedVehicleViewHolder(
    itemView: View,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val carBlockUseCase: CarBlockUseCase,
    private val onItemClickListener: ((car: AvailabilityItem) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once per holder and reused on every bind; the !! throws at
     * construction if the inflated layout lacks the id.
     */
    private val viewCarBlock: CarBlockViewFull = itemView.findViewById<CarBlockViewFull>(R.id.viewCarBlock)!!

    private val headerText: TextView = itemView.findViewById<TextView>(R.id.headerText)!!

    private val taglineText: TextView = itemView.findViewById<TextView>(R.id.taglineText)!!

    private val headerBorder: LinearLayout = itemView.findViewById<LinearLayout>(R.id.headerBorder)!!

    private val footerBanner: LinearLayout = itemView.findViewById<LinearLayout>(R.id.footerBanner)!!

    private val topNoStrokeBorder: LinearLayout = itemView.findViewById<LinearLayout>(R.id.topNoStrokeBorder)!!

    private val topRightBorder: LinearLayout = itemView.findViewById<LinearLayout>(R.id.topRightBorder)!!

    private val cardBorder: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cardBorder)!!

    private val supplierLogo: ImageView = itemView.findViewById<ImageView>(R.id.preferredSupplierLogo)!!

    // Returns true whenever dark mode is active, even if the supplier has no dark colours set
    private fun showDarkView(supplier: Supplier): Boolean {
        // In dark mode the light colours are never used, so a supplier with a blank dark colour
        // gets no tint at all in dark mode.
        if (ThemeUtil.isDarkMode(itemView.context)) {
            val supplierTextColor = supplier.darkPreferredTextColor
            val supplierBorderColor = supplier.darkPreferredBorderColor
            // Both colours must be non-blank; if either is blank, the text colours, logo and
            // borders are all left untouched.
            if (supplierTextColor.isNotBlank() && supplierBorderColor.isNotBlank())
                supplierColors(supplierTextColor, supplierBorderColor, supplier.darkPreferredLogo)
            return true
        }
        return false
    }

    private fun showLightView(supplier: Supplier) {
        val supplierTextColor = supplier.preferredTextColor
        val supplierBorderColor = supplier.preferredBorderColor
        // Same rule as the dark path: a blank text or border colour skips text, logo and border
        // changes together.
        if (supplierTextColor.isNotBlank() && supplierBorderColor.isNotBlank())
            supplierColors(supplierTextColor, supplierBorderColor, supplier.preferredLogo)
    }

    private fun supplierColors(
        supplierTextColor: String,
        supplierBorderColor: String,
        logo: String?
    ) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparseable string
        // throws IllegalArgumentException before any view is changed.
        val textColor = Color.parseColor(supplierTextColor)
        val borderColor = Color.parseColor(supplierBorderColor)
        headerText.setTextColor(textColor)
        taglineText.setTextColor(textColor)
        // The logo is loaded before the drawable check, so it is applied even when the backgrounds
        // are not GradientDrawables.
        supplierLogo.loadSupplierLogo(logo)
        // mutate() gives each view its own drawable state, so recolouring this row does not change
        // other views inflated from the same background resource.
        val backgroundDrawableHeader = headerBorder.background?.mutate()
        val backgroundDrawableFooter = footerBanner.background?.mutate()
        val backgroundDrawableTopLeft = topNoStrokeBorder.background?.mutate()
        val backgroundDrawableTopRight = topRightBorder.background?.mutate()
        val backgroundDrawableCard = cardBorder.background?.mutate()
        // Nothing is recoloured unless all five backgrounds are GradientDrawables; a null or other
        // drawable type in any one of them skips the whole block.
        if (backgroundDrawableFooter is GradientDrawable &&
            backgroundDrawableHeader is GradientDrawable &&
            backgroundDrawableTopLeft is GradientDrawable &&
            backgroundDrawableTopRight is GradientDrawable &&
            backgroundDrawableCard is GradientDrawable
        ) {
            // Header, footer and top-left get a fill colour, while the card and top-right get only
            // a stroke in the same colour.
            backgroundDrawableHeader.setColor(borderColor)
            backgroundDrawableFooter.setColor(borderColor)
            backgroundDrawableTopLeft.setColor(borderColor)
            // The stroke width is the small_spacing dimension rounded to whole pixels.
            val strokeWidth =
                itemView.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            backgroundDrawableCard.setStroke(strokeWidth, borderColor)
            backgroundDrawableTopRight.setStroke(strokeWidth, borderColor)
        }
    }

    fun bind(car: AvailabilityItem, isCustomCashTreatment: Boolean) {
        val carBlockData = carBlockUseCase.toCarBlockData(car, isCustomCashTreatment, itemView.context)
        viewCarBlock.initCarBlockWithData(carBlockData, languages)
        // A null vendor becomes an empty name for the lookup; if no supplier matches, neither the
        // tagline nor the colours are set in this call.
        val supplier = ctSettings.findSupplierByName(car.vendor?.companyShortName ?: "")
        supplier?.let {
            // The tagline key is built from the supplier name: for a name "X" it is
            // "PrefSupplier.Tagline.Mobile.X". An empty name skips the tagline but still applies
            // the colours.
            if (it.name.isNotEmpty()) {
                taglineText.text =
                    languages.getDynamicOrLocalString(
                        itemView.context,
                        "PrefSupplier.Tagline.Mobile." + it.name
                    )
            }
            // showDarkView returns true in dark mode even when it applied nothing, so the light
            // colours are used only outside dark mode.
            if (!showDarkView(it)) {
                showLightView(it)
            }
        }
        // The listener is set again on every bind so that it captures the current car; with a null
        // listener, taps do nothing.
        itemView.setOnClickListener {
            onItemClickListener?.invoke(car)
        }
    }
}
