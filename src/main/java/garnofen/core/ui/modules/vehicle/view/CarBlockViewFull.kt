/*
 * Draws a full car result block from a prepared CarBlockData. initCarBlockWithData is the entry
 * point and does nothing when the data is null. Otherwise it sets the title and subtitle, the
 * feature rows and the pickup row, then hands offers, discount, price, picture, ratings and
 * loyalty to CarBlockViewHelper. The optional rows are switched back to VISIBLE when data exists,
 * so a reused block reflects new data.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import garnofen.core.databinding.CtCarBlockConstraintBinding
import garnofen.core.ui.modules.vehicle.CarBlockViewHelper
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.showDrawableStart

class CarBlockViewFull @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: CtCarBlockConstraintBinding =
        CtCarBlockConstraintBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setCarFeatures(carBlockData: CarBlockData) {
        with(binding) {
            // Seat and transmission text are shown as given; an empty value leaves the row in
            // place rather than hiding it.
            seatsText.text = carBlockData.seatQuantity
            transmissionText.text = carBlockData.vehicleTransmission
            // The relative start slot mirrors under right-to-left layouts. The 0 arguments mean no
            // drawable on the other sides.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                transmissionText, carBlockData.vehicleTransmissionResId, 0, 0, 0
            )

            carBlockData.vehicleFuelPolicyItem?.let { vehicleFuelPolicyItem ->
                fuelPolicyText.apply {
                    showDrawableStart(vehicleFuelPolicyItem.drawableResId)
                    text = vehicleFuelPolicyItem.text
                    setTextColor(vehicleFuelPolicyItem.textColor)
                }
                // VISIBLE is set explicitly to undo a GONE left by earlier data.
                fuelPolicyText.visibility = VISIBLE
            } ?: run {
                fuelPolicyText.visibility = GONE
            }

            carBlockData.ecoFriendlyOrMileageItem?.let { ecoFriendlyOrMileageItem ->
                ecoFriendlyOrMileage.apply {
                    showDrawableStart(ecoFriendlyOrMileageItem.drawableResId)
                    text = ecoFriendlyOrMileageItem.text
                    setTextColor(ecoFriendlyOrMileageItem.textColor)
                }
                ecoFriendlyOrMileage.visibility = VISIBLE
            } ?: run {
                // INVISIBLE, unlike the GONE used for fuel policy, keeps this row's space in the
                // layout.
                ecoFriendlyOrMileage.visibility = INVISIBLE
            }
        }
    }

    private fun setPickUpLocation(carBlockData: CarBlockData) {
        // The pickup row is never hidden; its text and drawable come straight from the data.
        binding.pickupType.apply {
            text = carBlockData.pickupText
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.pickupType, carBlockData.pickupDrawableResId, 0, 0, 0
            )
        }
    }

    /**
     * languages is used only by showPrice.
     */
    fun initCarBlockWithData(carBlockData: CarBlockData?, languages: Languages) {
        carBlockData?.let { blockData ->
            CarBlockViewHelper.showVehicleNameAndCategorySize(
                blockData, binding.vehicleTitle, binding.vehicleSubtitle
            )
            setCarFeatures(blockData)
            setPickUpLocation(blockData)

            // Which chips appear is left entirely to the helper.
            CarBlockViewHelper.showSpecialOffers(
                blockData,
                binding.specialOfferChip,
                binding.cashOfferChip,
                binding.specialOfferWrapper,
                binding.txtLongRangeEVChip
            )

            CarBlockViewHelper.showDiscountChip(
                blockData, binding.percentageDiscountChip
            )

            with(binding) {
                CarBlockViewHelper.showPrice(
                    context,
                    blockData,
                    languages,
                    priceTitle,
                    priceSubtitle
                )

                CarBlockViewHelper.showVehiclePicture(context, vehicleImage, blockData.vehiclePicture)
                CarBlockViewHelper.showSupplierRatings(blockData, supplierRatingView)
                CarBlockViewHelper.showLoyalty(blockData, resultsLoyaltyChipView, resultsLoyaltyChipViewContainer)
            }
        }
    }
}
