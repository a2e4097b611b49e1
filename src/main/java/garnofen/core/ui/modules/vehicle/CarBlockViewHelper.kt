/*
 * Fills the views of one vehicle result card from a CarBlockData: price lines, supplier rating,
 * discount and offer chips, title, picture and loyalty chip. It also builds one feature row that
 * is either an eco fuel label or a mileage label. Each public function takes the data plus the
 * views it writes and sets their text and visibility directly, keeping no state between calls, so
 * they can run in any order. The special-offers group calls three private chip helpers that each
 * report whether their chip ended up visible, and shows the shared wrapper only if at least one
 * did.
 */
package garnofen.core.ui.modules.vehicle

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.CarFeatureItem
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.Languages
import garnofen.core.utils.SupportedFuelTypes
import garnofen.core.vo.priceDisplay.PriceDisplayFactory

object CarBlockViewHelper {
    fun showPrice(
        context: Context,
        carBlockData: CarBlockData,
        languages: Languages,
        txtPriceTitle: TextView,
        txtPriceSubtitle: TextView
    ) {
        val priceDisplay = carBlockData.carBlockDataPriceDisplay
        // The factory receives all seven price fields, and the returned value object supplies both
        // the coloured spanned price and the subtitle text used below.
        val priceDisplayVO = PriceDisplayFactory.createPriceDisplay(
            isDailyPrice = priceDisplay.isDailyPrice,
            totalPrice = priceDisplay.totalPrice,
            localisedTotalPriceBeforeDiscount = priceDisplay.localisedTotalPriceBeforeDiscount,
            hasDiscount = priceDisplay.hasDiscount,
            pricePerDay = priceDisplay.pricePerDay,
            duration = priceDisplay.duration,
            isCustomCashTreatment = priceDisplay.isCustomCashTreatment
        )

        // This red is passed into spannedPriceDisplay, which decides which part of the price text
        // it colours.
        val color = ContextCompat.getColor(context, R.color.ct_red)
        // For daily prices the two lines swap roles: the subtitle text goes on top in bold and the
        // spanned price moves to the second line. Otherwise the spanned price is the title.
        if (carBlockData.carBlockDataPriceDisplay.isDailyPrice) {
            txtPriceSubtitle.text = priceDisplayVO.spannedPriceDisplay(context, color)
            txtPriceTitle.text = priceDisplayVO.subTitle(languages)
            txtPriceTitle.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            txtPriceTitle.text = priceDisplayVO.spannedPriceDisplay(context, color)
            txtPriceSubtitle.text = priceDisplayVO.subTitle(languages)
        }
    }

    fun showSupplierRatings(
        carBlockData: CarBlockData,
        supplierRatingView: SupplierRatingView
    ) {
        supplierRatingView.setupSupplier(
            carBlockData.isEnableSupplierRatings,
            carBlockData.ratingType,
            carBlockData.overallReview,
            carBlockData.supplierLogo
        )
    }

    fun showDiscountChip(
        carBlockData: CarBlockData,
        txtPercentageDiscountChip: TextView
    ) {
        // Whitespace-only text counts as blank, so the chip is hidden rather than shown empty.
        if (!carBlockData.vehicleDiscountText.isBlank()) {
            // Show discount chip
            txtPercentageDiscountChip.text = carBlockData.vehicleDiscountText
            txtPercentageDiscountChip.visibility = View.VISIBLE
        } else {
            // Hide discount chip
            txtPercentageDiscountChip.visibility = View.GONE
        }
    }

    fun showSpecialOffers(
        carBlockData: CarBlockData,
        specialOfferChipTextView: TextView,
        cashChipTextView: TextView,
        specialOffersWrapper: ViewGroup,
        txtLongRangeEVChip: TextView
    ) {

        // The wrapper is hidden first so that a view reused from an earlier bind does not stay
        // visible when this data has no chips.
        specialOffersWrapper.visibility = View.GONE

        // All three helpers run before the check, so every chip gets its own visibility set.
        // Calling them inside the || condition would short-circuit and leave later chips stale
        // once an earlier one returned true.
        val cashOffersVisible: Boolean = showCustomCashChip(carBlockData, cashChipTextView)
        val specialOfferVisible: Boolean = showSpecialOfferChip(carBlockData, specialOfferChipTextView)
        val longRangeEvVisible: Boolean = showLongRangeEVChip(carBlockData, txtLongRangeEVChip)

        if (cashOffersVisible || specialOfferVisible || longRangeEvVisible) {
            specialOffersWrapper.visibility = View.VISIBLE
        }
    }

    private fun showSpecialOfferChip(carBlockData: CarBlockData, txtSpecialOffers: TextView): Boolean {
        return if (carBlockData.specialOfferText.isNotBlank()) {
            txtSpecialOffers.text = carBlockData.specialOfferText
            txtSpecialOffers.visibility = View.VISIBLE
            true
        } else {
            txtSpecialOffers.visibility = View.GONE
            false
        }
    }

