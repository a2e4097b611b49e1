/*
 * Builds the no cover option (type 7): a price of 0.0 in the rental item's currency, a single
 * continue action, and a checklist that holds only the desk deposit line.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.model.InsuranceAmount
import garnofen.core.ui.modules.insurance.options.model.InsuranceDetails
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase
import javax.inject.Inject

/**
 * Going on without cover (key 7), offered when the car has no limited cover: no price, only
 * the desk deposit line.
 */
class NoCover @Inject constructor(
    private val sessionData: SessionData,
    private val depositUseCase: DepositUseCase
) : InsuranceProvider {

    override fun build(): InsuranceModelData {
        val rentalItem = sessionData.transport().rentalItem()
        // listOfNotNull leaves the checklist empty when there is no rental item, no deposit, or a
        // deposit of zero.
        return InsuranceModelData(
            type = 7,
            insuranceDetails = InsuranceDetails(title = R.string.no_cover_title, details = R.string.no_cover_title),
            bundleItems = listOfNotNull(depositUseCase.depositItem(rentalItem?.deposit)),
            insuranceAmount = InsuranceAmount(0.0, rentalItem?.totalPriceCurrency()),
            actionItems = listOf(Action(action = "CONTINUE", resId = R.string.CTA_continue))
        )
    }
}
