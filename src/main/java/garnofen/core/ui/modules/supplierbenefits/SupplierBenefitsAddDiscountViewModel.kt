/*
 * Drives a form for choosing a supplier, a code type and a benefit code from a list of available
 * benefits, and exposes each choice and its validation state as LiveData. addBenefitsAvailable
 * seeds the list and calls onSupplierChange, which resets the code type, the regex and the
 * validation. onCodeTypeChange then looks up the matching benefit to prefill its code and load its
 * regex, and onBenefitCodeChange revalidates the code as it is typed. Apply is enabled only when a
 * supplier, a valid code type and a non-blank code are all set, and onApplyPromoDiscount emits a
 * copy of the selected benefit that carries the entered code. Supplier, code-type and apply
 * actions are reported to the analytics tracker.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garnofen.core.data.pojo.SupplierBenefitsAvailable
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

private const val EVENT_SUPPLIER_SELECTED = "promo/discount"
private const val EVENT_APPLY_PROMO = "promo/discount"

private const val EVENT_DETAIL_RENTAL_COMPANY = "rental company"
private const val EVENT_DETAIL_CODE = "code"

private const val EVENT_CODE_VALID = "looks good"
private const val EVENT_CODE_INVALID = "this doesn’t look right"

class SupplierBenefitsAddDiscountViewModel @Inject constructor(private val analyticsTracker: AnalyticsTracker) : ViewModel() {

    /**
     * Every lookup reads this list, and it is lateinit, so addBenefitsAvailable must run before
     * any other public method or the first access throws.
     */
    private lateinit var supplierBenefitsAvailable: ArrayList<SupplierBenefitsAvailable>
    private val _suppliers = MutableLiveData<List<SupplierBenefitsAvailable>>()
    private val _codeTypes = MutableLiveData<List<SupplierBenefitsCodeTypeVO>>()
    private val _currentXmlType = MutableLiveData<String>()
    private val _currentCodeType = MutableLiveData<SupplierBenefitsCodeTypeVO>()
    private val _currentBenefitCode = MutableLiveData<String>()
    /**
     * Holds true or false only when both the code and the regex are non-blank, and null when no
     * check applies.
     */
    private val _regexCodeValidation = MutableLiveData<Boolean>()
    /**
     * Starts false so apply stays disabled until shouldEnableApply passes.
     */
    private val _applyValidation = MutableLiveData<Boolean>(false)
    private val _applyBenefit = MutableLiveData<SupplierBenefitsAvailable>()

    val suppliers: LiveData<List<SupplierBenefitsAvailable>> = _suppliers
    val codeTypes: LiveData<List<SupplierBenefitsCodeTypeVO>> = _codeTypes
    val currentXmlType: LiveData<String> = _currentXmlType
    val currentCodeType: LiveData<SupplierBenefitsCodeTypeVO> = _currentCodeType
    val currentBenefitCode: LiveData<String> = _currentBenefitCode
    val codeValidation: LiveData<Boolean> = _regexCodeValidation
    val applyValidation: LiveData<Boolean> = _applyValidation
    val applyBenefit: LiveData<SupplierBenefitsAvailable> = _applyBenefit

    /**
     * Holds the regex of the selected benefit, where empty means no check; each supplier change
     * clears it.
     */
    private var regexBenefitCode: String = ""
    private var supplierName: String = ""

    /**
     * With no benefit to edit, the first entry's supplier is selected. In edit mode, the edited
     * benefit is put back into a copy of the list sorted by xmlType, and the supplier, code type
     * and code are then replayed in that order, so each step sees the state the previous one set.
     */
    fun addBenefitsAvailable(benefitsAvailable: ArrayList<SupplierBenefitsAvailable>, benefitToEdit: SupplierBenefitsAvailable?) {
        if (benefitToEdit == null) {
            this.supplierBenefitsAvailable = benefitsAvailable
            // The list can hold several rows per supplier, one per code type, so suppliers are
            // reduced to one entry per xmlType.
            _suppliers.value = benefitsAvailable.distinctBy { it.xmlType }
            benefitsAvailable.firstOrNull()?.let { onSupplierChange(it.xmlType) }
        } else {
            // The copy keeps the caller's list unchanged while the edited benefit is added.
            val selectedSuppliers = ArrayList(benefitsAvailable).apply {
                add(benefitToEdit)
                sortBy { it.xmlType }
            }
            this.supplierBenefitsAvailable = selectedSuppliers
            _suppliers.value = selectedSuppliers.distinctBy { it.xmlType }
            onSupplierChange(benefitToEdit.xmlType)
            onCodeTypeChange(SupplierBenefitsCodeTypeVO(benefitToEdit.codeType, benefitToEdit.text))
            // This runs after onCodeTypeChange, so the edited code replaces any prefilled code and
            // is checked against the regex loaded there.
            onBenefitCodeChange(benefitToEdit.benefitCode!!)
        }
    }

    fun onSupplierChange(xmlType: String) {
        _currentXmlType.value = xmlType
        // A blank placeholder fails isValid, so apply stays off until a code type is picked.
        _currentCodeType.value = SupplierBenefitsCodeTypeVO("", "")
        _codeTypes.value = loadCodeTypes(xmlType)
        _regexCodeValidation.value = null
        _applyValidation.value = false
        regexBenefitCode = ""
        // Only an xmlType that matches a row updates supplierName and sends the supplier event;
        // otherwise the previous name stays.
        getSupplierName(xmlType)?.let {
            supplierName = it
            trackSupplier(it)
        }
    }

    fun onCodeTypeChange(codeType: SupplierBenefitsCodeTypeVO) {
        _currentCodeType.value = codeType
        val benefit = findBenefitByKeys(_currentXmlType.value, codeType.codeType)
        // A blank or missing stored code leaves the code already typed in place.
        updateBenefitCodeIfNotNullOrBlank(benefit?.benefitCode)
        regexBenefitCode = benefit?.regex.orEmpty()
        // The current code is rechecked against the new regex. For example, "AB12" against
        // "^[A-Z]+$" gives false, while against "[0-9]" it gives true, because only a partial
        // match is needed.
        validateRegex(_currentBenefitCode.value ?: "")
        _applyValidation.value = shouldEnableApply()
        trackCodeType(supplierName, codeType.text)
    }

    fun onBenefitCodeChange(benefitCode: String) {
        validateRegex(benefitCode)
        _currentBenefitCode.value = benefitCode
        // This comes after the store, because shouldEnableApply reads _currentBenefitCode.
        _applyValidation.value = shouldEnableApply()
    }

    fun onApplyPromoDiscount() {
        // The current supplier and code type must match a row, or the non-null assertion throws.
        val benefit = findBenefitByKeys(_currentXmlType.value, _currentCodeType.value?.codeType)!!
        // apply the current updated benefit code
        val appliedBenefitCode = benefit.copy(benefitCode = _currentBenefitCode.value)
        // track the apply with the status of the code
        trackApplyPromoDiscount(codeValidation.value)
        _applyBenefit.value = appliedBenefitCode
    }

    /**
     * For example, supplier "X", type ("P","Promo") and code "A1" enable apply, but a blank code
     * or the placeholder type disables it.
     */
    private fun shouldEnableApply(): Boolean = !_currentXmlType.value.isNullOrBlank() && _currentCodeType.value?.isValid() == true && !_currentBenefitCode.value.isNullOrBlank()

    private fun updateBenefitCodeIfNotNullOrBlank(benefitCode: String?) {
        if (benefitCode.isNullOrBlank().not()) {
            _currentBenefitCode.value = benefitCode
        }
    }

    private fun validateRegex(benefitCode: String) {
        // When the code or the regex is blank, the result is null rather than false.
        _regexCodeValidation.value = if (benefitCode.isNotBlank() && regexBenefitCode.isNotBlank()) {
            regexBenefitCode.toRegex().containsMatchIn(benefitCode)
        } else {
            null
        }
    }

    /**
     * Code types keep the order of the backing list.
     */
    private fun loadCodeTypes(xmlType: String): List<SupplierBenefitsCodeTypeVO> = supplierBenefitsAvailable.filter { it.xmlType == xmlType }
        .map { SupplierBenefitsCodeTypeVO(codeType = it.codeType, text = it.text) }

    /**
     * When several rows share the same pair, the first match wins.
     */
    private fun findBenefitByKeys(xmlType: String?, codeType: String?) = supplierBenefitsAvailable.firstOrNull { it.xmlType == xmlType && it.codeType == codeType }

    private fun getSupplierName(xmlType: String): String? = supplierBenefitsAvailable.firstOrNull { it.xmlType == xmlType }?.name

    private fun trackSupplier(supplierName: String?) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = EVENT_SUPPLIER_SELECTED,
                action = EVENT_DETAIL_RENTAL_COMPANY,
                label = supplierName.orEmpty()
            )
        )
    }

    private fun trackCodeType(supplierName: String?, codeTypeText: String?) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = EVENT_SUPPLIER_SELECTED,
                action = EVENT_DETAIL_RENTAL_COMPANY,
                label = supplierName.orEmpty(),
                text = codeTypeText
            )
        )
    }

    private fun trackApplyPromoDiscount(hasValidBenefitCode: Boolean?) {
        // A null validation state, such as a code entered for a benefit with no regex, sends no
        // apply event.
        hasValidBenefitCode?.let {
            val valueProp5 = if (it) EVENT_CODE_VALID else EVENT_CODE_INVALID
            analyticsTracker.track(
                AnalyticsEvent(
                    category = EVENT_APPLY_PROMO,
                    action = EVENT_DETAIL_CODE,
                    label = supplierName.orEmpty(),
                    text = valueProp5,
                )
            )
        }
    }
}