    private fun showLongRangeEVChip(carBlockData: CarBlockData, longRangeEVView: TextView): Boolean {
        // Text is cleared as well as hidden, so a reused view keeps no chip text from earlier
        // data.
        return if (carBlockData.longRangeEVData == null) {
            longRangeEVView.text = ""
            longRangeEVView.visibility = View.GONE
            false
        } else {
            longRangeEVView.text = carBlockData.longRangeEVData!!.chipText
            longRangeEVView.visibility = View.VISIBLE
            true
        }
    }

    private fun showCustomCashChip(carBlockData: CarBlockData, txtCashOfferChip: TextView): Boolean {
        return if (carBlockData.customCashTreatmentText.isNotBlank()) {
            txtCashOfferChip.text = carBlockData.customCashTreatmentText
            txtCashOfferChip.visibility = View.VISIBLE
            true
        } else {
            txtCashOfferChip.visibility = View.GONE
            false
        }
    }

    fun showVehicleNameAndCategorySize(
        carBlockData: CarBlockData,
        txtCarTitle: TextView,
        txtCarSubTitle: TextView
    ) {
        txtCarTitle.text = carBlockData.vehicleTitle
        txtCarSubTitle.text = carBlockData.vehicleSubtitle
    }

    fun showVehiclePicture(context: Context, imgCarPicture: ImageView, vehiclePictureUrl: String) {
        // A blank URL skips loading entirely, leaving whatever image the ImageView already holds.
        if (vehiclePictureUrl.isNotBlank()) {
            loadWithGlide(context, imgCarPicture, vehiclePictureUrl)
        }
    }

    /**
     * The eco check takes precedence: when SupportedFuelTypes treats the fuel as eco-friendly, the
     * result is the eco item or null, and mileage is never consulted. For example, "Hybrid" gives
     * the green hybrid label, while a non-eco fuel with "609.VCP.X" gives the unlimited-mileage
     * label.
     */
    fun ecoFriendlyOrMileage(context: Context, fuelType: String?, mileageLimitation: String?): CarFeatureItem? {
        return if (SupportedFuelTypes.isEcoFriendly(fuelType)) {
            ecoCarFeature(context, fuelType)
        } else {
            getMileageLimit(context, mileageLimitation)
        }
    }

    private fun getMileageLimit(context: Context, kmSearchParameter: String?): CarFeatureItem? {
        // Mileage rows use the theme's colorOnSurface for their text, unlike the fixed green of
        // the eco row.
        val iconColor = context.getColorFromAttr(R.attr.colorOnSurface)
        // Only these two exact codes produce an item; any other string or null returns null, so no
        // mileage row is shown.
        return when (kmSearchParameter) {
            "618.VCP.X" -> {
                CarFeatureItem(
                    drawableResId = R.drawable.ct_mileage,
                    text = context.getString(R.string.mileage_limited),
                    textColor = iconColor
                )
            }
            "609.VCP.X" -> CarFeatureItem(
                drawableResId = R.drawable.ct_mileage,
                text = context.getString(R.string.mileage_unlimited),
                textColor = iconColor
            )
            else -> null
        }
    }

    private fun ecoCarFeature(context: Context, fuelType: String?): CarFeatureItem? {
        val texto = ecoFuelText(context, fuelType)
        // A fuel type that isEcoFriendly accepts but ecoFuelText does not list yields "", so this
        // returns null and the card shows no feature row at all.
        if (texto.isNotBlank()) {
            return CarFeatureItem(
                R.drawable.ct_eco_friendly_icon,
                texto,
                ContextCompat.getColor(context, R.color.ct_green_ecologic)
            )
        }
        return null
    }

    private fun ecoFuelText(context: Context, fuelType: String?): String {
        // Matching is exact and case-sensitive, and "Electric_Plus" shares the plain electric
        // label.
        return when (fuelType) {
            "Hybrid" -> {
                context.getString(R.string.vehicle_fuel_hybrid)
            }
            "Electric", "Electric_Plus" -> {
                context.getString(R.string.vehicle_fuel_electric)
            }
            "PlugInHybrid" -> {
                context.getString(R.string.vehicle_fuel_plugin_hybrid)
            }
            else -> ""
        }
    }

    /**
     * The whole container is shown or hidden, not just the chip. displayHelpIcon defaults to false
     * and is passed straight to the chip setup.
     */
    fun showLoyalty(carBlockData: CarBlockData, loyaltyChip: ResultsLoyaltyChipView, loyaltyContainer: ViewGroup, displayHelpIcon: Boolean = false) {
        if (carBlockData.carBlockDataLoyalty.isEnabled) {
            loyaltyChip.setupLoyaltyInCarBlock(carBlockData.carBlockDataLoyalty, displayHelpIcon)
            loyaltyContainer.visibility = View.VISIBLE
        } else {
            loyaltyContainer.visibility = View.GONE
        }
    }
}
