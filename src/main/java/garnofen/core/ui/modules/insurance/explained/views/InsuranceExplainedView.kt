/*
 * Defines what every insurance-explained screen offers: its root View, close and toolbar listeners
 * that receive a close step, and an accessibility visibility hint.
 */
package garnofen.core.ui.modules.insurance.explained.views

import android.view.View
import garnofen.core.data.scope.Insurance

interface InsuranceExplainedView {

    val view: View

    fun onCloseClick(listener: (closeStep: Int) -> Unit)

    fun onToolbarClick(listener: (closeStep: Int) -> Unit)

    fun setUserVisibilityHint(isVisibleToUser: Boolean)

    /**
     * The default body does nothing, so implementers may leave it out.
     */
    fun showInsuranceInfo(insurance: Insurance) = Unit
}
