/*
 * Builds the limited cover option (type 0) from the session: a free price in the rental item's
 * currency, a checklist, and the more-info and continue actions. The checklist starts with the
 * excess line, but only when the quote's policy limit is positive. The desk deposit line follows
 * when DepositUseCase gives one, and three fixed protection lines come last.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import javax.inject.Inject

/**
 * The supplier's limited cover that comes with the car (key 0): no extra price, the excess the
 * driver stays liable for (the quote's policy limit), the desk deposit and the protections.
 */
class LimitedCover @Inject constructor(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase
) : InsuranceProvider {

    override fun build(): InsuranceModelData {
        val rentalItem = sessionData.transport().rentalItem()
        val insurance = sessionData.insurance()
        // The amount is formatted with decimals. takeIf drops the line for a limit of 0.0 or
        // below, so a limit of 0.0 together with a zero deposit leaves only the three protection
        // lines.
        val excess = BundleItem(
            R.string.Insurance_Excess_Liability, R.drawable.ct_warning,
            value = UnitsConverter.doubleToMoney(insurance.policyLimitAmount, insurance.policyLimitCurrency, isInteger = false), type = "EXCESS"
        ).takeIf { insurance.policyLimitAmount > 0.0 }
        val bundleItems = listOfNotNull(
            excess,
            depositUseCase.depositItem(rentalItem?.deposit),
            BundleItem(R.string.Insurance_Checklist_Item1_1, R.drawable.ct_check_green, type = "DAMAGE_PROTECTION"),
            BundleItem(R.string.Insurance_Checklist_Item1_2, R.drawable.ct_check_green, type = "THEFT_PROTECTION"),
            BundleItem(R.string.Insurance_Checklist_Third_Party, R.drawable.ct_check_green, type = "LIABILITY")
        )
        // Type 0 is the id that onMoreInfoClick maps to the limited explanation. The price is
        // always 0.0, and the currency is null when there is no rental item.
        return InsuranceModelData(
            type = 0,
            insuranceDetails = InsuranceDetails(title = R.string.Limited_Cover_Title, details = R.string.LimitedCover_Info),
            bundleItems = bundleItems,
            insuranceAmount = InsuranceAmount(0.0, rentalItem?.totalPriceCurrency()),
            actionItems = listOf(
                Action(action = "INSURANCE_EXPLAINED", resId = R.string.Insurance_More_Info),
                Action(action = "CONTINUE", resId = R.string.CTA_continue)
            )
        )
    }
}
