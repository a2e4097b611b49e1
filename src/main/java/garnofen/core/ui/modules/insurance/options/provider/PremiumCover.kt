/*
 * Builds the premium option from the session's insurance quote. Its type comes from
 * PremiumTypeResolver, its price and currency come from the quote, and its checklist is four fixed
 * benefit lines plus the desk deposit when that is non-zero. The view model later picks the
 * insurer's page from the first option typed 1, 3 or 4, so the type mapping here decides which
 * page is shown.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import garnofen.core.utils.CTSettings
import javax.inject.Inject

/**
 * The insurer's premium cover (key 1) from the session's quote. Its type is the insurer's page
 * that shows it (AxaInsuranceFragment 1, Swiss 3, AwnInsuranceFragment 4); the quote's IPID
 * document is its IPID_LINK action.
 */
class PremiumCover @Inject constructor(
    private val sessionData: SessionData,
    private val premiumTypeResolver: PremiumTypeResolver,
    private val depositUseCase: DepositUseCase,
    private val ctSettings: CTSettings
) : InsuranceProvider {

    /**
     * Switzerland is matched by equality and every AwnPremiumType by type; any other result,
     * including other Axa types, falls to 1.
     */
    private fun premiumType(): Int = when (premiumTypeResolver.resolve()) {
        PremiumInsuranceType.AxaPremiumType.Switzerland -> 3
        is PremiumInsuranceType.AwnPremiumType -> 4
        else -> 1
    }

    override fun build(): InsuranceModelData {
        val insurance = sessionData.insurance()
        val type = premiumType()
        val bundleItems = listOfNotNull(
            BundleItem(R.string.Insurance_Checklist_Item1_1, R.drawable.ct_check_green, type = "DAMAGE_PROTECTION"),
            BundleItem(R.string.Insurance_Checklist_Item1_2, R.drawable.ct_check_green, type = "THEFT_PROTECTION"),
            BundleItem(R.string.Premium_Tyres_Benefit, R.drawable.ct_check_green, type = "TYRES"),
            BundleItem(R.string.Premium_Key_Benefit, R.drawable.ct_check_green, type = "KEYS"),
            depositUseCase.depositItem(sessionData.transport().rentalItem()?.deposit)
        )
        // The IPID action is added only when the quote has an IPID URL; onIPIDLinkClick later
        // opens that URL.
        val actionItems = listOfNotNull(
            Action(action = "INSURANCE_EXPLAINED", resId = R.string.Insurance_More_Info),
            Action(action = "ADD", resId = R.string.AddPremium),
            insurance.urlIPID?.let { Action(action = "IPID_LINK", resId = R.string.Insurance_IPID_Document, url = it) }
        )
        // Only type 3 gets the Swiss details text. The logo is the quote's remote image, with the
        // shield drawable as the resource alternative.
        return InsuranceModelData(
            type = type,
            insuranceDetails = InsuranceDetails(
                title = R.string.payment_premium_cover,
                details = if (type == 3) R.string.Swiss_Premium_Insurance_Details else R.string.payment_premium_cover,
                iconUrl = insurance.imageUrl,
                iconRes = R.drawable.ct_insurance_shield_plain
            ),
            bundleItems = bundleItems,
            insuranceAmount = InsuranceAmount(insurance.amount, insurance.planCostCurrencyCode),
            actionItems = actionItems
        )
    }
}
