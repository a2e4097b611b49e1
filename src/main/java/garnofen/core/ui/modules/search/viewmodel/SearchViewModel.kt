/*
 * Drives a rental search screen, holding the user's choices (locations, dates, driver age,
 * promotion code and supplier benefit codes) and checking that the form is complete. Most writes
 * go straight into the session's rental core, snapshotted at construction so that
 * cancelAndResetValues can restore locations, dates and age. Benefit entries are loaded once in an
 * init coroutine, then changed in place by the add/remove methods. Each change republishes the
 * applied list and completion flags through notifyUiWithBenefitCodesApplied. validateSearch raises
 * validity flags that hasValidFields combines, and the track* methods each send one "Search"
 * analytics event.
 */
package garnofen.core.ui.modules.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.search.SupplierBenefitUiState
import garnofen.core.ui.modules.search.model.SearchCriteriaData
import garnofen.core.ui.modules.search.model.SearchLocationMode
import garnofen.core.ui.modules.search.usecase.SearchValidationUseCase
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Reporting
import garnofen.external.type.CTPromotionCodeType
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Search View Model
 *
 */
class SearchViewModel @Inject constructor(
    @param:Named("ImplementationID") private val implementationID: String,
    private val searchValidationUseCase: SearchValidationUseCase,
    private val sessionData: SessionData,
    private val analyticsTracker: AnalyticsTracker,
    private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val ctSettings: CTSettings,
    private val reporting: Reporting
) : ViewModel() {

    /**
     * Read once, so every later read and write in this class goes to the same rental core
     * instance.
     */
    private val core = sessionData.rentalCore()

    private val _isValidPickupLocation = MutableStateFlow(false)
    val isValidPickupLocation: StateFlow<Boolean> = _isValidPickupLocation.asStateFlow()
    
    private val _isValidDropOffLocation = MutableStateFlow(false)
    val isValidDropOffLocation: StateFlow<Boolean> = _isValidDropOffLocation.asStateFlow()
    
    private val _isValidDate = MutableStateFlow(false)
    val isValidDate: StateFlow<Boolean> = _isValidDate.asStateFlow()
    
    private val _isValidSeniorAge = MutableStateFlow(false)
    val isValidSeniorAge: StateFlow<Boolean> = _isValidSeniorAge.asStateFlow()
    
    private val _isValidYouthAge = MutableStateFlow(false)
    val isValidYouthAge: StateFlow<Boolean> = _isValidYouthAge.asStateFlow()
    
    private val _isValidAge = MutableStateFlow(false)
    val isValidAge: StateFlow<Boolean> = _isValidAge.asStateFlow()

    /**
     * Null emissions of the whole pair are dropped, but either calendar inside a pair can still be
     * null.
     */
    val datesState: Flow<Pair<GregorianCalendar?, GregorianCalendar?>> = core.datesObservable.asFlow().filterNotNull()

    val pickupLocationState: Flow<Location?> = core.pickupLocationObservable.asFlow()

    val dropOffLocationState: Flow<Location?> = core.dropOffLocationObservable.asFlow()

    /**
     * Seeded from the core's current type at construction; afterwards only updatePromotionCode
     * changes it.
     */
    private val _promotionCodeState = MutableStateFlow(core.promotionCodeType)
    val promotionCodeState: StateFlow<CTPromotionCodeType?> = _promotionCodeState.asStateFlow()

    /**
     * Check all the required the field are filled
     */
    val hasValidFields: Flow<Boolean> = combine(
        _isValidPickupLocation,
        _isValidDropOffLocation,
        _isValidDate,
        _isValidAge
    ) { isValidPickupLocation, isValidDropOffLocation, isValidDate, isValidAge ->
        isValidPickupLocation && isValidDropOffLocation && isValidDate && isValidAge
    }

    // Original values restored when the user cancels
    private val originalPickUpLocation = core.mPickupLocation
    /**
     * These snapshots are taken when the ViewModel is built, so a cancel returns to the state
     * before this screen opened, not to any later save.
     */
    private val originalDropOffLocation = core.dropOffLocationObservable.value
    private val originalSelectedDateTime = core.pickupDateTime to core.dropOffDateTime
    /**
     * Holds -1 until changeToEditModeAndSaveOriginalAge runs; cancelAndResetValues writes it
     * into core.age only once it has been saved.
     */
    private var originalPassengerAge = -1

    /**
     * Decides where selectedAge reads the age from; it changes only in
     * changeToEditModeAndSaveOriginalAge.
     */
    private var mode: SearchLocationMode = SearchLocationMode.NewMode

    /**
     * Backing holders for the benefit UI; each is written either from the init coroutine or
     * through notifyUiWithBenefitCodesApplied.
     */
    private val _supplierBenefitUiState = MutableLiveData<SupplierBenefitUiState>()
    private val _benefitsLiveData = MutableLiveData<List<SupplierBenefitsAvailable>>()
    private val _allAutoApplyCodesApplied = MutableLiveData<Boolean>()
    private val _hasInvalidImplementationID = MutableLiveData<Boolean>()
    private val _allCodesApplied = MutableLiveData<Boolean>()

    /**
     * Stays empty until the init coroutine finishes fetching; benefit methods called before then
     * act on an empty list. Entries are mutated in place rather than replaced.
     */
    private var supplierBenefitsAvailable: List<SupplierBenefitsAvailable> = emptyList()

    private val _loyaltyAccount = MutableLiveData<LoyaltyAccountData?>()
    val loyaltyAccount: LiveData<LoyaltyAccountData?> = _loyaltyAccount

    val allAutoApplyCodesApplied: LiveData<Boolean>
        get() = _allAutoApplyCodesApplied

    val allCodesApplied: LiveData<Boolean>
        get() = _allCodesApplied

    val benefitsLiveData: LiveData<List<SupplierBenefitsAvailable>>
        get() = _benefitsLiveData

    val hasInvalidImplementationID: LiveData<Boolean>
        get() = _hasInvalidImplementationID

    val supplierBenefitUiState: MutableLiveData<SupplierBenefitUiState>
        get() = _supplierBenefitUiState

    init {
        // The steps run in sequence: the loyalty profile is awaited before benefits are fetched.
        // Session-applied codes must be merged before the UI state is built, so the auto-apply
        // flags reflect them.
        viewModelScope.launch {
            val config = ctSettings.configs
            _loyaltyAccount.value = loyaltyUseCase.loyaltyProfileData(implementationID = implementationID, configs = config)
            supplierBenefitsAvailable = supplierBenefitsUseCase.fetchSupplierBenefitsAvailable()
            // Update the list of available benefits with already applied codes in session if exists.
            updateAlreadyAppliedCodes(supplierBenefitsAvailable)
            _supplierBenefitUiState.value = SupplierBenefitUiState.UiState(
                shouldShow = supplierBenefitsAvailable.isNotEmpty(),
                hasAutoApplySupplierBenefits = hasAnyAutoApplyBenefitCode()
            )

            _hasInvalidImplementationID.value = config.hasInvalidImplementationID(implementationID)
        }
    }

    /**
     * Set by onEditSupplierBenefit and consumed by the next addSupplierBenefitCode, which clears
     * it again.
     */
    private var benefitToEdit: SupplierBenefitsAvailable? = null

    /**
     * Entries whose auto-apply code is null or blank are left out.
     */
    private fun getAutoApplyCodes() = supplierBenefitsAvailable.filter { !it.autoApplyBenefitCode.isNullOrBlank() }

    private fun hasAllCodesApplied() = supplierBenefitsAvailable.all { it.isApplied }

    private fun hasAnyAutoApplyBenefitCode() = getAutoApplyCodes().isNotEmpty()

    /**
     * A benefit is identified by its (xmlType, codeType) pair; every lookup in this class matches
     * on that pair.
     */
    private fun hasChangedKeys(editBenefit: SupplierBenefitsAvailable, newBenefitCode: SupplierBenefitsAvailable) = editBenefit.xmlType != newBenefitCode.xmlType || editBenefit.codeType != newBenefitCode.codeType

    /**
     * Example: three entries, two applied, all auto codes applied: the list holds two items, the
     * auto flag is true and allCodesApplied is false.
     */
    private fun notifyUiWithBenefitCodesApplied(list: List<SupplierBenefitsAvailable>) {
        _benefitsLiveData.value = list.filter { it.isApplied }
        _allAutoApplyCodesApplied.value = hasAllAutoApplyCodesApplied()
        _allCodesApplied.value = hasAllCodesApplied()
    }

    private fun updateAlreadyAppliedCodes(list: List<SupplierBenefitsAvailable>) {
        // For each code stored in the session, only the first entry with the same key pair is
        // marked applied and given that code; codes with no matching entry are ignored.
        core.supplierBenefitCodesApplied.forEach { codeApplied ->
            list.firstOrNull {
                it.xmlType == codeApplied.xmlType && it.codeType == codeApplied.codeType
            }?.apply {
                isApplied = true
                benefitCode = codeApplied.code
            }
        }
        notifyUiWithBenefitCodesApplied(list)
    }

    /**
     * The user cancelled the process, reset all the value to their original value
     */
    fun cancelAndResetValues() {
        // Locations are restored only when a snapshot was non-null, so a location that was
        // originally absent stays at whatever it was set to since.
        originalPickUpLocation?.let {
            core.setPickupLocation(it)
        }
        originalDropOffLocation?.let {
            core.setDropOffLocation(it)
        }
        core.setPickupDateTime(originalSelectedDateTime.first!!)
        originalSelectedDateTime.second?.let {
            core.setDropOffDateTime(it)
        }

        if (originalPassengerAge != -1) {
            updateSelectedAge(originalPassengerAge)
        }
    }

    /**
     * The mode is switched before reading, so selectedAge returns core.age here rather than the
     * passenger's age.
     */
    fun changeToEditModeAndSaveOriginalAge() {
        mode = SearchLocationMode.EditMode
        originalPassengerAge = selectedAge()
    }

    /**
     * Returns 30, parsed from a string literal.
     */
    fun defaultPassengerAge(): Int = "30".toInt()

    fun addAutomaticSupplierBenefitsCodes() {
        val autoApplyBenefitCodes = getAutoApplyCodes()
        // Only entries that have an auto code and no benefit code yet are filled; an entry already
        // carrying a code keeps it and its applied state.
        supplierBenefitsAvailable.filter {
            autoApplyBenefitCodes.contains(it) && (it.benefitCode.isNullOrBlank())
        }.forEach {
            it.apply {
                isApplied = true
                benefitCode = autoApplyBenefitCode
            }
        }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * Example: editing an entry keyed (X, A) and submitting (X, B) applies B, then removes A,
     * because the keys changed. Removal notifies the UI itself. A submission with no matching
     * entry changes nothing, but the UI is still notified.
     */
    fun addSupplierBenefitCode(newBenefitCode: SupplierBenefitsAvailable) {
        supplierBenefitsAvailable.firstOrNull {
            it.xmlType == newBenefitCode.xmlType && it.codeType == newBenefitCode.codeType
        }?.apply {
            isApplied = true
            benefitCode = newBenefitCode.benefitCode
        }

        benefitToEdit?.let {
            if (hasChangedKeys(it, newBenefitCode)) {
                removeSupplierBenefitCode(it)
            } else notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
            onEditSupplierBenefitFinished()
        } ?: notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * Apply the automatic supplier benefit codes if they haven't been used yet and auto apply is enabled
     *
     */
    fun applyAutoCodesIfNotUsedYetAndFlaggedByPartner() {
        // Reads the session's rental core afresh instead of the cached core; both the unused flag
        // and the partner setting must hold.
        if (!sessionData.rentalCore().hasUsedAutoApplyBenefitCodes && supplierBenefitsUseCase.getSupplierBenefitAutoApply()) {
            addAutomaticSupplierBenefitsCodes()
        }
    }

    /**
     * Apply all supplier benefit codes applied in session
     */
    fun applySupplierBenefitCodes() {
        // Only applied entries are sent; converting to a Set merges any equal records. The entry's
        // name fills both the first and fifth arguments.
        core.applySupplierBenefitCodes(
            supplierBenefitsAvailable.filter { it.isApplied }.map {
                SupplierBenefitCodeApplied(
                    it.name,
                    it.xmlType,
                    it.codeType,
                    it.text,
                    it.name,
                    it.benefitCode!!
                )
            }.toSet(),
            true
        )
    }

    /**
     * Function to initialize the dropOffLocation value to the same as pickUpLocation
     **/
    fun resetDropOffLocationToSameAsPickUp() {
        core.setDropOffLocation(core.pickupLocation)
    }

    /**
     * Returns a pair: the flag is true when there is no drop-off or its code equals the pickup
     * code. Example: both codes "X" gives (true, name); no drop-off gives (true, "").
     */
    fun dropOffLocation(): Pair<Boolean, String> {
        val dropOffLocation = core.dropOffLocationObservable.value

        val isOneWay = dropOffLocation == null || core.pickupLocation?.code == dropOffLocation.code
        val name = dropOffLocation?.name.orEmpty()

        return isOneWay to name
    }

    fun hasAllAutoApplyCodesApplied(): Boolean {
        // An empty list gives false, but a non-empty list with no auto codes gives 0 == 0, so
        // true.
        return if (supplierBenefitsAvailable.isNotEmpty()) {
            val count = supplierBenefitsAvailable.count { it.autoApplyBenefitCode.isNotBlank() }
            val countIsApplied = supplierBenefitsAvailable.count { it.autoApplyBenefitCode.isNotBlank() && it.isApplied }
            countIsApplied == count
        } else false
    }

    /**
     * Update dropOffTime of RentalCore state.
     **/
    fun initDropOffTime(time: GregorianCalendar) {
        core.setDropOffDateTime(time)
    }

    /**
     * Update pickupTime of RentalCore state.
     **/
    fun initPickupTime(time: GregorianCalendar) {
        core.setPickupDateTime(time)
    }

    fun notAppliedSupplierBenefitsOnly(): List<SupplierBenefitsAvailable> {
        // Copies have their code cleared, so edits made on the returned items do not touch the
        // held entries.
        return supplierBenefitsAvailable.filter { !it.isApplied }.map { it.copy(benefitCode = null) }
    }

    fun onEditSupplierBenefit(benefitToEdit: SupplierBenefitsAvailable) {
        this.benefitToEdit = benefitToEdit
    }

    fun onEditSupplierBenefitFinished() {
        benefitToEdit = null
    }

    fun removeAutomaticSupplierBenefitsCodes() {
        val autoApplyBenefitCodes = getAutoApplyCodes()
        // Every entry with an auto code is cleared, including one whose code the user entered by
        // hand.
        supplierBenefitsAvailable.filter {
            autoApplyBenefitCodes.contains(it)
        }.forEach {
            it.apply {
                isApplied = false
                benefitCode = null
            }
        }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    fun removeSupplierBenefitCode(applied: SupplierBenefitsAvailable) {
        supplierBenefitsAvailable.firstOrNull {
            it.xmlType == applied.xmlType && it.codeType == applied.codeType
        }?.apply {
            isApplied = false
            benefitCode = null
        }
        notifyUiWithBenefitCodesApplied(supplierBenefitsAvailable)
    }

    /**
     * Reports that the implementation ID was not recognized
     **/
    fun reportInvalidImplementationID(errorMessage: String) {
        // Uses the settings' current implementation ID, not the injected implementationID, in the
        // report text.
        reporting.sendReport(
            "error",
            "data_tag",
            errorMessage + " : ${ctSettings.currentImplementationID}",
            "implementation_id_not_recognized"
        )
    }

    fun selectedAge(): Int {
        // In NewMode the age comes from the session passenger; in EditMode it comes from core.age,
        // which updateSelectedAge writes.
        return if (mode == SearchLocationMode.NewMode) {
            sessionData.passenger().safeIntAge
        } else {
            core.age
        }
    }

    /**
     * All tracking methods below share the "Search" category and differ only in action, label and
     * optional text.
     */
    fun trackAddPromoDiscountsButtonClick() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "add promo/discount",
                label = "selected"
            )
        )
    }

    fun trackAgeClick(value: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "Age",
                label = "selected",
                text = value
            )
        )
    }

    fun trackAgeInput(value: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "Age",
                label = "input",
                text = value
            )
        )
    }

    fun trackApplyAutomaticDiscounts() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "apply discount rates",
                label = "selected"
            )
        )
    }

    fun trackCalendarClick() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "select date",
                label = "open"
            )
        )
    }

    fun trackDropOffTimeClick(value: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "Drop_date",
                label = "returntime",
                text = value
            )
        )
    }

    /**
     * The label is the string "true" or "false".
     */
    fun trackLocationToggle(isChecked: Boolean) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "Return to different location",
                label = isChecked.toString()
            )
        )
    }

    fun trackPickupTimeClick(value: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "Pick_date",
                label = "starttime",
                text = value
            )
        )
    }

    fun trackSettingsClick() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = "settings",
                label = "open"
            )
        )
    }

    /**
     * Function to update promotion code state
     * @param promoCode promotion code entered by user.
     **/
    fun updatePromotionCode(promoCode: String) {
        // Ignored while the core holds FeatureOffType; otherwise the code is wrapped and written
        // to both the core and the state flow, so collectors see the same value.
        if (core.promotionCodeType != CTPromotionCodeType.FeatureOffType) {
            val promoCodeType = CTPromotionCodeType.WithCodeType(promoCode)
            core.promotionCodeType = promoCodeType
            _promotionCodeState.value = promoCodeType
        }
    }

    /**
     * Writes only core.age, so in NewMode selectedAge will not reflect this value.
     */
    fun updateSelectedAge(selectedAge: Int) {
        core.age = selectedAge
    }

    /**
     * Validate the search criteria fields
     */
    fun validateSearch(searchCriteriaData: SearchCriteriaData) {
        // Each check here only ever sets its flag to true; none of these branches sets a location
        // or date flag back to false.
        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.pickupLocation)) {
            _isValidPickupLocation.value = true
        }
        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.dropOffLocation)) {
            _isValidDropOffLocation.value = true
        }
        if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.date)) {
            _isValidDate.value = true
        }
        // Middle age: valid once locations and date are filled
        if (searchCriteriaData.isMiddleAgeChecked) {
            if (searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.pickupLocation)
                && searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.dropOffLocation)
                && searchValidationUseCase.isFieldNotEmpty(searchCriteriaData.date)
            ) {
                _isValidAge.value = true
            }
        }
        // Senior age: validate the driver age
        else if (searchCriteriaData.isSeniorAgeChecked) {
            // Unlike the middle-age branch, these branches can set the flag to false, because the
            // validation result is assigned directly.
            val isValidSeniorAge = searchValidationUseCase.isValidSeniorAge(searchCriteriaData.driverAge)
            isValidSeniorAge.also {
                _isValidSeniorAge.value = it
                _isValidAge.value = it
            }
        }
        // Youth age: validate the driver age
        else if (searchCriteriaData.isYouthAgeChecked) {
            val isValidYouthAge = searchValidationUseCase.isValidYouthAge(searchCriteriaData.driverAge)
            isValidYouthAge.also {
                _isValidYouthAge.value = it
                _isValidAge.value = it
            }
        }
    }
}
