/*
 * Builds one seat compartment of the seat map: a header with title, subtitle, price and an info
 * entry point, followed by one SeatRowView per row of the SeatGrid. configure must run before
 * addRows, because the header and every SeatView read its lateinit collaborators, and Kotlin
 * throws UninitializedPropertyAccessException on an unset one. addRows pads short rows with
 * placeholder seats, registers each SeatView in the shared seatSelectionModel.seatViews map and
 * returns the running row number, so numbering continues across compartments.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.data.model.SeatGrid
import com.ixrerex.droid.easyjet.data.model.SeatRow
import com.ixrerex.droid.easyjet.data.model.SeatType
import com.ixrerex.droid.easyjet.databinding.SeatSelectionCompartmentViewBinding
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.RestrictionDialog
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import analytics.LocalAnalyticSession
import utils.isNonNegative
import extensions.setAccessibilityActionLabel
import com.ixrerex.droid.easyjet.util.extension.setVisible

class SeatCompartmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = SeatSelectionCompartmentViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The header stands above the rows; its merge layout cannot give this view an orientation.
        orientation = VERTICAL
    }

    private lateinit var seatSelectionModel: SeatSelectionModel
    private lateinit var seatMapHelper: SeatMapHelper
    private lateinit var accessibility: EJAccessibilityUtils
    private lateinit var ejAnalyticsManager: EjAnalyticsManager
    private lateinit var localAnalyticSession: LocalAnalyticSession

    fun configure(
        accessibility: EJAccessibilityUtils,
        seatSelectionModel: SeatSelectionModel,
        seatMapHelper: SeatMapHelper,
        ejAnalyticsManager: EjAnalyticsManager,
        localAnalyticSession: LocalAnalyticSession
    ) {
        this.seatSelectionModel = seatSelectionModel
        this.seatMapHelper = seatMapHelper
        this.accessibility = accessibility
        this.ejAnalyticsManager = ejAnalyticsManager
        this.localAnalyticSession = localAnalyticSession
    }

    private fun hidePriceViews() {
        binding.headerCurrency.visibility = GONE
        binding.headerPriceLarge.visibility = GONE
        binding.headerPriceSmall.visibility = GONE
    }

    /**
     * Splits the price at the first dot into a large whole part and a small fraction: '12.50'
     * shows '12.' and '50', and '12' with no dot shows '12.' and an empty fraction. Only the
     * discount branch touches finalPriceHeader.
     */
    private fun setPrice(currency: String, price: String) {
        binding.headerCurrency.text = currency
        if (!price.isNonNegative()) {
            // Negative amounts are discounts: drop the sign and show the "off final price" label
            binding.headerPriceLarge.text =
                price.drop(PRICE_NEGATIVE_SIGNED_POSITION).substringBefore(SEPARATOR) + SEPARATOR

            binding.finalPriceHeader.text = context.getString(R.string.seatSelection_offfinalprice)
            binding.finalPriceHeader.visibility = VISIBLE
        } else {
            binding.headerPriceLarge.text = price.substringBefore(SEPARATOR) + SEPARATOR
        }

        binding.headerPriceSmall.text = price.substringAfter(SEPARATOR, EMPTY)
    }

    private fun setHeader(compartment: SeatGrid) {
        val currency = compartment.currencySymbol ?: EMPTY
        // A price that seatMapHelper hides, or that is missing, becomes empty, which sends the
        // header down the blank branch.
        val price = if (!seatMapHelper.shouldHidePrice(compartment))
            compartment.price ?: EMPTY else EMPTY

        val accessibilityLabel: String

        if (price.isBlank()) {
            hidePriceViews()
            accessibilityLabel = String.format(
                resources.getString(R.string.accessibility_seat_selection_seatBand_summary),
                compartment.title,
                EMPTY,
                compartment.subtitle
            )
        } else {
            setPrice(currency, price)
            // The price slot holds the amount followed by the symbol, so '12.50' and '£' give
            // '12.50£'.
            accessibilityLabel = String.format(
                resources.getString(R.string.accessibility_seat_selection_seatBand_summary),
                compartment.title,
                price + currency,
                compartment.subtitle
            )
        }

        binding.seatBandHeader.contentDescription = accessibilityLabel
        binding.headerTitle.text = compartment.title
        binding.headerContent.text = compartment.subtitle

        binding.headerContent.setVisible(!compartment.subtitle.isNullOrBlank())

        binding.infoIcon.setVisible(!compartment.description.isNullOrBlank())

        // Set unconditionally. When the description is blank the icon is hidden. When
        // accessibility is off, setupInfoIconListener replaces this listener with one that opens
        // the same dialog.
        binding.infoIcon.setOnClickListener {
            onInfoIconClick(compartment, it)
        }

        if (!compartment.description.isNullOrBlank()) {
            setupInfoIconListener(compartment)
            // Reruns the listener setup whenever accessibility state changes, so the header's
            // click target follows it; each setHeader call registers one more such listener.
            accessibility.addStateChangeListener {
                setupInfoIconListener(compartment)
            }
        }
    }

    /**
     * All three handlers show the same RestrictionDialog content, with a null title or description
     * shown as empty text.
     */
    private fun onInfoIconClick(compartment: SeatGrid, view: View) {
        val dialog = RestrictionDialog(context)
        dialog.showMessage(compartment.descriptionTitle ?: EMPTY, compartment.description ?: EMPTY)
    }

    private fun onInfoIconMoreClick(compartment: SeatGrid, view: View) {
        val dialog = RestrictionDialog(context)
        dialog.showMessage(compartment.descriptionTitle ?: EMPTY, compartment.description ?: EMPTY)
    }

    private fun onSeatBandHeaderClick(compartment: SeatGrid, view: View) {
        val dialog = RestrictionDialog(context)
        dialog.showMessage(compartment.descriptionTitle ?: EMPTY, compartment.description ?: EMPTY)
    }

    /**
     * rowNum is the number of the last row already placed, and rows here get rowNum+1 onward as
     * both label and view id. For example, rowNum 4 and three rows give rows 5, 6 and 7 and return
     * 7. An empty compartment adds nothing, skips the header and returns rowNum.
     */
    fun addRows(compartment: SeatGrid, rowNum: Int): Int {
        var rowIndex = rowNum
        compartment.rows.forEach { row ->
            addEdgeSeats(row)
            // True only on the first pass, before rowIndex is incremented, so the header is filled
            // once per call.
            if (rowIndex == rowNum) setHeader(compartment)


            val compartmentRow = SeatRowView(context)
            rowIndex++
            compartmentRow.setRowNumber(rowIndex)
            compartmentRow.id = rowIndex

            row.seats?.forEach { seat ->
                val seatView = createSeatView(seat)
                // Placeholders from addEdgeSeats are already in row.seats, so they are registered
                // and added like real seats.
                seatSelectionModel.seatViews[seat] = seatView
                compartmentRow.addSeat(seatView)
            }


            binding.seatContainer.addView(compartmentRow)
        }

        return rowIndex
    }


    // Pads rows that lack the window seats with hidden placeholder seats
    private fun addEdgeSeats(row: SeatRow) {
        // Mutates the row's seat list in place. A row B, C, D, E gets A at the front; being then
        // five seats ending in E, it also gets F at the end. Because SeatRowView puts the first
        // three seats on the left, the padding leaves B and C on the left, not B, C and D.
        if (row.seats != null && row.seats!!.size > 0 && row.seats!![0].rowLetter == ROW_LETTER_B) {
            (row.seats as MutableList<Seat>?)?.add(0, createPlaceholderSeat("100", "A"))
        }
        if (row.seats != null && row.seats!!.size == 5 && row.seats!![4].rowLetter == ROW_LETTER_E) {
            (row.seats as MutableList<Seat>?)?.add(createPlaceholderSeat("101", "F"))
        }
    }


    private fun createPlaceholderSeat(number: String, rowLetter: String): Seat {
        return Seat(
            number = number,
            seatType = SeatType.NONE,
            fee = Currency("N", -1.0),
            rowLetter = rowLetter,
            seatTag = PLACEHOLDER_SEAT_NAME,
            seatBand = PLACEHOLDER_SEAT_AVAILABILITY
        )
    }

    private fun createSeatView(seat: Seat): SeatView {
        val seatView = SeatView(context)
        // Unavailable seats get a disabled view; SeatView.setup receives the collaborators stored
        // by configure.
        seatView.isEnabled = seat.available
        seatView.setAccessibilityActionLabel(
            R.string.accessibility_seatMapScreen_select
        )

        seatView.setup(
            seatSelectionModel,
            seatMapHelper,
            seat,
            accessibility,
            ejAnalyticsManager,
            localAnalyticSession
        )

        return seatView
    }

    private fun setupInfoIconListener(compartment: SeatGrid) {
        // With accessibility on, the whole header becomes the click target and gets the
        // more-information action label. With it off, the header click is cleared and the icon
        // carries the dialog.
        if (accessibility.isEnabled()) {
            binding.seatBandHeader.setOnClickListener {
                onSeatBandHeaderClick(compartment, it)
            }
            binding.seatBandHeader.setAccessibilityActionLabel(R.string.accessibility_seatMapScreen_moreinformation_hint)
        } else {
            binding.seatBandHeader.setOnClickListener(null)
            binding.infoIcon.setOnClickListener {
                onInfoIconMoreClick(compartment, it)
            }
        }
    }

    companion object {
        private const val ROW_LETTER_B = "B"
        private const val ROW_LETTER_E = "E"
        private const val PLACEHOLDER_SEAT_NAME = "hidden"
        private const val PLACEHOLDER_SEAT_AVAILABILITY = "NONE"
        private const val EMPTY = ""
        private const val SEPARATOR = "."
        private const val PRICE_NEGATIVE_SIGNED_POSITION = 1
    }

}
