/*
 * Fragment for the vehicle summary: onCreateView injects its presenter and inflates the layout,
 * then onViewCreated starts the presenter once the view exists.
 */
package garnofen.core.ui.modules.vehicleSummary

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class VehicleSummaryModule: Fragment(){

    @Inject
    lateinit var vehicleSummaryInterface: VehicleSummaryPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as GarnofenActivity).getAppComponent().inject(this)
        return inflater.inflate(R.layout.ct_vehicle_summary_module, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the presenter has been injected and the fragment's view is
        // in place.
        vehicleSummaryInterface.init(this)
    }
}
