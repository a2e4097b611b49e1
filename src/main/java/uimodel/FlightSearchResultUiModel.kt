package uimodel

import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.Currency

/**
 * The date tabs and pages of the results: one entry and one lowest price per date, in the same
 * order, and the page to open first.
 */
data class FlightSearchResultUiModel(
    val availabilityEntries: List<AvailabilityEntryBundle>,
    val selectedPosition: Int,
    val isFilterApplied: Boolean,
    val isChangeFlow: Boolean,
    val lowestPrices: List<Currency>,
)
