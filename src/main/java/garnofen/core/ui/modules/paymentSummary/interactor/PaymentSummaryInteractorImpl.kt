/*
 * Reads rental and insurance figures from the injected Transport and Insurance and formats totals
 * as money. Every formatted total uses the currency of the rental's first fee.
 */
package garnofen.core.ui.modules.paymentSummary.interactor

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.Transport

class PaymentSummaryInteractorImpl(
        val insurance: Insurance,
        val transport: Transport)
    : PaymentSummaryInteractor {

    override fun getDeskPrice(): Double? = transport.rentalItem?.deskPrice

    override fun getPayNowPrice(): Double? = transport.rentalItem?.nowPrice

    /**
     * This throws if rentalItem or fees is null, or if feesList is empty.
     */
    override fun getCurrencyCode(): String = transport.rentalItem?.fees!!.feesList[0].currencyCode

    override fun getSummaryCarHirePrice(): Double? = transport.rentalItem?.summaryCarHirePrice

    override fun getInsuranceAmount(): Double = insurance.amount!!

    override fun getPlanCostInsuranceCode(): String = insurance.planCostCurrencyCode

    /**
     * Provider 0 selects the premium cover label; any other value selects the car insurance label.
     */
    override fun getInsurancePolicyNameId(): Int = if (insurance.provider == 0) R.string.payment_premium_cover else R.string.car_insurance

    /**
     * A null observable value counts as not selected.
     */
    override fun hasSelectedInsurance(): Boolean = insurance.checkedObservable.value ?: false

    /**
     * Desk 100.0 and pay-now 25.5 are summed to 125.5 and then formatted. A null payNowTotal
     * throws.
     */
    override fun getTotalSummaryPrice(deskTotal: Double, payNowTotal: Double?): String =
            UnitsConverter.doubleToMoney(deskTotal + payNowTotal!!, getCurrencyCode())

    override fun getTotalPayNowPrice(nowTotal: Double?): String = UnitsConverter.doubleToMoney(nowTotal, getCurrencyCode())

    override fun getTotalSummaryDeskPrice(deskTotal: Double?): String = UnitsConverter.doubleToMoney(deskTotal, getCurrencyCode())
}
