/*
 * Displays vehicle search results: a header with the search summary, a toolbar, a sortable list of
 * availability items, and loading, no-internet and no-results states. bindView must run before any
 * method that touches the list, because it creates the adapter and the sort labels.
 * onResultsChange then sorts the interactor's items and refills the adapter. The sort dialog holds
 * a pending choice in tempSort and copies it to sort only on OK. The show* methods only switch
 * which sub-views are visible.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringDef
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.data.pojo.Partner
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockMainBinding
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.AbandonTagging
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils.formatDateMedium
import garnofen.core.utils.FeatureToggle
import garnofen.core.utils.Languages
import garnofen.core.utils.isConnected
import garnofen.core.utils.tagging.Tagging
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Collections
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * These raw values are also sent to tagging in lower case, so PRICE is tagged as "price".
         */
        const val SORT_PRICE = "PRICE"
        const val SORT_RECOMMENDED = "RECOMMENDED"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(SORT_PRICE, SORT_RECOMMENDED)
    annotation class Sort

    private val binding: CtCarBlockMainBinding
    /**
     * Lazy because property initializers run before the init block assigns binding; reading
     * binding here eagerly would find it unset.
     */
    private val resultsAnimationUtils by lazy {
        ResultsFilterAnimationUtils(
            binding.recyclerViewResults.progressBar,
            binding.recyclerViewResults.filtersContainer
        )
    }
    /**
     * Assigned only in bindView. adapterItems, availabilitySize, onCarClick, onResultsChange and
     * setupRecycler throw if called before it.
     */
    private lateinit var resultsAdapter: ResultsAdapter
    /**
     * The order is fixed: index 0 is the price label and index 1 the recommended label. This
     * matches checkedIndex and the dialog's which values.
     */
    private var sortStrings: Array<String>? = null
    /**
     * sort is the committed strategy that drives initAdapter; tempSort holds the dialog choice
     * until OK or Cancel.
     */
    @Sort private var sort: String = SORT_RECOMMENDED
    @Sort private var tempSort: String = SORT_RECOMMENDED

    init {
        val inflater = LayoutInflater.from(context)
        binding = CtCarBlockMainBinding.inflate(inflater, this, true)
    }

    private fun displaySortDialog(languages: Languages, tagging: Tagging, onConfirm: () -> Unit) {
        tagging.tagScreen("mdl_sort", "open")
        // Restarts the pending choice from the committed one, so a selection left by a dialog
        // dismissed without a button does not carry over.
        tempSort = sort

        // Maps the strategy to its label position: RECOMMENDED gives 1, PRICE gives 0.
        val checkedIndex = if (sort == SORT_RECOMMENDED) 1 else 0
        val ok = languages[R.string.error_ok]
        val cancel = languages[R.string.CTA_cancel]

        MaterialAlertDialogBuilder(context, R.style.AlertDialogCustom)
            .setTitle(languages[R.string.rental_sort_title])
            .setSingleChoiceItems(sortStrings, checkedIndex) { _, which ->
                when (which) {
                    // Tapping an item only changes tempSort; nothing is applied until the positive
                    // button.
                    0 -> tempSort = SORT_PRICE
                    1 -> tempSort = SORT_RECOMMENDED
                }
            }
            .setPositiveButton(ok) { _, _ ->
                sort = tempSort
                tagging.tagScreen("sort", sort.toLowerCase(Locale.getDefault()))
                tagging.tagScreen("mdl_sort", "close")
                // Runs after sort is updated, so a caller that calls onResultsChange from here
                // sorts with the new strategy.
                onConfirm()
            }
            .setNegativeButton(cancel) { _, _ -> tempSort = sort }
            .show()
    }

    /**
     * Sorts the interactor's own list in place and builds adapter rows from it. For any strategy
     * other than PRICE, rows come from the interactor's preferred-supplier comparator list. For
     * PRICE, the sorted list is used directly.
     */
    private fun initAdapter(interactor: FiltersInteractor, sessionData: SessionData) {

        val sortedAvailabilityItems =
            sortAvailabilityItems(interactor.availabilityItems, sort)
        val comparatorList = interactor.getPreferredSupplierComparatorList(sortedAvailabilityItems)

        if (sort != SORT_PRICE)
            resultsAdapter.setData(
                interactor.buildAdapterList(
                    comparatorList,
                    sessionData.loyalty(),
                    sessionData.sales()
                )
            )
        else
            resultsAdapter.setData(
                interactor.buildAdapterList(
                    sortedAvailabilityItems,
                    sessionData.loyalty(),
                    sessionData.sales()
                )
            )
    }

    private fun setupRecycler() {
        binding.recyclerViewResults.carBlockRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultsAdapter
        }
    }

    /**
     * If the age falls in none of the three ranges, the TextView keeps whatever text it had.
     */
    private fun showAge(age: Int, tv: TextView, languages: Languages) {
        when {
            age in Constants.YOUNG_DRIVER_RANGE ->
                tv.text = languages.getDriverAgeString(languages[R.string.DriverAgeYoung_Header])
            age in Constants.MIDDLE_DRIVER_RANGE ->
                tv.text = languages.getDriverAgeString(languages[R.string.DriverAgeMid_Header])
            age in Constants.ELDER_DRIVER_RANGE ->
                tv.text = languages.getDriverAgeString(languages[R.string.DriverAgeElder_Header])
        }
    }

    /**
     * Sorts the passed list in place and returns that same instance. Collections.sort is stable,
     * so the index sort is a tie-breaker for the second pass. For example, two cars at the same
     * price with indexes 2 and 5 stay in that order. An unknown strategy leaves the list in index
     * order.
     */
    private fun sortAvailabilityItems(availabilityItems: MutableList<AvailabilityItem>, sortingStrategy: String):
            List<AvailabilityItem> {

        Collections.sort(availabilityItems, CompareRental.ByIndex())

        when (sortingStrategy) {
            SORT_PRICE -> {
                Collections.sort(availabilityItems, CompareRental.ByPrice())
            }

            SORT_RECOMMENDED -> {
                Collections.sort(availabilityItems, CompareRental.ByRecommended())
            }
        }

        return availabilityItems
    }

    /**
     * Both accessors read the adapter, so they need bindView first.
     */
    fun adapterItems() = resultsAdapter.adapterList

    fun availabilitySize() = resultsAdapter.itemCount

    /**
     * Chooses between two header cards. If a drop-off location exists and its name differs from
     * the pickup name, returnDetails shows both locations and both dates separately. Otherwise,
     * including when drop-off is null, oneWayDetails shows the pickup location with both dates in
     * one line.
     */
    fun bindSearchModalHeader(sessionData: SessionData, languages: Languages) {

        if (sessionData.rentalCore().dropOffLocationObservable.value != null &&
            sessionData.rentalCore().pickupLocationObservable.value?.name !=
            sessionData.rentalCore().dropOffLocationObservable.value?.name
        ) {
            val dropOffDateTime =
                formatDateMedium(sessionData.rentalCore().dropoffDateStringOTAFormat)
            val pickupDateTime =
                formatDateMedium(sessionData.rentalCore().pickupDateStringOTAFormat)
            binding.returnDetails.returnDetailsCard.visibility = View.VISIBLE
            binding.oneWayDetails.oneWayDetailsCard.visibility = View.GONE
            binding.returnDetails.pickupLocation.text =
                sessionData.rentalCore().mPickupLocation?.name
            binding.returnDetails.dropOffLocation.text =
                sessionData.rentalCore().dropOffLocationObservable.value?.name
            binding.returnDetails.pickupDateTime.text = pickupDateTime
            binding.returnDetails.dropOffDateTime.text = dropOffDateTime
            // A null age skips the driver-age text entirely.
            sessionData.rentalCore().age?.let { showAge(it, binding.returnDetails.driverAge, languages) }

        } else {
            val dropOffDateTime = formatDateMedium(sessionData.rentalCore().dropoffDateStringOTAFormat)
            val pickupDateTime = formatDateMedium(sessionData.rentalCore().pickupDateStringOTAFormat)

            binding.oneWayDetails.oneWayDetailsCard.visibility = View.VISIBLE
            binding.returnDetails.returnDetailsCard.visibility = View.GONE

            binding.oneWayDetails.onewayPickupLocation.text =
                sessionData.rentalCore().mPickupLocation?.name
            binding.oneWayDetails.onewayPickupDateTime.text =
                context.getString(R.string.search_header_return_dates, pickupDateTime, dropOffDateTime)

            sessionData.rentalCore().age?.let { showAge(it, binding.oneWayDetails.onewayDriverAge, languages) }
        }
    }

    /**
     * The menu is inflated only when it is empty, so repeated calls do not add duplicate items.
     * Passing shouldHideMenu = true later does not remove items already added.
     */
    fun bindToolbar(languages: Languages, router: VehicleListRouterInterface, shouldHideMenu: Boolean) {
        binding.toolbar.apply {
            title = languages[R.string.title_search_results]
            navButton { router.navigateBackFromSearchResults() }
            if (!shouldHideMenu) {
                if (menu.size() == 0) {
                    menuIcon(R.menu.results) {
                        // Returns true only for the edit item, marking it as handled; other ids
                        // fall through as unhandled.
                        return@menuIcon when (it.itemId) {
                            R.id.edit -> {
                                router.navigateToEditSearchScreen()
                                true
                            }

                            else -> false
                        }
                    }
                    setNavigationContentDescription("backArrowResults")
                }
            }
        }
    }

    /**
     * Must be the first call on this view. Each call builds a new adapter, attaches it to the
     * RecyclerView, reloads the sort labels and resets the sort to RECOMMENDED.
     */
    fun bindView(
        sessionData: SessionData,
        languages: Languages,
        abandonTagging: AbandonTagging,
        partnerConfig: Partner,
        featureToggle: FeatureToggle
    ) {
        resultsAdapter = ResultsAdapter(
            sessionData,
            languages,
            abandonTagging,
            partnerConfig,
            featureToggle
        )
        setupRecycler()
        sortStrings = arrayOf(
            languages.get(R.string.rental_sort_price),
            languages.get(R.string.rental_sort_recommended)
        )
        sort = SORT_RECOMMENDED
        bindSearchModalHeader(sessionData, languages)
        // ViewCompat.setElevation takes pixels, so this is 16 px, not 16 dp.
        ViewCompat.setElevation(binding.recyclerViewResults.filtersContainer, 16f)
    }

    fun onCarClick(callback: (AvailabilityItem) -> Unit) {
        // Each call replaces the previous listener on the adapter.
        resultsAdapter.setOnItemClickListener { callback(it) }
    }

    /**
     * Both the header and the no-results edit button open the search screen.
     */
    fun onEditSearchClick(onClick: () -> Unit) {
        binding.header.setOnClickListener { onClick() }

        binding.recyclerViewResults.noResultView.editSearchButton.setOnClickListener {
            onClick()
        }
    }

    fun onResultsChange(
        router: VehicleListRouterInterface,
        interactor: FiltersInteractor,
        sessionData: SessionData
    ) {

        binding.recyclerViewResults.resultsSortValue.visibility = View.VISIBLE
        binding.recyclerViewResults.resultsFiltersButton.setOnClickListener { router.openFilters(interactor) }

        // The badge shows the number of checked filters and is hidden when that number is 0.
        val activeFiltersCount = sessionData.filters().checkedCount
        binding.recyclerViewResults.resultsFiltersCount.apply {
            text = activeFiltersCount.toString()
            visibility = if (activeFiltersCount > 0) View.VISIBLE else View.GONE
        }
        val checkedIndex = if (sort == SORT_RECOMMENDED) 1 else 0
        // Falls back to empty text if the labels have not been loaded by bindView.
        binding.recyclerViewResults.resultsSortValue.text = sortStrings?.get(checkedIndex) ?: ""
        initAdapter(interactor, sessionData)
    }

    fun onSortClick(languages: Languages, tagging: Tagging, onConfirm: () -> Unit) {
        binding.recyclerViewResults.resultsSortValue.setOnClickListener {
            displaySortDialog(languages, tagging, onConfirm)
        }
    }

    fun scrollRecyclerViewToTop() {
        binding.recyclerViewResults.carBlockRecyclerView.smoothScrollToPosition(0)
    }

    fun showHeader(show: Boolean = true) {
        binding.header.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Showing is immediate. Hiding is posted to the loading view's queue, so it runs after pending
     * UI work. The animation is told to restore the filter widget unless shouldHideFilterWidget is
     * true.
     */
    fun showLoading(show: Boolean = true, shouldHideFilterWidget: Boolean = false) {
        binding.recyclerViewResults.shimmerLoadingView.shimmerLoading.also { loadingView ->
            if (show) {
                loadingView.visibility = View.VISIBLE
                resultsAnimationUtils.startProgressBarAnimation()
            } else {
                loadingView.post {
                    resultsAnimationUtils.finishProgressBarAnimation(!shouldHideFilterWidget)
                    loadingView.visibility = View.GONE
                }
            }
        }
    }

    fun showNoInternetConnectionView(show: Boolean = true, onTryAgain: () -> Unit) {
        binding.recyclerViewResults.noInternetConnectionView.noInternetConnectionCard.also { noInternetConnectionCard ->
            noInternetConnectionCard.visibility = if (show) View.VISIBLE else View.GONE

            // The listener is reinstalled on every call. A tap does nothing unless the card is
            // visible and the device reports a connection.
            binding.recyclerViewResults.noInternetConnectionView.tryAgainBtn.setOnClickListener {
                if (noInternetConnectionCard.isVisible && isConnected(context)) {
                    noInternetConnectionCard.visibility = View.GONE
                    // Loading is shown before onTryAgain so the shimmer appears while the retry
                    // runs.
                    showLoading()
                    onTryAgain()
                }
            }
        }
    }

    fun showNoResultsView(show: Boolean = true, shouldHideFilterText: Boolean = false) {
        binding.recyclerViewResults.noResultView.noResultsCard.visibility =
            if (show) View.VISIBLE else View.GONE
        // The filter bar and the no-results card are mutually exclusive: showing one hides the
        // other.
        binding.recyclerViewResults.filtersContainer.visibility =
            if (show) View.GONE else View.VISIBLE
        binding.recyclerViewResults.noResultView.filtersText.visibility =
            if (shouldHideFilterText) View.GONE else View.VISIBLE
    }

    fun showRecyclerView(show: Boolean = true) {
        binding.recyclerViewResults.carBlockRecyclerView.also {
            if (show) it.visibility = View.VISIBLE else it.visibility = View.GONE
            // Any call, whether showing or hiding the list, also hides the no-internet card.
            binding.recyclerViewResults.noInternetConnectionView.noInternetConnectionCard.visibility =
                View.GONE
        }
    }
}
