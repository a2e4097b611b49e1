/*
 * Renders a booking's extras summary into inflated sub-layouts for luggage, cabin bags, sports
 * equipment, seats and in-flight vouchers. Callers go through updateExtras. With no booking
 * options it fills each of the luggage, sports and seat sections with a "none" placeholder;
 * otherwise it derives every section from the pricing total rows and the sports equipment info. In
 * both cases it then appends the voucher row. Every line is a CustomTextView made by addExtraRow,
 * bulleted in orange when it reports something booked and plain for placeholders. Sections are
 * cleared before being refilled, so rows appended through the public helpers pile up until the
 * next clear.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJSportsEquipmentItem
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta
import com.ixrerex.droid.easyjet.databinding.FlightExtrasViewBinding
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableUtils
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.extrasitem.ConditionalBagsInfoView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.bulletLabel
import dk.BagAllowanceHelper
import com.ixrerex.droid.common.utils.UIUtils
import java.text.MessageFormat
import ok.StringUtils2
import com.ixrerex.droid.easyjet.util.features.FeatureManager

class ItineraryFlightExtrasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the inflated layout; it is set once in init and read through the non-null getter
     * below.
     */
    private var _binding: FlightExtrasViewBinding? = null

    private val binding
        get() = _binding!!

    lateinit var featureManager: FeatureManager

    init {
        // Inflating with attachToParent true makes the layout's views children of this
        // LinearLayout.
        _binding = FlightExtrasViewBinding.inflate(LayoutInflater.from(context), this@ItineraryFlightExtrasView, true)
    }

    fun updateExtras(
        ejBookingOptionsPO: EJBookingOptionsPO?,
        vouchersCount: Int,
        numberOfSeatsBooked: Int,
        featureManager: FeatureManager,
        onGetBenefitsInformation: () -> Unit
    ) {
        this.featureManager = featureManager
        if (ejBookingOptionsPO == null) {
            showNoExtras()
        } else {
            bindOptions(ejBookingOptionsPO, numberOfSeatsBooked, onGetBenefitsInformation)
        }

        // Runs after either branch has cleared the sections, so each update leaves at most one
        // voucher row in the in-flight layout.
        showVouchers(vouchersCount)
    }

    private fun showNoExtras() {
        resetAndShowEmpty()
    }

    private fun bindOptions(
        ejBookingOptionsPO: EJBookingOptionsPO,
        seatsBooked: Int,
        onGetBenefitsInformation: () -> Unit
    ) {
        // A missing pricing or total gives an empty list, which still produces the no-luggage,
        // carry-on and seat rows below.
        val totalRows = ejBookingOptionsPO.pricing?.total?.rows ?: listOf()
        var totalWeight = 0
        var hasAnyWeightInfo = false
        // Only the first row styled as baggage supplies the luggage line, and its label is shown
        // as is.
        val baggageRow = totalRows.firstOrNull { it.style == "price.baggage" }

        // Filter Sports items, only selected
        val sportsEquipmentItems = mutableListOf<EJSportsEquipmentItem>().apply {
            // Large items come before small ones, and items with zero bookings are dropped.
            addAll(
                ejBookingOptionsPO.sportsEquipmentInfo?.largeItems.orEmpty().filter { it.itemsBooked > 0 }
            )
            addAll(
                ejBookingOptionsPO.sportsEquipmentInfo?.smallItems.orEmpty().filter { it.itemsBooked > 0 }
            )
        }

        // get weight info and filter not fees
        totalRows.filter { row ->
            !row.metaData?.name.isFeeMeta() || row.isInfantRow()
        }.forEach { row ->
            if (row.valueLabel != null) {
                // A single non-null value label is enough to show the weight line, even if the
                // summed weight ends up 0.
                hasAnyWeightInfo = true
            }
            // Rows without a value label still pass through getWeight with null. Fee rows (total,
            // card fee, fee) are skipped unless their label is infant.
            totalWeight += PricingTableUtils.getWeight(row.valueLabel)
        }

        // Must run before the adds below, which only append; without it a second bind would
        // duplicate every row.
        clearExtrasViews()

        if (hasAnyWeightInfo) {
            // Added before the baggage label, so the weight line comes first in the luggage
            // layout.
            addLuggageWeight(totalWeight)
        }
        addLuggageLabel(baggageRow?.label)
        addSportsOrNone(sportsEquipmentItems)
        addCabinBagRows(totalRows, onGetBenefitsInformation)
        bindBenefitsClick(onGetBenefitsInformation)
        addSeatsSummary(seatsBooked)
    }

    /**
     * Compares the row label, not the metadata name, with the infant passenger type.
     */
    private fun PricingTableRow.isInfantRow(): Boolean =
        PassengerType.INFANT.toString() == label

    /**
     * Compares against each enum's string form. A null name matches none, so rows without metadata
     * count as non-fee.
     */
    private fun String?.isFeeMeta(): Boolean =
        this == "${PricingTableRowMeta.TOTAL}" || this == "${PricingTableRowMeta.CARD_FEE}" ||
                this == "${PricingTableRowMeta.FEE}"

    private fun addCabinBagRows(
        pricingTableRows: List<PricingTableRow>,
        onGetBenefitsInformation: () -> Unit
    ) {
        val carryOnStyles = setOf("price.small.bag", "price.confirmed.bag", "price.conditional.bag")
        val confirmedRows = mutableListOf<PricingTableRow>()
        var hasConditionalBag = false
        // Ranks small bags 0, confirmed 1 and conditional 2, then sorts by rank so small bag lines
        // come before the overhead line. sortedBy is stable, so rows of one style keep their
        // order.
        val sortedCarryOnPairs = pricingTableRows
            .filter { it.style in carryOnStyles }
            .mapNotNull { row ->
                when (row.style) {
                    "price.small.bag" -> 0 to row
                    "price.confirmed.bag" -> 1 to row
                    "price.conditional.bag" -> 2 to row
                    else -> null
                }
            }
            .sortedBy { it.first }

        sortedCarryOnPairs.forEach { (order, row) ->
            when (order) {
                // Each small bag row gets its own line; a quantity of 0 shows the none text.
                0 -> addExtraRow(
                    label = smallBagLabel(
                        context = context,
                        totalQuantity = row.quantity
                    ),
                    holder = binding.extrasCabinBagLayout,
                    isAllowed = true
                )

                1, 2 -> {
                    // Confirmed and conditional rows merge into one overhead line. Example:
                    // confirmed quantity 1 and conditional quantity 2 give a total of 3, shown in
                    // a conditional info view.
                    confirmedRows += row
                    // A conditional row with quantity 0 does not switch to the conditional view.
                    if (order == 2 && row.quantity > 0) {
                        hasConditionalBag = true
                    }
                }
            }
        }

        // Called even with no confirmed rows, in which case the carry-on label is built for
        // quantity 0.
        addCabinBags(confirmedRows, hasConditionalBag)
        // The cabin bag container is shown whatever rows were found.
        binding.flightExtrasCabinBagsContainer.isVisible = true
        binding.viewCabinBag.setOnClickListener { onGetBenefitsInformation() }
    }

    /**
     * Empties all five section layouts but leaves container visibility, such as the in-flight
     * parent's, unchanged.
     */
    fun clearExtrasViews() {
        binding.run {
            extrasLuggageLayout.removeAllViews()
            extrasCabinBagLayout.removeAllViews()
            extrasSeatsLayout.removeAllViews()
            extrasSportsEquipmentLayout.removeAllViews()
            extrasInFlightLayout.removeAllViews()
        }
    }

    /** A plain row under the luggage rows (an additional item of the booking's pricing). */
    fun addAdditionalItem(label: String) {
        // Appends a plain, unbulleted row after whatever the luggage layout already holds.
        addExtraRow(label, binding.extrasLuggageLayout, isAllowed = false)
    }

    fun addLuggageWeight(totalWeight: Int) {
        // MessageFormat formats the integer with the default locale's grouping, so 1500 becomes
        // 1,500 in English.
        val totalWeightLabel = MessageFormat.format(
            context.getString(R.string.ancillaries_luggage_hold_totalweight),
            totalWeight
        )
        addExtraRow(totalWeightLabel, binding.extrasLuggageLayout, isAllowed = false)
    }

    private fun addCabinBags(confirmedCarryOnRows: List<PricingTableRow>, hasConditionalBag: Boolean) {
        val totalQuantity = confirmedCarryOnRows.sumOf { it.quantity }

        if (hasConditionalBag) {
            // The conditional case swaps the bulleted row for a ConditionalBagsInfoView that
            // carries the large bag text plus an accessibility hint.
            val conditionalBagsInfoView = ConditionalBagsInfoView(context).apply {
                setBulletInfo(
                    text = largeBagLabel(
                        context = context,
                        totalQuantity = totalQuantity
                    )
                )
                setInformationAccessibility(
                    view = this,
                    accessibilityString = context.getString(
                        R.string.accessibility_seatSelection_bagallowance_overhead_one_conditional_hint
                    )
                )
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            binding.extrasCabinBagLayout.addView(conditionalBagsInfoView)
        } else {
            // Without a conditional bag, the summed quantity goes to BagAllowanceHelper for a
            // bulleted carry-on line.
            val label = BagAllowanceHelper.getCarryOnLabel(
                context,
                totalQuantity
            )
            addExtraRow(label, binding.extrasCabinBagLayout, isAllowed = true)
        }
    }

    /**
     * Totals above 0 are filled into the string with String.format in the default locale. A total
     * of 0 or below uses the none string.
     */
    private fun largeBagLabel(context: Context, totalQuantity: Int) =
        if (totalQuantity > 0) {
            String.format(
                context.getString(
                    R.string.viewmybooking_flightextras_large_overhead_bag
                ),
                totalQuantity
            )
        } else {
            context.getString(
                R.string.viewmybooking_flightextras_large_overhead_bag_none
            )
        }

    /**
     * Same rule as largeBagLabel, applied to the underseat bag strings.
     */
    private fun smallBagLabel(context: Context, totalQuantity: Int) =
        if (totalQuantity > 0) {
            String.format(
                context.getString(
                    R.string.viewmybooking_flightextras_small_underseat_bag
                ),
                totalQuantity
            )
        } else {
            context.getString(
                R.string.viewmybooking_flightextras_small_underseat_bag_none
            )
        }

    private fun addSeatsSummary(numberOfSeatsBooked: Int) {
        // Only exactly 0 counts as no seats. The count is passed as a string, so the resource's
        // placeholder has to accept one.
        if (numberOfSeatsBooked == 0) {
            showNoSeats()
        } else {
            val label = String.format(
                resources.getString(R.string.viewmybooking_already_allocated_seats),
                numberOfSeatsBooked.toString()
            )
            addExtraRow(label, binding.extrasSeatsLayout, isAllowed = true)
        }
    }

    private fun bindBenefitsClick(onGetBenefitsInformation: () -> Unit) {
        // The seats link and the cabin bag link both run the same benefits callback.
        binding.viewSeats.setOnClickListener {
            onGetBenefitsInformation()
        }
        binding.viewSeats.isVisible = true
    }

    private fun addSportsOrNone(sportsItems: List<EJSportsEquipmentItem>) {
        if (sportsItems.isEmpty()) {
            showNoSports()
        } else {
            addSportsItems(sportsItems)
        }
    }

    private fun addLuggageLabel(label: String?) {
        // A null or empty label falls back to the no-bags placeholder.
        if (label.isNullOrEmpty()) {
            showNoLuggage()
        } else {
            addExtraRow(label, binding.extrasLuggageLayout, isAllowed = true)
        }
    }

    /**
     * Used for a booking without options: it adds one placeholder each for luggage, sports and
     * seats, and nothing for cabin bags.
     */
    private fun resetAndShowEmpty() {
        clearExtrasViews()
        showNoLuggage()
        showNoSports()
        showNoSeats()
    }

    private fun showNoLuggage() {
        val noLuggage = context.getString(R.string.viewmybooking_flightextras_nobags)
        addExtraRow(noLuggage, binding.extrasLuggageLayout, isAllowed = false)
    }

    private fun showNoSports() {
        val noSports = context.getString(R.string.viewmybooking_flightextras_nosports)
        addExtraRow(noSports, binding.extrasSportsEquipmentLayout, isAllowed = false)
    }

    private fun showNoSeats() {
        val noSeats = context.getString(R.string.price_seats_selected_none)
        addExtraRow(noSeats, binding.extrasSeatsLayout, isAllowed = false)
    }

    fun showVouchers(vouchersCount: Int) {
        // A count of 0 adds nothing and leaves the in-flight container as it was. Any other count,
        // negative included, adds a row and reveals the container.
        if (vouchersCount != 0) {
            val label = getBistroLabel(vouchersCount)
            addExtraRow(label, binding.extrasInFlightLayout, isAllowed = true)
            binding.extrasInFlightParent.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the count as the format argument of the string resource.
     */
    private fun getBistroLabel(vouchersCount: Int) =
        context.getString(
            R.string.viewmybooking_additionalitems_bistro, vouchersCount
        )

    private fun addSportsItems(sportsItems: List<EJSportsEquipmentItem>) {
        sportsItems.forEach {
            // Example: label Skis with 2 booked gives "Skis x 2".
            val label = String.format("%s x %s", it.label, it.itemsBooked)
            addExtraRow(label, binding.extrasSportsEquipmentLayout, isAllowed = true)
        }
    }

    /**
     * isAllowed gives booked items an orange bullet and leaves placeholder and weight rows as
     * plain text. Every row gets bottom padding of spacing_medium.
     */
    private fun addExtraRow(label: String, holder: LinearLayout, isAllowed: Boolean) {
        holder.addView(
            CustomTextView(context)
                .apply {
                    setTextColor(UIUtils.colour(R.color.general_text))
                    loadTypeface(context.getString(R.string.ejLight))
                    if (isAllowed) {
                        text = bulletLabel(
                            label,
                            ContextCompat.getColor(context, R.color.easyjet_text_orange)
                        )
                    } else {
                        text = label
                    }
                    val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
                    setPadding(0, 0, 0, spacing)
                }
        )
    }
}
