/*
 * Hosts a VehicleSummaryView and wires it to its presenter. onAttach builds the view and passes it
 * into the Dagger component, which injects the presenter. onCreateView returns that same view, and
 * onViewCreated then starts the presenter and sets up its observers with this fragment. The cast
 * in onAttach requires the hosting context to be a GarnofenActivity.
 */
package garnofen.core.ui.modules.vehicleSummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicleSummary.di.DaggerVehicleSummaryComponent
import garnofen.core.ui.modules.vehicleSummary.di.VehicleSummaryModule
import javax.inject.Inject

internal class VehicleSummaryFragment : Fragment() {

    var viewSummary: VehicleSummaryView? = null
    @Inject
    lateinit var presenter: VehicleSummaryPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewSummary = VehicleSummaryView(context)
        DaggerVehicleSummaryComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .vehicleSummaryModule(VehicleSummaryModule(viewSummary!!))
            .build().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewSummary

    override fun onDetach() {
        super.onDetach()
        // Released when the fragment detaches; a new view is made only in onAttach.
        viewSummary = null
    }

    /**
     * Runs after onAttach has injected the presenter, so the lateinit field is already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.apply {
            onCreate()
            setupObservers(this@VehicleSummaryFragment)
        }
    }

}
