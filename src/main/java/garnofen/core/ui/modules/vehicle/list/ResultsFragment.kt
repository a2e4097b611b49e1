/*
 * Hosts the vehicle results screen. On view creation it injects its presenter through an
 * availability component built on the host activity's app component. It then creates a
 * ResultsView, wraps it in a VisibilityUtility and hands the view to the presenter. Back presses
 * are routed to the presenter, and destroying the view calls presenter.onDestroy. Visibility hints
 * reach the wrapper only once the view exists.
 */
package garnofen.core.ui.modules.vehicle.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.modules.vehicle.list.di.AvailabilityModule
import garnofen.core.ui.modules.vehicle.list.di.DaggerAvailabilityComponent
import garnofen.core.ui.modules.vehicle.list.ui.ResultsView
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class ResultsFragment : Fragment() {

    /**
     * Set only by the inject call in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: ResultsPresenter
    lateinit var visibilityUtility: VisibilityUtility

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must finish before the presenter is used below. The host activity must be a
        // GarnofenActivity, or this cast throws.
        DaggerAvailabilityComponent.builder()
            .appComponent((activity as GarnofenActivity).appComponent)
            .availabilityModule(AvailabilityModule(this))
            .build()
            .inject(this)
        // A new view is built on every onCreateView, so after recreation the presenter is
        // initialised with the fresh view.
        val view = ResultsView(requireContext())
        visibilityUtility = VisibilityUtility(view)
        presenter.init(view)
        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }

        // The fragment's view is whatever the wrapper exposes as rootView, not necessarily the
        // ResultsView itself.
        return visibilityUtility.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called on every view teardown; a later onCreateView injects and initialises again.
        presenter.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // visibilityUtility is assigned in onCreateView; an earlier hint is not passed on.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }
}
