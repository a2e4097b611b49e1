/*
 * Fills a receipt card with one booking's vehicle summary. The layout is inflated into this view
 * at construction, and setVehicleDetails then passes the booking's specs, vendor logo, pickup
 * location and fees to one setup helper per row. Each helper either writes text and a start
 * drawable into its TextView or hides that TextView with GONE. The image, title, seats and
 * transmission rows are set only when vehicleSpecs is non-null. The fuel policy, pickup and
 * fuel-or-mileage rows always run, and they may receive nulls.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.databinding.CtCarBlockReceiptViewBinding
import garnofen.core.db.Booking
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.CarBlockViewHelper
import garnofen.core.utils.LocationTypeMapping
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import garnofen.core.utils.extensions.capitalized
import garnofen.core.utils.extensions.showDrawableStart
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.hasSupportedMileageTypes
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import java.util.Locale

class CarBlockReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: CtCarBlockReceiptViewBinding =
        CtCarBlockReceiptViewBinding.inflate(LayoutInflater.from(context), this, true)
    val colorOnSurface: Int = context.getColorFromAttr(R.attr.colorOnSurface)

    fun setVehicleDetails(booking: Booking) {
        // Lowercasing with Locale.ROOT keeps the resolver lookup the same on every device locale.
        // A missing spec or category name falls back to "other".
        val carClassName = booking.vehicleSpecs?.carCategoryName?.lowercase(Locale.ROOT) ?: "other"
        val localisedClassName = context.getString(LocalClassTypeCategoryResolver.localisedCarClassName(carClassName))

        // copy builds a display-only VehicleSpecs, so the booking's own specs keep their values.
        // The replace is case-sensitive, so only the lowercased "or similar" phrase is stripped
        // from the model.
        booking.vehicleSpecs?.copy(
            carModel = booking.vehicleSpecs?.carModel?.replace(
                context.getString(R.string.vehicle_orsimilar).lowercase(Locale.ROOT), ""
            ) ?: "",
            carCategoryName = localisedClassName
        )?.let { vehicleSpecs ->
            setUpCarImage(vehicleSpecs.carImage, booking.vendorInfo?.vendorLogo)
            setupVehicleModelAndSize(vehicleSpecs)
            // A null or non-numeric seat string becomes 0, and setUpSeatQty hides the row for 0.
            setUpSeatQty(vehicleSpecs.carSeats?.toIntOrNull() ?: 0)
            setUpTransmissionType(vehicleSpecs.carTransmission)
        }
        // These rows read the original specs, not the copy, so they still run when vehicleSpecs is
        // null.
        setUpFuelPolicy(booking.vehicleSpecs?.fuelPolicyType, booking.vehicleSpecs?.carFuelType)
        setUpPickUpLocation(booking.locationInfo?.pickupLocationType)

        // Only the first fee whose purpose passes hasSupportedMileageTypes supplies the mileage
        // type. A null fee list or no match passes null.
        setUpFuelTypeOrMileage(
            booking.vehicleSpecs?.carFuelType,
            booking.feesList?.firstOrNull { it.purpose.hasSupportedMileageTypes() }?.purpose
        )
    }

    private fun setUpCarImage(carImage: String?, vendorLogo: String?) {
        // A missing image or logo is passed as an empty string rather than null.
        loadWithGlide(
            context, binding.receiptVehicleImage, carImage ?: ""
        )
        ImageWrapper.loadSupplierLogo(binding.receiptLogo, vendorLogo ?: "")
    }

    private fun setUpFuelTypeOrMileage(
        fuelType: String?,
        mileageType: String?,
    ) {

        // The helper chooses between an eco-friendly label and a mileage label. A null result
        // hides the row.
        CarBlockViewHelper.ecoFriendlyOrMileage(context, fuelType, mileageType)
            ?.let { vehicleFuelTypeOrMileageItem ->
                binding.txtVehicleFuelType.apply {
                    text = vehicleFuelTypeOrMileageItem.text
                    showDrawableStart(
                        vehicleFuelTypeOrMileageItem.drawableResId
                    )
                    setTextColor(vehicleFuelTypeOrMileageItem.textColor)
                }
            } ?: run { binding.txtVehicleFuelType.visibility = GONE }
    }

    private fun setUpFuelPolicy(fuelPolicyType: String?, carFuelType: String?) {
        // getFuelPolicyType maps the policy type to a string resource, and a blank resolved text
        // hides the row.
        val fuelPolicy = context.getString(StringBuilders.getFuelPolicyType(fuelPolicyType))
        if (fuelPolicy.isNotBlank()) {
            // The comparison is exact and case-sensitive. Any other value, including null, gets
            // the gas station icon.
            val fuelDrawable = if (carFuelType == "Electric") {
                R.drawable.ct_eletric_fuel_icon
            } else {
                R.drawable.ct_local_gas_station_black_16dp
            }

            binding.txtVehicleFuelPolicy.apply {
                text = fuelPolicy
                showDrawableStart(fuelDrawable)
            }
        } else {
            binding.txtVehicleFuelPolicy.visibility = GONE
        }
    }

    private fun setUpPickUpLocation(pickupType: String?) {
        // The mapping returns a text resource and a drawable as a pair, destructured here. A null
        // result hides the row.
        LocationTypeMapping.locationTypeResourcePairOrNull(pickupType)
            ?.let { (locationTypeTextId, pickupDrawableId) ->
                binding.txtVehiclePickupType.apply {
                    text = context.getString(locationTypeTextId)
                    showDrawableStart(pickupDrawableId)
                }
            }
            ?: run { binding.txtVehiclePickupType.visibility = GONE }
    }

    private fun setUpSeatQty(carSeatsQty: Int) {
        val seats = if (carSeatsQty > 0) {
            // The backslash keeps "${x}" a literal placeholder rather than a Kotlin template. For
            // example, a count of 5 turns the placeholder into "5".
            context.getString(R.string.vehicle_seats_number)
                .replace("\${x}", carSeatsQty.toString())
        } else {
            ""
        }
        // With the branch above, seats is blank when the count is 0 or less, or when the resource
        // text itself resolves blank.
        if (seats.isNotBlank()) {
            binding.txtVehicleSeatQty.apply {
                text = seats
                showDrawableStart(R.drawable.ct_person_black_16dp)
            }
        } else {
            binding.txtVehicleSeatQty.visibility = GONE
        }
    }

    private fun setUpTransmissionType(s: String?) {
        // The raw string is matched against the constants' name strings. Any other value,
        // including null or different casing, hides the row.
        when (s) {
            Enumerable.transmissionType.Automatic.name -> binding.txtVehicleTransmission.apply {
                text = context.getString(R.string.vehicle_transmission_auto)
                showDrawableStart(R.drawable.ct_gearbox_auto)
            }
            Enumerable.transmissionType.Manual.name -> binding.txtVehicleTransmission.apply {
                text = context.getString(R.string.vehicle_transmission_manual)
                showDrawableStart(R.drawable.ct_gearbox)
            }
            else -> binding.txtVehicleTransmission.visibility = GONE
        }
    }

    private fun setupVehicleModelAndSize(vehicleSpecs: VehicleSpecs) {
        val title = binding.receiptVehicleTitle
        val subtitle = binding.receiptVehicleSubtitle

        // Nulls are passed as empty strings. The same lowercased "or similar" phrase used in
        // setVehicleDetails is handed to the factory.
        val vehicleHeaderVO = VehicleHeaderFactory.createVehicleHeaderVO(
            vehicleSpecs.carGuaranteed,
            vehicleSpecs.carModel ?: "",
            vehicleSpecs.carCategoryName ?: "",
            context.getString(R.string.vehicle_orsimilar).lowercase(Locale.ROOT)
        )

        // Only the title is capitalized; the subtitle is shown exactly as the factory builds it.
        title.text = vehicleHeaderVO.title.capitalized()
        subtitle.text = vehicleHeaderVO.subtitle
    }
}
