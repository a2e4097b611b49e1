/*
 * Holds the injected Filters as the applied state and copies it to and from a temporary Filters
 * that is being edited. initFilters copies applied into temporary. saveFilters marks exclusions on
 * the temporary set, copies it into applied and then calls filtersUpdated. Each copy builds new
 * Filter and Option objects and new option lists, so checking options in the temporary set does
 * not change the applied options.
 */
package garnofen.core.ui.modules.filters.domain

import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.Option
import javax.inject.Inject

class ApplyFiltersUseCase @Inject constructor(private val filters: Filters) {

    private fun persistFilters(fromFilters: Filters?, toFilters: Filters?) {
        val savedFilters = toFilters ?: Filters()
        // A null source returns before the clear, so the target keeps its current contents.
        if (fromFilters == null) return
        // The target is cleared first so that repeated copies replace filters instead of appending
        // duplicates.
        savedFilters.clear()
        val filterList = fromFilters.filterList

        for (tempFilter in filterList) {
            val f =
                Filter(tempFilter.name, tempFilter.title, tempFilter.isCarSizeExpanded, tempFilter.filterOrder)
            savedFilters.add(f)

            f.options = tempFilter.options
                .map {
                    Option(
                        it.tag,
                        it.name,
                        it.nameId,
                        it.rank,
                        it.excluded,
                        it.isChecked,
                        it.imageId,
                        it.vehicleFiltersData,
                        it.isExpanded,
                        it.priceOption,
                        it.optionKey
                    )
                }.toMutableList()
        }
    }

    private fun setupFiltersIncludeExclude(tempFilters: Filters) {
        val autoTempFilterList = tempFilters.filterList

        //Check if we have any filter selected for any of them
        //If any filter with checked option is found
        //Iterate all options that not selected and set them as excluded
        for (filter in autoTempFilterList) {
            val hasChecked = filter.checkedCount > 0
            for (opt in filter.options) {
                // With 2 of 5 options checked, the 3 unchecked ones become excluded. With none
                // checked, all 5 have excluded set to false.
                opt.excluded = (hasChecked && !opt.isChecked)
            }
        }
    }

    fun clearFilters(tempFilters: Filters) {
        for (tempFilter in tempFilters.filterList) {
            for (option in tempFilter.options) {
                // Only isChecked is reset here. excluded keeps its old value until saveFilters
                // recomputes it.
                option.isChecked = false
            }
        }
    }

    fun getAppliedFilters() = filters

    fun initFilters(tempFilters: Filters) {
        persistFilters(filters, tempFilters)
    }

    fun saveFilters(tempFilters: Filters) {
        // Exclusions are set on the temporary filters before the copy so that the applied filters
        // receive them.
        setupFiltersIncludeExclude(tempFilters)
        persistFilters(tempFilters, filters)
        filters.filtersUpdated()
    }


}
