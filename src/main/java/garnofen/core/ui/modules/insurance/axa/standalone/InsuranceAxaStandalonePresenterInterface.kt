/*
 * Contract that binds the standalone insurance screen's inflated view.
 */
package garnofen.core.ui.modules.insurance.axa.standalone

import android.view.View

interface InsuranceAxaStandalonePresenterInterface {
    fun init(rootView: View, insuranceAxaStandaloneModule: InsuranceAxaStandaloneModule)
}
