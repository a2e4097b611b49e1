/*
 * Builds the display model for the zero excess car insurance option from the session's transport
 * data. build looks up the ZERO_EXCESS_CAR rental item for price and currency, and bundleItems
 * looks it up again to produce the checklist rows. actionItems supplies the fixed buttons. A
 * missing rental item still produces a model, with a null currency and no equipment or debit card
 * rows.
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
import garnofen.core.utils.Languages
import javax.inject.Inject

class ZeroExcessBundle @Inject constructor(
        private val sessionData: SessionData,
        private val languages: Languages,
        private val depositUseCase: DepositUseCase
) : InsuranceProvider {

    /**
     * The same pair is returned on every build: more info first, then add and continue.
     */
    private fun actionItems(): List<Action> = listOf(
            Action(action = "INSURANCE_EXPLAINED", resId = R.string.Insurance_More_Info),
            Action(action = "ADD", resId = R.string.CTA_Add_Continue)
    )

    private fun bundleItems(sessionData: SessionData): List<BundleItem> {
        val rentalItem = sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")
        // The first row always shows an amount of zero formatted in the rental item's currency,
        // marking the cover as included in the rate.
        val includedInRate = BundleItem(R.string.ZeroExcess_Checklist_Item1, R.drawable.ct_check_green, value = UnitsConverter.doubleToMoney(0.0, rentalItem?.totalPriceCurrency(), isInteger = false), type = "ZERO_EXCESS")
        val deposit = rentalItem?.deposit
        // Desk deposit line, shown only when a non-zero deposit is required
        val noDeposit = if (deposit != null) {
            // The shown amount comes from DepositUseCase rather than the raw deposit, and it is
            // formatted in the deposit's own currency code.
            val depositAmount = depositUseCase.depositAmount(deposit)
            val depositText = UnitsConverter.doubleToMoney(depositAmount, deposit.currencyCode, isInteger = false)
            BundleItem(R.string.Insurance_Checklist_Desk_Deposit, R.drawable.ct_warning, value = depositText, type = "DEPOSIT").takeIf { depositAmount != 0.0 }
        } else null
        val damageProtection = BundleItem(R.string.Insurance_Checklist_Item1_1, R.drawable.ct_check_green, type = "DAMAGE_PROTECTION")
        val theftProtection = BundleItem(R.string.Insurance_Checklist_Item1_2, R.drawable.ct_check_green, type = "THEFT_PROTECTION")
        val thirdParty = BundleItem(R.string.Insurance_Checklist_Third_Party, R.drawable.ct_check_green, type = "LIABILITY")
        val ccRequired = BundleItem(R.string.ZeroExcess_CC_Required, R.drawable.ct_check_green, type = "DEBIT_CARD")

        // Row order is included-in-rate, then the optional deposit, then the three protection
        // rows, then one row per included equipment item, and the debit card row last.
        val bundleItems = mutableListOf<BundleItem>()
        bundleItems += includedInRate
        if (noDeposit != null) bundleItems += noDeposit
        bundleItems += listOf(damageProtection, theftProtection, thirdParty)

        if (rentalItem != null) {
            rentalItem.includedEquipment?.equipmentItems?.forEach { item ->
                val itemText = languages.get(R.string.Payment_Summary_Free, item.description)
                bundleItems += BundleItem(iconResId = R.drawable.ct_add, text = itemText, type = "INCLUDED_EXTRA")
            }
            // This row is added only when the rental item reports debit card support.
            if (rentalItem.isDebitCardSupported) bundleItems += ccRequired
        }

        return bundleItems
    }

    override fun build(): InsuranceModelData {
        val transport = sessionData.transport()
        val rentalItem = transport.rentalItemByType("ZERO_EXCESS_CAR")
        val insuranceDetails = InsuranceDetails(title = R.string.ZeroExcess_Title, details = R.string.ZeroExcess_Insurance_Details)
        // The amount comes from the transport's zeroExcessTotalPrice rather than the rental item.
        // The currency is read from the rental item and is null when there is no rental item.
        val insuranceAmount = InsuranceAmount(transport.zeroExcessTotalPrice, rentalItem?.totalPriceCurrency())

        return InsuranceModelData(type = 2, insuranceDetails = insuranceDetails, bundleItems = bundleItems(sessionData), insuranceAmount = insuranceAmount, actionItems = actionItems())
    }
}
