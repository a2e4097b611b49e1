/*
 * Navigation for the list screen: open one selected entry, or leave with the type and info the
 * list was shown with.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.data.scope.transport.availability_item.Info

interface TermsAndConditionsListRouterInterface {
    fun openTCItem(data: TermsAndConditionsData)
    fun termsAndConditionsBack(@TCListType.TCListTypeEnum type: String, info: Info)
}
