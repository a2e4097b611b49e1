/*
 * Contract through which a module passes its inflated root view to the presenter for setup.
 */
package garnofen.core.ui.modules.insurance

import android.view.View

interface InsuranceExplainedPresenterInterface {
    fun init(rootView: View)
}
