/*
 * Extends the shared insurance-explained contract with two setters that hand lists of explained
 * items and of links to the view for display.
 */
package garnofen.core.ui.modules.insurance.explained.views

import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

interface DynamicPremiumInsuranceExplainedView : InsuranceExplainedView {

    fun setExplainedData(list: List<InsuranceExplainedUiData>)

    fun setLinksData(list: List<InsuranceExplainedLinkUiData>)

}
