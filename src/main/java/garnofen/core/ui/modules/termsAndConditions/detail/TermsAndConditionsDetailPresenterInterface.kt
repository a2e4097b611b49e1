/*
 * Terms detail presenter contract: init binds the fragment's existing view to the given data, and
 * onBackPressed hands that same data back for navigation.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

interface TermsAndConditionsDetailPresenterInterface {
    fun onBackPressed(termsAndConditionsData: TermsAndConditionsData)

    fun init(
        termsAndConditionsDetailFragment: TermsAndConditionsDetailFragment,
        termsAndConditionsData: TermsAndConditionsData
    )

}
