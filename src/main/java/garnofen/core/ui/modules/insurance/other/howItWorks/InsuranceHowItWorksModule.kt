/*
 * Shows a fixed layout in a fragment and, once its view exists, passes itself to an injected
 * presenter that wires the screen's controls.
 */
package garnofen.core.ui.modules.insurance.other.howItWorks

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import javax.inject.Inject

class InsuranceHowItWorksModule : Fragment() {
    @Inject
    lateinit var insuranceHowItWorksPresenterInterface: InsuranceHowItWorksPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        return inflater.inflate(R.layout.ct_insurance_chubb_how_it_works, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned a view, so the presenter can read the fragment's
        // non-null view.
        insuranceHowItWorksPresenterInterface.init(this)
    }
}
