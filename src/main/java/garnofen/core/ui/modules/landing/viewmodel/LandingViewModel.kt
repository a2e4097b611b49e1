/*
 * Loads the landing screen's data in a fixed order and publishes each section as its own LiveData.
 * Recent searches stream from construction onward; everything else waits for load. load first
 * fetches the configs, which then drive the logos, the sale, the dynamic USPs and the loyalty
 * account. Bookings load in parallel. The full booking list is kept here so expanding or
 * collapsing only re-trims it.
 */
package garnofen.core.ui.modules.landing.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearch
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.helpers.DynamicUSPHelper
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.landing.model.LandingBookingPageList
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.model.SalesUiData
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase
import garnofen.core.ui.modules.landing.usecase.SupplierLogoUseCase
import garnofen.core.ui.modules.landing.view.adapter.BookingAdapter
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import analytics.AnalyticsTracker
import analytics.ContentFragment
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The landing screen: the configs first, then the supplier logos, the client's sale, the dynamic
 * USPs (their sale lines while the sale is on), the loyalty programme's banner and the
 * customer's loyalty account they allow, the customer's stored bookings, and the recent searches
 * as they change.
 */
class LandingViewModel @Inject constructor(
    @param:Named("ClientId") private val clientId: String,
    @param:Named("ImplementationID") private val implementationID: String,
    private val bookingUseCase: LandingBookingsUseCase,
    private val recentSearchUseCase: LandingRecentSearchUseCase,
    private val supplierLogoUseCase: SupplierLogoUseCase,
    private val configsRepository: AppConfigsRepository,
    private val salesUseCase: LandingSalesUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val reporting: Reporting
) : ViewModel() {

    /**
     * True from the start of load until the configs branch finishes; the separate booking load
     * does not affect it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _recentSearches = MutableLiveData<List<LandingViewType>>()
    val recentSearches: LiveData<List<LandingViewType>> = _recentSearches

    private val _supplierLogos = MutableLiveData<List<String>>()
    val supplierLogos: LiveData<List<String>> = _supplierLogos

    /**
     * Set only when a sale exists, so with no sale its observers receive nothing.
     */
    private val _sales = MutableLiveData<SalesUiData>()
    val sales: LiveData<SalesUiData> = _sales

    private val _dynamicUSPs = MutableLiveData<List<LandingDynamicUSP>>()
    val dynamicUSPs: LiveData<List<LandingDynamicUSP>> = _dynamicUSPs

    private val _loyaltyBanner = MutableLiveData<LandingLoyaltyUiData>()
    val loyaltyBanner: LiveData<LandingLoyaltyUiData> = _loyaltyBanner

    /**
     * Null when there is no loyalty account; the fragment then leaves the banner container alone.
     */
    private val _loyaltyAccount = MutableLiveData<LoyaltyAccountData?>()
    val loyaltyAccount: LiveData<LoyaltyAccountData?> = _loyaltyAccount

    private val _bookings = MutableLiveData<LandingBookingPageList>()
    val bookings: LiveData<LandingBookingPageList> = _bookings
    /**
     * Every stored booking, so expanding needs no new fetch.
     */
    private var allBookings: List<LandingBookingUiData> = emptyList()
    /**
     * Bookings start collapsed.
     */
    private var isBookingsListExpanded = false

    private val _hasInvalidImplementationID = MutableLiveData<Boolean>()
    val hasInvalidImplementationID: LiveData<Boolean> = _hasInvalidImplementationID

    init {
        // Collects for the view model's whole life, independent of load. Removals and clear all
        // reach the screen through this flow.
        viewModelScope.launch {
            recentSearchUseCase.recentSearches().collect { _recentSearches.value = it }
        }
    }

    /**
     * Loads what the configs decide; a configs failure is reported and leaves the logos and the
     * dynamic USPs empty (the landing then shows its standard USPs).
     */
    fun load(context: Context) {
        _isLoading.value = true
        // Bookings load in their own coroutine, so they can arrive before or after the configs.
        loadBookings()
        viewModelScope.launch {
            // Everything below derives from the configs, so they must load first.
            when (val configsResult = configsRepository.load()) {
                is Result.Success -> {
                    val configs = configsRepository.configFile()
                    _hasInvalidImplementationID.value = configs.hasInvalidImplementationID(implementationID)
                    _supplierLogos.value = supplierLogoUseCase.getSupplierLogos(context, configs)
                    // The sale is fetched before the USPs because the dynamic USPs include their
                    // sale lines only while the banner shows. A null sale counts as not shown.
                    val sale = salesUseCase.salesUiData()
                    sale?.let { _sales.value = it }
                    // When the configs have no uspSpecs, the list is empty and the fragment falls
                    // back to the standard USP block.
                    _dynamicUSPs.value = configs.uspSpecs
                        ?.let { DynamicUSPHelper.buildDynamicUSPs(it, clientId, locale, sale?.shouldShowSalesBanner == true) }.orEmpty()
                    // Runs before the account is read, so the banner is posted first.
                    loadLoyaltyBanner()
                    _loyaltyAccount.value = loyaltyUseCase.loyaltyProfileData(implementationID, configs)
                }
                is Result.Error -> {
                    // On failure, only logos and USPs are posted (empty), so the screen still
                    // shows the standard USPs. Sales and loyalty stay unset.
                    reporting.sendReport("error", "data_fetch", "CONFIGS", configsResult.exception.message)
                    _supplierLogos.value = emptyList()
                    _dynamicUSPs.value = emptyList()
                }
            }
            _isLoading.value = false
        }
    }

    /** The programme's banner, once its merchandise is had and makes the programme available. */
    private suspend fun loadLoyaltyBanner() {
        // No banner unless the loyalty merchandise fetch succeeds and the session then reports the
        // programme as available.
        if (loyaltyUseCase.fetchLoyaltyMerch() !is Result.Success) return
        val loyalty = sessionData.loyalty()
        if (!loyalty.isLoyaltyAvailable()) return
        // icon(false) fills the light background icon and icon(true) the dark one. Missing terms
        // become an empty string.
        _loyaltyBanner.value = LandingLoyaltyUiData(
            loyalty.primaryHeading(), loyalty.secondaryHeading(), loyalty.icon(false), loyalty.icon(true),
            loyalty.termsAndConditions()?.second.orEmpty()
        )
    }

    private fun loadBookings() {
        viewModelScope.launch {
            allBookings = bookingUseCase.bookings()
            showBookings()
        }
    }

    /** All the bookings when the list is expanded, else the first of them that the collapsed list holds. */
    private fun showBookings() {
        // pageSize is always the full count, even when collapsed. For example, with 5 bookings and
        // a collapse limit of 3, the collapsed page is (5, first 3) and the expanded page is (5,
        // all 5).
        _bookings.value = LandingBookingPageList(
            allBookings.size,
            if (isBookingsListExpanded) allBookings else allBookings.take(BookingAdapter.MAX_ITEMS_COLLAPSE_MODE)
        )
    }

    fun expandBookings(isExpanded: Boolean) {
        // Only re-trims the kept list; nothing is fetched again.
        isBookingsListExpanded = isExpanded
        showBookings()
    }

    /** The listed booking these locators find, or null. */
    fun getBookingById(bookingLocators: BookingLocators): LandingBookingUiData? =
        allBookings.firstOrNull { it.id == bookingLocators.id && it.resUid == bookingLocators.resId }

    /** Hides the booking from the customer's list, then lists the rest. */
    fun hideBooking(bookingLocators: BookingLocators) {
        viewModelScope.launch {
            // Re-reads the bookings after hiding, so the hidden one drops out. The expanded state
            // is kept.
            bookingUseCase.hideBooking(bookingLocators)
            allBookings = bookingUseCase.bookings()
            showBookings()
        }
    }

    fun sendBookingsActionEvent(property: String, label: String) {
        // Logged as a Bookings page action with the given property and label.
        analyticsTracker.track(ContentFragment("Page Action", "Bookings", property, label))
    }

    fun removeRecentSearch(recentSearch: RecentSearch) {
        // The removed search leaves the screen through the recent searches flow, not through any
        // direct update here.
        viewModelScope.launch { recentSearchUseCase.remove(recentSearch) }
    }

    fun clearRecentSearches() {
        viewModelScope.launch { recentSearchUseCase.removeAll() }
    }
}
