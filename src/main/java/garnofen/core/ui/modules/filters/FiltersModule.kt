/*
 * Shows the filters layout. It injects its presenter from the hosting activity's component,
 * inflates the layout, wraps the root in a VisibilityUtility and hands that root to the presenter.
 * Visibility hints reach the utility only after onCreateView has run.
 */
package garnofen.core.ui.modules.filters

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import java.util.Objects

import javax.inject.Inject

class FiltersModule : Fragment() {

    @Inject
    lateinit var presenter: FiltersPresenterInterface
    /**
     * Not injected. It is created in onCreateView, and setUserVisibleHint only forwards to it once
     * it exists.
     */
    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can arrive before onCreateView, and reading the lateinit field then
        // would throw.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (Objects.requireNonNull<FragmentActivity>(activity) as GarnofenActivity).appComponent.inject(this)

        val rootView: View = inflater.inflate(R.layout.ct_filters, container, false)

        visibilityUtility = VisibilityUtility(rootView)

        // The presenter gets the same root view that the fragment returns below.
        presenter.init(visibilityUtility.rootView)

        return visibilityUtility.rootView
    }
}
