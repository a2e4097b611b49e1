/*
 * Contract for a presenter that sets up the AXA insurance screen from its root view and host
 * fragment.
 */
package garnofen.core.ui.modules.insurance.axa.inPath

import androidx.fragment.app.Fragment
import android.view.View

interface InsuranceAxaInPathPresenterInterface {
    fun init(rootView: View, fragment: Fragment)
}
