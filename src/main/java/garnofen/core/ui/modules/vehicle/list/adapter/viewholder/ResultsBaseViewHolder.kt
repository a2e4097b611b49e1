/*
 * Fills one row of a vehicle results list from an AvailabilityItem, driven by a single bind call
 * per row. bind looks up the row's child views by id and then runs a fixed series of private setup
 * steps, each of which owns one area of the row: name and size, bags, fuel, transmission,
 * supplier, price, discount and offer chips, pickup information and loyalty. Most steps first hide
 * their view and show it again only when the item has usable data, so a recycled row never keeps
 * values from the item it showed before. The only shared state is the injected collaborators held
 * as constructor fields, and subclasses may extend bind because it is open.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.helpers.ImageUtils
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyChipView
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.ui.modules.vehicle.view.SupplierRatingView
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.vo.priceDisplay.PriceDisplayFactory
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import java.util.Locale

abstract class ResultsBaseViewHolder(
    itemView: View,
    private val core: RentalCore,
    private val ctSettings: CTSettings,
    private val ratingsUseCase: RatingsUseCase,
    private val onItemClickListener: ((AvailabilityItem) -> Unit)?,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val languages: Languages
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Must run again each time the row is reused for another item, because every view is
     * overwritten here and only the pickup view is reset to GONE before its setup step runs. The
     * loyalty and custom-cash flags are passed in per call rather than held by the holder.
     */
    open fun bind(
        car: AvailabilityItem,
        position: Int,
        loyalty: Loyalty,
        isCustomCashTreatment: Boolean
    ) {
        val vehicleImage = itemView.findViewById<ImageView>(R.id.vehicleImage)
        val priceTitle = itemView.findViewById<TextView>(R.id.priceTitle)
        val passengersText = itemView.findViewById<TextView>(R.id.passengersText)
        val pickupType = itemView.findViewById<TextView>(R.id.pickupType)

        // Keeps the bound item on the row view itself, so code that holds only the view can get
        // the item back.
        itemView.tag = car

        // Notify listener on click
        itemView.setOnClickListener { onItemClickListener?.invoke(car) }

        // The picture is loaded only when the vehicle and its picture are both present.
        car.vehicle?.picture?.let { ImageUtils.loadWithGlide(itemView.context, vehicleImage, it) }
        // The description includes the adapter position, so each row gets a different value, such
        // as "carBlock 3" for position 3.
        itemView.contentDescription = "carBlock $position"
        priceTitle.contentDescription = "txtCarBlockPrice"

        // Setup number of passengers
        passengersText.text = car.vehicle?.passenger?.takeIf { it > 0 }?.let { itemView.context.getString(R.string.Carblock_People).replace("\${x}", it.toString()) } ?: ""

        // Setup Vehicle Name & Category Size
        setupVehicleNameAndCategorySize(car)

        // Setup bags info
        setupBags(car)

        // Setup Fuel Policy
        setupFuelPolicy(car)

        // Setup TransmissionType
        setupTransmission(car)

        // setup Pickup Type
        pickupType.visibility = View.GONE
        

        // Setup Supplier image & rating
        setupSupplier(car, ratingsUseCase)

        // Setup Price details
        setupPriceDisplay(car, isCustomCashTreatment)

        // Setup Percentage Discount Chip
        setupPercentageDiscountChip(car)

        // Setup Special Offer and GarnoFen Cash
        setupSpecialOfferBonuses(car, isCustomCashTreatment)

        // Setup Information
        setupInformation(
            car,
            car.infoWrapper?.pickupLocation,
            car.infoWrapper?.measure + car.infoWrapper?.unit
        )

        // Bind Loyalty
        bindLoyalty(car, loyalty)
    }

    /**
     * Binds the chip and shows it only when the loyalty object reports that it is enabled for this
     * item's loyalty extension. Otherwise the chip is hidden, so a reused row cannot keep a chip
     * from its previous item.
     */
    private fun bindLoyalty(car: AvailabilityItem, loyalty: Loyalty) {
        val loyaltyView = itemView.findViewById<ResultsLoyaltyChipView>(R.id.resultsLoyaltyChipView)
        if (loyalty.isEnabled(car.extensions?.loyalty, true)) {
            loyaltyView.bind(car, loyalty)
            loyaltyView.visibility = View.VISIBLE
        } else {
            loyaltyView.visibility = View.GONE
        }
    }

    /**
     * Builds the title and subtitle from the vehicle name and a size string resource chosen by the
     * resolved category. When no matching resource exists, the title is only the cleaned name.
     */
    private fun setupVehicleNameAndCategorySize(car: AvailabilityItem) {
        val carVehicleTitle = itemView.findViewById<TextView>(R.id.vehicleTitle)
        val carVehicleSubtitle = itemView.findViewById<TextView>(R.id.vehicleSubtitle)

        // Custom "OrSimilar"
        val sanitizedVehicleName = car.vehicle?.name?.let { sanitizedVehicleName ->
            sanitizedVehicleName.replace(itemView.context.getString(R.string.vehicle_orsimilar).lowercase(Locale.getDefault()), "")
        } ?: ""

        // Category Size
        val resolvedCategoryType = classTypeCategoryResolver.resolveCategoryType(car.vehicle?.size.toString())
        val resources = itemView.context.resources
        val sizeResName = "Size.$resolvedCategoryType"
        // Looks up a string resource whose name is built from the resolved category type. A result
        // of 0 means no such resource exists, and then the title is the name alone, with no subtitle.
        val resId = resources.getIdentifier(sizeResName, "string", itemView.context.packageName)
        if (resId != 0) {
            val categorySize = itemView.context.getString(resId)

            // An item without special offers counts as not a guaranteed model, and the factory
            // then gets false.
            val guaranteedCarModelCheck =
                car.specialOffers()?.let { SpecialOfferHelper.isGuaranteedCarModel(it) } ?: false

            val vehicleHeaderVO = VehicleHeaderFactory.createVehicleHeaderVO(
                guaranteedCarModelCheck,
                sanitizedVehicleName,
                categorySize,
                itemView.context.getString(R.string.vehicle_orsimilar)
            )

            carVehicleTitle.text = vehicleHeaderVO.title
            carVehicleSubtitle.text = vehicleHeaderVO.subtitle
        } else {
            carVehicleTitle.text = sanitizedVehicleName
            carVehicleSubtitle.text = ""
        }
    }

    /**
     * Decides which chips appear in the offer chip row. With custom cash treatment, the cash chip
     * and the row are shown only when a cash offer exists. Zero excess then takes precedence over
     * the bonus label: when the setting is on and the item has a non-zero zero-excess id, the
     * special chip shows the zero-excess text instead of any bonus label.
     */
    private fun setupSpecialOfferBonuses(car: AvailabilityItem, isCustomCashTreatment: Boolean) {
        val specialOfferChips = itemView.findViewById<LinearLayout>(R.id.specialOfferChips)
        val specialOfferChip = itemView.findViewById<TextView>(R.id.specialOffers)
        val cashOfferChip = itemView.findViewById<TextView>(R.id.cashOfferChip)

        val specialOffers = car.specialOffers()

        // A missing offers list or a missing bonus label both become 0, which
        // setSpecialOfferTagText treats as having no label.
        val specialOfferBonusLabel =
            specialOffers?.let { SpecialOfferHelper.specialOfferBonusLabel(it) } ?: 0
        val garnofenCash = specialOffers?.let { SpecialOfferHelper.garnofenCash(it) }

        if (isCustomCashTreatment) {
            garnofenCash?.let {
                cashOfferChip.visibility = View.VISIBLE
                cashOfferChip.text = it.shortText
                specialOfferChips.visibility = View.VISIBLE
            } ?: run {
                cashOfferChip.visibility = View.GONE
                specialOfferChips.visibility = View.GONE
            }
        }

        if (ctSettings.isZeroExcessEnabled && car.zeroExcessId != 0) {
            specialOfferChips.visibility = View.VISIBLE
            specialOfferChip.visibility = View.VISIBLE
            specialOfferChip.text =
                itemView.context.getString(R.string.SpecialOffer_ZeroExcessAvailable)
        } else {
            setSpecialOfferTagText(specialOfferBonusLabel, specialOfferChips, specialOfferChip)
        }
    }

    /**
     * message is a string resource id, and 0 means there is no label. A non-zero id shows both the
     * chip and its row with that text, while 0 hides only the chip and leaves the row's visibility
     * as earlier steps set it.
     */
    private fun setSpecialOfferTagText(
        message: Int,
        specialOfferChips: LinearLayout,
        specialOfferChip: TextView
    ) {
        if (message != 0) {
            specialOfferChips.visibility = View.VISIBLE
            specialOfferChip.visibility = View.VISIBLE
            specialOfferChip.text = itemView.context.getString(message)
        } else {
            specialOfferChip.visibility = View.GONE
        }
    }

    /**
     * Fills the two price views, and the layout type decides which view holds which text. For
     * SORT_DAILY_INCLUSIVE, the styled price goes in the subtitle and the factory's subtitle text
     * goes in the title in bold. For any other type, the styled price is the title and the
     * subtitle text sits below it.
     */
    private fun setupPriceDisplay(car: AvailabilityItem, isCustomCashTreatment: Boolean) {
        val priceTitle = itemView.findViewById<TextView>(R.id.priceTitle)
        val priceSubtitle = itemView.findViewById<TextView>(R.id.priceSubtitle)

        val isSortPrice = car.priceDisplayLayoutType() == "SORT_DAILY_INCLUSIVE"

        // Elvis binds tighter than &&, so this reads as the flag AND (the before-discount total
        // exceeds 0.0). For example, the flag set with a total of 0.0 or null gives false and no
        // strikethrough.
        val displayStrikethrough = car.isDisplayStrikethrough && car.totalPriceBeforeDiscount?.let { it > 0.0 } ?: false

        val priceDisplay = PriceDisplayFactory.createPriceDisplay(
            isSortPrice,
            car.totalPriceString,
            car.totalPriceBeforeDiscountString,
            displayStrikethrough,
            car.getPerDayPriceString(core),
            car.rentalDuration(),
            car.specialOffers()?.let { SpecialOfferHelper.garnofenCash(it) != null && isCustomCashTreatment }
                ?: false)

        // Passed into the styled price text; how the colour is used is up to the price display
        // object.
        val redColor = ContextCompat.getColor(itemView.context, R.color.ct_red)

        if (isSortPrice) {
            priceSubtitle.text = priceDisplay.spannedPriceDisplay(itemView.context, redColor)
            priceTitle.text = priceDisplay.subTitle(languages)
            priceTitle.typeface = Typeface.DEFAULT_BOLD
        } else {
            priceTitle.text = priceDisplay.spannedPriceDisplay(itemView.context, redColor)
            priceSubtitle.text = priceDisplay.subTitle(languages)
        }
    }

    /**
     * Hidden first, then shown only when the discount has both a positive percentage and a
     * positive amount. For example, a percentage of "15" with an amount of 12.5 shows the
     * formatted text with 15 and "%". A missing discount defaults to "0" and 0.0, so the chip
     * stays hidden.
     */
    private fun setupPercentageDiscountChip(car: AvailabilityItem) {
        val percentageChip = itemView.findViewById<TextView>(R.id.percentageDiscountChip)

        val specialOffers = car.specialOffers()

        percentageChip.visibility = View.GONE

        specialOffers?.let {offers ->
            val specialDiscount = SpecialOfferHelper.specialOfferDiscount(offers)
            val discountAmount = specialDiscount?.discountAmount ?: 0.0
            val percentageValue = specialDiscount?.percentageValue ?: "0"

            if (percentageValue.isNotEmpty() && percentageValue.toInt() > 0 && discountAmount > 0.0) {
                percentageChip.visibility = View.VISIBLE
                percentageChip.text = itemView.context.getString(R.string.percentage_minus_format, percentageValue.toInt(), "%")
            }
        }
    }

    private fun setupSupplier(
        car: AvailabilityItem,
        ratingsUseCase: RatingsUseCase
    ) {
        val supplierRatingView = itemView.findViewById<SupplierRatingView>(R.id.supplierRatingView)
        supplierRatingView.setupSupplier(car, ratingsUseCase)
    }

    /**
     * Always visible. The text is the resource id returned for the vehicle's transmission, which
     * may be null.
     */
    private fun setupTransmission(car: AvailabilityItem) {
        val transmissionText = itemView.findViewById<TextView>(R.id.transmissionText)
        transmissionText.visibility = View.VISIBLE

        val transmitionType = StringBuilders.getTransmissionType(car.vehicle?.transmission)
        transmissionText.setText(transmitionType)

        // Only the auto transmission string selects the auto gearbox icon; every other result,
        // including an unknown transmission, uses the plain gearbox icon.
        val drawable =
            if (transmitionType == R.string.vehicle_transmission_auto) R.drawable.ct_gearbox_auto else R.drawable.ct_gearbox
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            transmissionText,
            drawable,
            0,
            0,
            0
        )

    }

    private fun setupFuelPolicy(car: AvailabilityItem) {
        val fuelPolicyText = itemView.findViewById<TextView>(R.id.fuelPolicyText)
        val fuelPolicy = car.extensions?.fuelPolicy

        // Hides the line when the policy is missing or empty, or when it maps to the generic
        // "other" label, so that label is never shown.
        if (fuelPolicy == null || fuelPolicy == "" || StringBuilders.getFuelPolicyType(fuelPolicy) == R.string.vehicle_type_other) {
            fuelPolicyText.visibility = View.GONE
            return
        }

        fuelPolicyText.text = itemView.context.getString(StringBuilders.getFuelPolicyType(fuelPolicy))
        fuelPolicyText.visibility = View.VISIBLE
    }

    /**
     * Hidden unless the vehicle has a baggage count above zero. The count decides the word: 1
     * gives "1" plus the singular bag text, and 3 gives "3" plus the plural bags text. A null
     * vehicle, null baggage or zero leaves the view hidden.
     */
    private fun setupBags(car: AvailabilityItem) {
        val bagsText = itemView.findViewById<TextView>(R.id.bagsText)
        var bagLabel = R.string.vehicle_bags
        bagsText.visibility = View.GONE

        car.vehicle?.let { vehicle ->
            vehicle.baggage?.let { baggage ->
                if (baggage > 0) {
                    if (baggage > 1) {
                        bagLabel = R.string.vehicle_bags
                        bagsText.text =
                            String.format("%d %s", baggage, itemView.context.getString(bagLabel))
                    } else {
                        bagLabel = R.string.vehicle_bag
                        bagsText.text =
                            String.format("%d %s", baggage, itemView.context.getString(bagLabel))
                    }
                    bagsText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets the leading icon and the label text resolved from the pickup location. It does not
     * change visibility; the caller makes the view visible afterwards.
     */
    private fun setupPickupType(
        pickupLocation: Info.PickupLocation,
        @DrawableRes iconResourceId: Int
    ) {
        val pickupType = itemView.findViewById<TextView>(R.id.pickupType)
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            pickupType,
            iconResourceId,
            0,
            0,
            0
        )
        pickupType.text = itemView.context.getString(StringBuilders.pickupLocation(pickupLocation))
    }

    /**
     * Shows the pickup line only when the info wrapper and the location are present and the
     * location's label is not the generic "other" label; otherwise the view stays GONE from bind.
     * At an airport, the location name chooses the icon, and any name not listed here falls back
     * to the airplane icon. Any other value of atAirport shows a place icon and a distance text.
     */
    private fun setupInformation(
        car: AvailabilityItem,
        pickupLocation: Info.PickupLocation?,
        distance: String
    ) {
        val pickupType = itemView.findViewById<TextView>(R.id.pickupType)
        val pickupLocationLabel = StringBuilders.pickupLocation(pickupLocation)
        if (car.infoWrapper != null && pickupLocation != null && pickupLocationLabel != R.string.vehicle_type_other) {
            when (pickupLocation.atAirport) {
                true -> {
                    when (pickupLocation.name) {
                        "VWF_5.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_4.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_meet_and_greet)
                        "VWF_1.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_2.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_3.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_6.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_location_on_black_16dp)
                        "VWF_9.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_bus)
                        "VWF_11.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_14.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                        "VWF_15.VWF.X" ->
                            setupPickupType(pickupLocation, R.drawable.ct_directions_railway_black_18dp)
                        else ->
                            setupPickupType(pickupLocation, R.drawable.ct_airplanemode_active)
                    }
                }
                else -> {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        pickupType,
                        R.drawable.ct_place_black_16dp,
                        0,
                        0,
                        0
                    )
                    // Puts the given distance string in place of the "${x}" placeholder in the
                    // distance resource text.
                    pickupType.text = itemView.context.getString(R.string.DistancePickupX).replace("\${x}", distance)
                }
            }

            // Reached for both branches, so whenever the checks above pass, the pickup line is
            // shown with either an airport label or a distance.
            pickupType.visibility = View.VISIBLE
        }
    }
}
