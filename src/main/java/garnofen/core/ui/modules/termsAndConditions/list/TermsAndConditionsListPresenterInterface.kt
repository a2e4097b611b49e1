/*
 * Contract between the list screen, its interactor and the presenter. The view starts the
 * presenter and forwards back presses, and the interactor delivers data or errors.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.databinding.CtTermsAndConditionsListBinding

interface TermsAndConditionsListPresenterInterface {
    fun init(binding: CtTermsAndConditionsListBinding, type: String, info: Info)
    fun onBackPressed(@TCListType.TCListTypeEnum type: String, info: Info)
    /**
     * A null list is allowed here.
     */
    fun setDataList(dataList: List<TermsAndConditionsData>?)
    fun setError(error: String?)
}
