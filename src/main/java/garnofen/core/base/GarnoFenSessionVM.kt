/*
 * Holds per-session SDK state in a ViewModel. initialise copies the merchant id, settings icon,
 * currency and flight details from the CTSdkData in the SavedStateHandle, and later update calls
 * replace them. Only the payment-type list is written back to the SavedStateHandle, so only it
 * survives recreation. The other fields return to their defaults until initialise runs again.
 * Changing the currency raises forceSdkRestart, which stays true until disableForceSdkRestart is
 * called.
 */
package garnofen.core.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.external.model.CTFlightDetails
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTSettingsMenuIcon

class GarnoFenSessionVM(private val state: SavedStateHandle) : ViewModel() {

    /**
     * Starts from the saved list, or an empty one. updatePaymentTypes changes this same list
     * object in place.
     */
    private val _paymentTypes = state.get<MutableList<PaymentTypesByVendor>>(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY)
        ?: mutableListOf()

    val paymentTypes: List<PaymentTypesByVendor>
        get() = _paymentTypes

    var settingsMenuIcon: CTSettingsMenuIcon = CTSettingsMenuIcon.COG
        private set

    var currencyISOCode = ""
        private set

    var flightDetails: CTFlightDetails? = null
        private set

    var googleMerchantId: String? = null
        private set

    var forceSdkRestart = false
        private set

    var hasSelectedShowMeZE = false
        private set

    fun disableForceSdkRestart() {
        forceSdkRestart = false
    }

    fun setSettingsMenuIcon(settingsMenuIconType: CTSettingsMenuIcon) {
        settingsMenuIcon = settingsMenuIconType
    }

    fun initialise() {
        // Precondition: CT_SDK_DATA must be in the state before this call, or the !! throws a
        // NullPointerException.
        val ctSdkData = state.get<CTSdkData>(SdkInitKeys.CT_SDK_DATA)!!
        googleMerchantId = ctSdkData.googlePayMerchantId
        settingsMenuIcon = ctSdkData.settingsIconType
        // A null currency becomes an empty string.
        currencyISOCode = ctSdkData.currency ?: ""
        flightDetails = ctSdkData.flightDetails
    }

    fun updateCurrency(currencyISOCode: String) {
        this.currencyISOCode = currencyISOCode
        forceSdkRestart = true
    }

    fun updatePaymentTypes(newList: List<PaymentTypesByVendor>) {
        _paymentTypes.clear()
        _paymentTypes.addAll(newList)
        // The list is stored again after each update so that saved state holds the latest
        // contents.
        state.set(PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY, _paymentTypes)
    }

    fun updateSelectedShowMeZeroExcessStatus(hasSelectedShowMeZE: Boolean) {
        this.hasSelectedShowMeZE = hasSelectedShowMeZE
    }

    companion object {
        private const val PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY = "PAYMENT_TYPES_BY_VENDOR_PARCEL_KEY"
    }
}
