package garnofen.core.ui.modules.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase
import garnofen.core.utils.AnalyticsConstants
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import javax.inject.Inject
import javax.inject.Named

/**
 * The lead driver's details: the form starts from the session's passenger, is complete when the
 * required fields are filled and the e-mail is valid, and is written back to the passenger.
 * The dispatchers are taken as the generated factory passes them.
 */
class UserDetailsViewModel @Inject internal constructor(
    private val sessionData: SessionData,
    val languages: Languages,
    @param:Named("FlightNumberRequired") val flightNumberRequired: Boolean,
    dispatchers: CoroutinesDispatcherProvider,
    private val selectInsuranceUseCase: SelectInsuranceUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val loyalty: Loyalty
) : ViewModel() {

    private val passenger get() = sessionData.passenger()

    private val fields: MutableMap<DriverField, String> = DriverField.values().associateWith { field ->
        when (field) {
            DriverField.FIRST_NAME -> passenger.name
            DriverField.LAST_NAME -> passenger.surname
            DriverField.EMAIL -> passenger.email
            DriverField.PHONE_PREFIX -> passenger.phoneCountryCode
            DriverField.PHONE -> passenger.phone
            DriverField.ADDRESS -> passenger.address
            DriverField.CITY -> passenger.city
            DriverField.POST_CODE -> passenger.postcode
            DriverField.FLIGHT_NUMBER -> passenger.flightNumber
            DriverField.LOYALTY -> passenger.custLoyaltyMembershipId
        }.orEmpty()
    }.toMutableMap()

    private val _isComplete = MutableLiveData(isComplete())
    val isComplete: LiveData<Boolean> = _isComplete

    /** Loyalty is offered when the chosen car earns points and the partner has a programme. */
    val isLoyaltyEnabled: Boolean
        get() = loyalty.isEnabled(sessionData.transport().rentalItem()?.extensions?.loyalty, true)

    val loyaltyFieldLabel: String get() = loyalty.fieldLabel()

    fun value(field: DriverField): String = fields.getValue(field)

    /** The localised name of the passenger's country. */
    fun countryName(): String {
        val iso = sessionData.settings().getPassengerCountryCode(passenger)
        return sessionData.localData().localisedCountries().find { it.iso == iso }?.countryName ?: iso
    }

    fun update(field: DriverField, value: String) {
        fields[field] = value.trim()
        _isComplete.value = isComplete()
    }

    /** The required fields are filled, the e-mail is valid and a loyalty number given is the programme's. */
    private fun isComplete(): Boolean {
        val required = listOf(DriverField.FIRST_NAME, DriverField.LAST_NAME, DriverField.EMAIL, DriverField.PHONE) +
            if (flightNumberRequired) listOf(DriverField.FLIGHT_NUMBER) else emptyList()
        val loyaltyNumber = fields.getValue(DriverField.LOYALTY)
        return required.all { fields.getValue(it).isNotBlank() } &&
            Patterns.EMAIL_ADDRESS.matcher(fields.getValue(DriverField.EMAIL)).matches() &&
            (loyaltyNumber.isEmpty() || !isLoyaltyEnabled || loyalty.isMembershipIdValid(loyaltyNumber))
    }

    /** Writes the form to the session's passenger. */
    fun saveDriver() {
        with(passenger) {
            name = value(DriverField.FIRST_NAME)
            surname = value(DriverField.LAST_NAME)
            email = value(DriverField.EMAIL)
            phoneCountryCode = value(DriverField.PHONE_PREFIX)
            phone = value(DriverField.PHONE)
            address = value(DriverField.ADDRESS)
            city = value(DriverField.CITY)
            postcode = value(DriverField.POST_CODE)
            flightNumber = value(DriverField.FLIGHT_NUMBER)
            if (isLoyaltyEnabled && value(DriverField.LOYALTY).isNotEmpty()) {
                custLoyaltyMembershipId = value(DriverField.LOYALTY)
                custLoyaltyProgramId = loyalty.programId()
            }
        }
        analyticsTracker.track(
            AnalyticsEvent(category = AnalyticsConstants.LEAD_DRIVER_DETAILS_CATEGORY, action = "continue", label = "selected")
        )
    }

    /**
     * Leaving the screen: unless the zero excess was chosen from the "show me" modal, the cover
     * chosen on the way is dropped, as the session had it before.
     */
    fun onBack(hasSelectedShowMe: Boolean) {
        if (!hasSelectedShowMe) {
            selectInsuranceUseCase.resetPremiumInsurance()
            selectInsuranceUseCase.resetZeroExcess()
        }
    }
}

/** The fields of the lead driver form. */
enum class DriverField {
    FIRST_NAME, LAST_NAME, EMAIL, PHONE_PREFIX, PHONE, ADDRESS, CITY, POST_CODE, FLIGHT_NUMBER, LOYALTY
}
