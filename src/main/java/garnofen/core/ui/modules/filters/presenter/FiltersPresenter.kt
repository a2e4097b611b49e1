/*
 * Keeps the user's edits in tempFilters until apply. Every change reruns filtering with the copy
 * and shows the resulting count, while cancel and onDestroy rerun filtering with the applied
 * filters so the results return to them.
 */
package garnofen.core.ui.modules.filters.presenter

import analytics.AnalyticsTracker
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.PriceOption
import garnofen.core.ui.modules.filters.views.FiltersView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * The filters screen: the user edits a copy of the applied filters, the apply button counts the
 * cars the copy leaves, applying saves it (the results follow), closing drops it.
 */
class FiltersPresenter(
    private val filters: Filters,
    private val languages: Languages,
    private val tagging: Tagging,
    private val filtersInteractor: FiltersInteractor,
    private val analyticsTracker: AnalyticsTracker
) {

    private val tempFilters = Filters()
    private var view: FiltersView? = null

    fun onCreate(filtersView: FiltersView) {
        view = filtersView
        filtersInteractor.initFilters(tempFilters)
        // The slider starts at the saved range only if the price option is checked; otherwise it
        // starts at the full range. For example, a full range of 20–300 with an unchecked option
        // shows 20–300.
        val priceFilterUiData = filtersInteractor.priceFilterUiData?.let { data ->
            val chosen = tempFilters.getByName(Filters.FILTER_PRICE_RANGE)?.options?.firstOrNull()
            data.copy(userPriceRange = chosen?.priceOption?.takeIf { chosen.isChecked }?.priceRange ?: data.priceRange)
        }
        filtersView.bind(tempFilters, priceFilterUiData, languages, tagging, ::updateFilters) { range ->
            tempFilters.getByName(Filters.FILTER_PRICE_RANGE)?.options?.firstOrNull()?.let { option ->
                option.priceOption = PriceOption(range, option.priceOption?.shouldIncludeAllCars ?: true)
                // A range equal to the full one unchecks the option, so the price category again
                // lets every car pass.
                option.isChecked = range != priceFilterUiData?.priceRange
            }
            updateFilters()
        }
        updateFilters()
    }

    private fun updateFilters() {
        filtersInteractor.updateFilters(tempFilters)
        val count = filtersInteractor.getFilteredListSize()
        // Counts above 200 read "200+".
        view?.showCarsCount(
            languages.getShowCarsString(if (count > MAX_COUNT) "$MAX_COUNT+" else count.toLocalisedString())
        )
    }

    fun applyFiltersClick() {
        filtersInteractor.saveFilters(tempFilters)
    }

    /** The cars shown go back to the applied filters. */
    fun cancel() {
        filtersInteractor.updateFilters(filters)
    }

    fun onDestroy() {
        // Drops the view after resetting, so updateFilters no longer writes to it.
        filtersInteractor.updateFilters(filters)
        view = null
    }

    companion object {
        /**
         * At the boundary, 200 is shown as itself and 201 becomes "200+".
         */
        private const val MAX_COUNT = 200
    }
}
