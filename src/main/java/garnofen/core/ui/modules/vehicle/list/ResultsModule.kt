/*
 * Fragment for the vehicle results list: onCreateView injects the presenter, inflates the layout,
 * wraps it in a VisibilityUtility and passes its root view to the presenter. Visibility hints are
 * forwarded to the utility once it exists.
 */
package garnofen.core.ui.modules.vehicle.list

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import javax.inject.Inject

class ResultsModule : Fragment() {

    @Inject
    lateinit var resultsPresenter: ResultsPresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The framework can call this before onCreateView has built the utility, so the hint is
        // only forwarded once it is set.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * Injection must happen before resultsPresenter is used below, and the cast throws if the host
     * is not a GarnofenActivity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        (activity as GarnofenActivity).getAppComponent().inject(this);

        val view: View = inflater.inflate(R.layout.ct_results_main, container, false)
        visibilityUtility = VisibilityUtility(view)
        // Replays the hint already stored on the fragment, because earlier calls found no utility
        // to forward to.
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        resultsPresenter.init(visibilityUtility.rootView, this)

        return visibilityUtility.rootView
    }
}
