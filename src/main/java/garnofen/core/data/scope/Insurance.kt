/*
 * Holds the insurance offer for a rental as mutable state that is filled from an InsuranceQuoteRS
 * response and read by UI code through LiveData, a StateFlow and formatting helpers.
 * setInsurance(data, days) stores the response, resets every scalar field, then fills them from
 * the plan, provider and policy limit sections via initPlanForQuote. If a required section is
 * missing, the whole offer is cleared instead. The content accessors (links, summary, paragraph,
 * image) read the stored response each time they are called, so they go empty once clearInsurance
 * runs. Selection, zero excess and province choices live in observables that the reset does not
 * clear.
 */
package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData
import garnofen.api.ota.rental.insuranceQuote.models.rs.Explained
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.Link
import garnofen.api.ota.rental.insuranceQuote.models.rs.ListItems
import garnofen.api.ota.rental.insuranceQuote.models.rs.Paragraph
import garnofen.api.ota.rental.insuranceQuote.models.rs.PlanForQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.Product
import garnofen.api.ota.rental.insuranceQuote.models.rs.QuoteDetail
import garnofen.api.ota.rental.insuranceQuote.models.rs.SelectControl
import garnofen.api.ota.rental.insuranceQuote.models.rs.Summary
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.modules.insurance.provinces.model.ProvinceSelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Insurance {

    /**
     * Has no value until the reset in init posts false.
     */
    val insuranceObservable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and is never reset by clearInsurance, so the zero excess choice outlives a new
     * quote.
     */
    val zeroExcessCheckedObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _stateProvinceState = MutableStateFlow(ProvinceSelectionState(""))
    val stateProvinceStateFlow: StateFlow<ProvinceSelectionState> = _stateProvinceState.asStateFlow()
    var id: String? = null
    var termsAndConditionsUrl: String? = null
    var title: String? = null
    var baseAmount: Double = 0.0
    var imageUrl: String? = null
    var amountPerDay: Double = 0.0
    var amount: Double = 0.0
    var fullAmount: Double? = null
    var companyShortName: String? = null
    var policyLimitAmount = 0.0
    var basePlanCostCurrencyCode: String? = null
    var policyLimitCurrency: String? = null
    var planCostCurrencyCode: String? = null
    var discountPercentage: Double = 0.0
    var urlIPID: String? = null

    var product: Product? = null
    var explained: Explained? = null
    var selectControl: SelectControl? = null

    var insuranceQuoteRS: InsuranceQuoteRS? = null

    /**
     * Runs the reset so a new instance starts with the same field values as a cleared one.
     */
    init {
        setInsurance()
    }

    private fun setInsurance() {
        // postValue delivers on the main thread later, so a setChecked made before it is delivered
        // is overwritten with false. Product, selectControl and explained are not reset here.
        insuranceObservable.postValue(false)
        id = ""
        termsAndConditionsUrl = ""
        title = ""
        imageUrl = null
        companyShortName = ""
        policyLimitAmount = 0.0
        policyLimitCurrency = ""
        urlIPID = null
        amount = 0.0
        amountPerDay = 0.0
        fullAmount = null
        baseAmount = 0.0
        planCostCurrencyCode = null
        basePlanCostCurrencyCode = null
    }

    /**
     * The response is stored before the reset because the reset leaves insuranceQuoteRS untouched.
     * Only the first data entry supplies the title and image.
     */
    fun setInsurance(data: InsuranceQuoteRS, totalDurationInDays: Int) {
        insuranceQuoteRS = data
        setInsurance()
        insuranceObservable.postValue(false)
        title = data.tpaExtensions?.data?.firstOrNull()?.title?.firstOrNull()?.text
        imageUrl = data.tpaExtensions?.data?.firstOrNull()?.image?.firstOrNull()?.alternativeText
        initPlanForQuote(data, totalDurationInDays, data.planForQuoteRS)
    }

    // Swaps the GB/IE locale suffix of the PDF link for the requested language
    private fun getUrlLanguage(enUrl: String, language: String) = if (language == "EN" || language.isEmpty())
        /**
         * For "terms_GB.pdf" and language "FR" the else branch gives "terms_FR.pdf", while "EN" or
         * an empty language returns the link unchanged.
         */
        enUrl
    else
        enUrl.replace("_GB.pdf", "_${language}.pdf").replace("_IE.pdf", "_${language}.pdf")

    private fun initInsuranceCompanyName(quoteDetail: QuoteDetail?) {
        companyShortName = quoteDetail?.providerCompany?.firstOrNull()?.companyShortName ?: ""
    }

    private fun initPlanForQuote(
        data: InsuranceQuoteRS,
        totalDurationInDays: Int,
        planForQuoteRS: PlanForQuoteRS?
    ) {
        val quoteDetail = planForQuoteRS?.quoteDetail
        val providerCompany = quoteDetail?.providerCompany
        val policyLimit =
                planForQuoteRS?.insCoverageDetail?.coverageRequirements?.coverageRequirement?.policyLimit
        // Any missing section clears everything, including the response stored by setInsurance, so
        // accessors such as links() then return empty results.
        if (planForQuoteRS == null || quoteDetail == null || providerCompany.isNullOrEmpty() || policyLimit.isNullOrEmpty()) {
            clearInsurance()
            return
        }

        initInsuranceCompanyName(quoteDetail)
        termsAndConditionsUrl =
            getUrlLanguage(quoteDetail.quoteDetailURL ?: "", data.primaryLanguageID ?: "")
        // The guard above ensures the list is not empty, so get(0) always finds an entry.
        policyLimit?.get(0)?.let { policy ->
            policyLimitAmount = policy.Amount?.toDouble() ?: 0.0
            policyLimitCurrency = policy.currencyCode
        }
        planForQuoteRS?.planCost?.let { planCost ->
            planCostCurrencyCode = planCost.currencyCode
            amount = planCost.amount?.toDouble() ?: 0.0
            // Plain Double division, so 90.0 over 3 days gives 30.0. Zero days gives Infinity, or
            // NaN when the amount is also zero.
            amountPerDay = amount / totalDurationInDays
            // Reads discountPercentage at this moment, so it must be set before setInsurance.
            // Amount 90.0 with a discount of 10.0 gives 99.0.
            fullAmount = (amount + ((amount * discountPercentage) / 100))

            baseAmount = planCost.basePremium?.amount?.toDouble() ?: 0.0
            basePlanCostCurrencyCode = planCost.basePremium?.currencyCode ?: ""
        }
        // If no link matches, urlIPID stays null.
        data.tpaExtensions?.data?.firstOrNull()?.linkGroups?.firstOrNull()?.links?.firstOrNull { it.orderID == 2 }
            ?.let {
                urlIPID = it.url
            }
        // May be null when the plan has no planID.
        id = planForQuoteRS?.planID
        product = data.tpaExtensions?.data?.firstOrNull()?.products?.firstOrNull()
        selectControl = data.tpaExtensions?.data?.firstOrNull()?.selectControl
        explained = data.tpaExtensions?.explained
    }

    fun axaDutyMessage(): String? {
        // Maps each data entry to its TAX_INFO paragraph but keeps only the first entry's result,
        // so a null there returns null.
        return insuranceQuoteRS?.tpaExtensions?.data?.map { item -> item.paragraph.firstOrNull { it.type == TYPE_TAX_INFO } }?.firstOrNull()?.text
    }

    /**
     * Leaves the zero excess flag and the province state as they are.
     */
    fun clearInsurance() {
        insuranceQuoteRS = null
        setInsurance()
    }

    fun formattedBasePrice() = UnitsConverter.doubleToMoney(baseAmount, basePlanCostCurrencyCode)
    fun formattedTotalPrice() =
        UnitsConverter.doubleToMoney(amount, planCostCurrencyCode)

    /**
     * Formats a zero price in the plan cost currency for the zero excess row.
     */
    fun formattedZeroExcessCoverage() = UnitsConverter.doubleToMoney(0.0, planCostCurrencyCode)

    /**
     * Same LiveData instance as insuranceObservable, so observers of either see the same values.
     */
    val checked: MutableLiveData<Boolean>
        get() {
        return insuranceObservable
    }

    fun getFormattedPerDayPrice() =
        UnitsConverter.doubleToMoney(amountPerDay, planCostCurrencyCode)

    /**
     * Formats the policy limit rather than a price, without rounding to an integer.
     */
    fun getInsurancePriceString(): String {
        return UnitsConverter.doubleToMoney(
            amount = policyLimitAmount,
            currencyCode = policyLimitCurrency ?: "",
            isInteger = false
        )
    }

    /**
     * With true, "logo.svg" in the image text becomes "logo.png". With false, the alternativeText
     * is returned. Either case gives an empty string when the response or image is missing.
     */
    fun imageUrl(shouldReplaceSvg: Boolean): String {
        val altImage =
            insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.image?.firstOrNull()?.alternativeText
        val image =
            insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.image?.firstOrNull()?.text

        return if (shouldReplaceSvg) {
            image?.replace(".svg", ".png") ?: ""
        } else {
            altImage ?: ""
        }
    }

    fun links(): List<Link> = insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.linkGroups?.firstOrNull()?.links ?: listOf()

    fun listItems(): ListItems? =
        insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.list

    fun paragraph(): Paragraph? =
        insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.paragraph?.firstOrNull { it.type == "SUBFOOTER" }

    /**
     * setValue must be called on the main thread, unlike the postValue used in the reset.
     */
    fun setChecked(checked: Boolean) {
        insuranceObservable.value = checked
    }

    fun setZeroExcess(isChecked: Boolean){
        zeroExcessCheckedObservable.value = isChecked
    }

    fun summary(): Summary? =
        insuranceQuoteRS?.tpaExtensions?.data?.firstOrNull()?.summary?.firstOrNull()


    /**
     * Replaces the whole state object, and collectors of stateProvinceStateFlow receive the new
     * code.
     */
    fun updateProvinceState(provinceCode: String) {
        _stateProvinceState.value = ProvinceSelectionState(provinceCode)
    }
}

/**
 * Paragraph type that axaDutyMessage looks for.
 */
const val TYPE_TAX_INFO = "TAX_INFO"
