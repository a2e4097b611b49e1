/*
 * Runs a filters screen. It copies the shared Filters into a working copy, lets the user toggle
 * options in a general list and in a car-size grid, and writes the copy back only when the apply
 * button is pressed. onCreate must run first, because it sets the interactor, views and button
 * that every handler uses. Each toggle sends the working copy to the interactor and shows the
 * resulting vehicle count on the apply button. Closing, back and onDestroy give the interactor the
 * original filters again, and persistFilters copies filters and options in either direction.
 */
package garnofen.core.ui.modules.filters

import android.animation.IntEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.ui.modules.filters.carSize.VehicleFilterAdapter
import garnofen.core.ui.modules.filters.carSize.VehicleSpaceDecoration
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * Filters presenter serves purpose of all logic/callback methods.
 * It handles interaction between [FiltersInteractor] and [FiltersAdapter] and
 * [FiltersRouterInterface].
 */
class FiltersPresenter(
    private val router: FiltersRouterInterface,
    private val languages: Languages,
    private val filters: Filters,
    private val tagging: Tagging
) : FiltersPresenterInterface {

    /**
     * Replaced on every buildCarFilterView call; the expand and collapse handlers use whichever
     * adapter was built last.
     */
    private lateinit var carFiltersAdapter: VehicleFilterAdapter
    private lateinit var interactor: FiltersInteractor
    private lateinit var vehicleFilterView: RecyclerView
    private lateinit var ctaApplyButton: Button
    /**
     * Working copy that all edits go to; the shared filters change only when saveFilters copies
     * this back.
     */
    private val tempFilters = Filters()
    /**
     * Kept as fields so the same lambda instances are handed to both adapters.
     */
    private val optionsClickListener = { handleCheckboxClick() }
    private val clearFiltersSectionClickListener = { handleClearSectionClick() }
    private val expandCarSizesListener: (Boolean) -> Unit = { isExpanded: Boolean ->
        handleExpandCarSizeClick(isExpanded)
    }
    private val collapseCarSizesListener: (Boolean) -> Unit = { isExpanded: Boolean ->
        handleCollapseCarSizeClick(isExpanded)
    }
    private val carFiltersSelectedListener = { handleCarFiltersSelectedListener() }
    private val clearAllCarFiltersListener = { handleClearAllCarFiltersClick() }
    private lateinit var objectAnimator: ObjectAnimator

    override fun onCreate(rootView: View, filtersInteractor: FiltersInteractor) {
        interactor = filtersInteractor
        val filtersViewRecycler = rootView.findViewById<RecyclerView>(R.id.filters_view_recycler)
        vehicleFilterView = rootView.findViewById(R.id.carsFiltersRecycler)
        val toolbar = rootView.findViewById<Toolbar>(R.id.filters_toolbar)
        // ViewCompat.setElevation takes pixels, so this is 16 px whatever the screen density.
        ViewCompat.setElevation(toolbar, 16.toFloat())
        val filtersAdapter = FiltersAdapter(rootView.context, tagging)
        filtersViewRecycler.adapter = filtersAdapter
        ctaApplyButton = rootView.findViewById<Button>(R.id.ctaApplyButton)
        // ctaApplyButton must be assigned above this call, because updateFiltersUI writes to it.
        updateFiltersUI(filtersInteractor.filteredListSize)
        ctaApplyButton.setOnClickListener { saveFilters() }

        // Fills tempFilters from the shared filters so that toggles leave filters untouched until
        // apply.
        persistFilters(filters, tempFilters)
        with(filtersAdapter) {
            setCheckBoxClickListener(optionsClickListener)
            setClearFilterSectionClickListener(clearFiltersSectionClickListener)
        }
        with(toolbar) {
            ToolbarExt.navButton(this, R.drawable.ct_close_black_24dp, { cancel() })
            ToolbarExt.menuIcon(this, R.menu.filters, { item ->
                when (item.itemId) {
                    R.id.clearAll -> {
                        // Unchecks every option in every filter, car sizes included; assigning the
                        // vehicle adapter to itself makes the RecyclerView rebind its rows.
                        tempFilters.filterList.forEach { filter -> filter.options.forEach { option -> option.isChecked = false; filtersAdapter.notifyDataSetChanged(); vehicleFilterView.adapter = vehicleFilterView.adapter } }
                        interactor.clearAllFilters()
                        updateFiltersUI(interactor.filteredListSize)
                        true
                    }
                    else -> false
                }
            })
        }

        persistFilters(filters, tempFilters)
        filtersAdapter.setCheckBoxClickListener(optionsClickListener)
        filtersAdapter.setClearFilterSectionClickListener(clearFiltersSectionClickListener)
        // The list shows every filter except the one named "Car Size" and those with exactly one
        // option; a filter with options [A] is dropped, while [A, B] or an empty list is kept.
        val filterPublicList: MutableList<Filter> = mutableListOf()
        for (filter in tempFilters.filterList) {
            val excludeCarFilters = filter.name != "Car Size"
            val excludeFiltersWithSingleOption = filter.options.size != 1
            if (excludeCarFilters && excludeFiltersWithSingleOption) {
                filterPublicList.add(filter)
            }
        }

        filtersAdapter.setData(filterPublicList)
        buildCarFilterView(rootView.context)
    }

    /**
     * The loop breaks after its first pass, so only the first filter in tempFilters feeds the
     * grid. When collapsed, it takes the first four options and keeps those tagged "Car Size"; for
     * example [Car Size, Other, Car Size, Car Size, Car Size] gives three rows. An empty filter
     * list leaves carFiltersAdapter unset.
     */
    private fun buildCarFilterView(context: Context) {
        for (filter in tempFilters.filterList) {
            val allOptions = filter.options
            val smallCarOptions = allOptions.take(4)
            val carSizeOptionsOnly = smallCarOptions.filter { option -> option.tag == "Car Size" }
            val allVehicleList = allOptions.filter { option -> option.tag == "Car Size" }
            carFiltersAdapter = VehicleFilterAdapter(
                true,
                true)
            if (filter.isCarSizeExpanded) {
                carFiltersAdapter.showData(allVehicleList, true)
            } else {
                carFiltersAdapter.showData(carSizeOptionsOnly, false)
            }

            vehicleFilterView.setHasFixedSize(true)
            val paddingSize = context.resources.getDimensionPixelSize(R.dimen.middle_spacing)
            val layoutManager = GridLayoutManager(context, 2)
            // In this two-column grid, view type 1 fills one column and every other type fills the
            // whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (carFiltersAdapter.getItemViewType(position)) {
                        1 -> CONTENT_ITEM_SPAN_SIZE
                        else -> HEADER_FOOTER_SPAN_SIZE
                    }
                }
            }
            vehicleFilterView.addItemDecoration(VehicleSpaceDecoration(paddingSize))
            vehicleFilterView.isNestedScrollingEnabled = false
            vehicleFilterView.layoutManager = layoutManager
            vehicleFilterView.adapter = carFiltersAdapter
            carFiltersAdapter.setExpandSizeClickListener(expandCarSizesListener)
            carFiltersAdapter.setCollapseSizeClickListener(collapseCarSizesListener)
            carFiltersAdapter.setClearClickListener(clearAllCarFiltersListener)
            carFiltersAdapter.setOnCarSelectedClickListener(carFiltersSelectedListener)
            break
        }
    }

    private fun handleCheckboxClick() = updateFilters()

    private fun handleClearSectionClick() = updateFilters()

    private fun handleCarFiltersSelectedListener() = updateFilters()

    /**
     * Unchecks the "Car Size"-tagged options in every filter, then sends the new state to the
     * interactor; reassigning the adapter to itself triggers a rebind.
     */
    private fun handleClearAllCarFiltersClick() {
        vehicleFilterView.adapter = vehicleFilterView.adapter
        tempFilters.filterList.forEach { filter ->
            filter.options.filter { option ->
                option.tag == "Car Size"
            }.forEach { option ->
                option.isChecked = false
            }
        }
        updateFilters()
    }

    /**
     * Hands the working copy to the interactor and reads back the filtered count for the button.
     */
    private fun updateFilters() {
        interactor.updateFilters(tempFilters)
        updateFiltersUI(interactor.filteredListSize)
    }

    private fun updateFiltersUI(filteredListSize: Int) {
        // Counts above 200 show as "200+"; for example, 350 gives "200+", while 200 shows the
        // localised "200".
        if (filteredListSize > 200) {
            ctaApplyButton.text = languages.getShowCarsString(String.format("%d+", 200))
        } else {
            ctaApplyButton.text =
                languages.getShowCarsString(filteredListSize.toLocalisedString())
        }
        startButtonTextFadeAnimation(ctaApplyButton.text)
    }

    /**
     * Like buildCarFilterView, this only touches the first filter: it sets its expanded flag and
     * shows all of its car-size options.
     */
    private fun handleExpandCarSizeClick(isExpanded: Boolean) {
        for (filter in tempFilters.filterList) {
            filter.isCarSizeExpanded = isExpanded
            val filteredResults = filter.options.filter { option ->
                option.tag == "Car Size"
            }
            carFiltersAdapter.showData(filteredResults, true)
            carFiltersAdapter.notifyDataSetChanged()
            break
        }
    }

    /**
     * Matches the collapsed branch of buildCarFilterView: only the first four options are checked
     * for the "Car Size" tag.
     */
    private fun handleCollapseCarSizeClick(isExpanded: Boolean) {
        for (filter in tempFilters.filterList) {
            filter.isCarSizeExpanded = isExpanded
            val filteredResults = filter.options.take(4).filter { option ->
                option.tag == "Car Size"
            }
            carFiltersAdapter.showData(filteredResults, false)
            carFiltersAdapter.notifyDataSetChanged()
            break
        }
    }

    /**
     * Function used to make a translucent color transition for the apply button's text when
     * changing final number of available vehicles.
     */
    private fun startButtonTextFadeAnimation(currentText: CharSequence) {
        // ObjectAnimator sets the span's "alpha" property from 0 to 255 over 500 ms. Each update
        // sets the same spannable on the button again, so the text redraws at the new alpha.
        val colorSpan = ButtonCustomSpanView()
        val buttonNumberSpannableString = SpannableString(currentText)
        buttonNumberSpannableString.setSpan(colorSpan, 0, currentText.length, 0)
        objectAnimator = ObjectAnimator.ofInt(colorSpan, "alpha", 0, 255)
        with(objectAnimator) {
            duration = 500
            setEvaluator(IntEvaluator())
            addUpdateListener { ctaApplyButton.text = buttonNumberSpannableString }
            start()
        }
    }

    /**
     * Exclusion flags are set on tempFilters before the copy so they reach the shared filters;
     * listeners are told only after the copy, then the screen closes.
     */
    private fun saveFilters() {
        setupFiltersIncludeExclude()
        persistFilters(tempFilters, filters)
        filters.filtersUpdated()
        router.navigateBackToSearchResults()
    }

    /**
     * Gives the interactor the original filters and resets the working copy to match, dropping any
     * unapplied toggles.
     */
    private fun cancel() {
        interactor.updateFilters(filters)
        persistFilters(filters, tempFilters)
        router.navigateBackToSearchResults()
    }

    /**
     * In a filter with at least one checked option, every unchecked option is excluded; with none
     * checked, nothing is excluded. For example, A checked and B, C unchecked marks B and C as
     * excluded.
     */
    private fun setupFiltersIncludeExclude() {
        for (filter in tempFilters.filterList) {
            val hasChecked = filter.checkedCount > 0
            for (option in filter.options) {
                option.excluded = hasChecked && !option.isChecked
            }
        }
    }

    /**
     * A null source returns without change. A null target is replaced by a new local Filters, so
     * the copy is not visible outside this method.
     */
    private fun persistFilters(fromFilters: Filters?, toFilters: Filters?) {
        val to = toFilters ?: Filters()
        if (fromFilters == null) {
            return
        }
        // The target is cleared and rebuilt with new Filter and Option objects, so it ends up with
        // the same entries as the source.
        to.clear()
        for (filter in fromFilters.filterList) {
            val f = Filter(filter.name, filter.title, filter.isCarSizeExpanded)
            to.add(f)
            val options: MutableList<Option> = mutableListOf()

            for (o in filter.options) {
                val option = Option(
                    o.tag,
                    o.name,
                    o.nameId,
                    o.rank,
                    o.excluded,
                    o.isChecked,
                    o.imageId,
                    o.vehicleFilters,
                    o.isExpanded
                )
                options.add(option)
            }
            f.options = options
        }
    }

    /**
     * Gives the interactor the saved filters again, so edits that were never applied do not stay
     * there after the screen is gone.
     */
    override fun onDestroy() {
        interactor.updateFilters(filters)
    }

    /**
     * Back behaves like the close button in the toolbar.
     */
    override fun onBackPressed() = cancel()

    companion object {
        // Spans are counted against the two columns of the car-size grid.
        private const val CONTENT_ITEM_SPAN_SIZE = 1
        private const val HEADER_FOOTER_SPAN_SIZE = 2
    }
}
