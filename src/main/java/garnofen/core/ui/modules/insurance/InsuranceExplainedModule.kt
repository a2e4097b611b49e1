/*
 * Screen fragment that explains the insurance offer. In onCreateView it injects its presenter
 * through the hosting GarnofenActivity's app component, inflates the layout and wraps it in a
 * VisibilityUtility. It then hands the root view to the presenter to fill. Visibility hints from
 * the host are passed on to that utility once it exists.
 */
package garnofen.core.ui.modules.insurance

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import java.util.Objects

import javax.inject.Inject

class InsuranceExplainedModule : Fragment() {
    /**
     * Filled only by the injection in onCreateView, so it is not usable before the view is
     * created.
     */
    @Inject lateinit var insuranceExplainedPresenterInterface : InsuranceExplainedPresenterInterface
    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // visibilityUtility is only assigned in onCreateView, so this call is skipped until
        // onCreateView has run.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * Injection has to come first, because the presenter is called on the freshly inflated view a
     * few lines later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (Objects.requireNonNull(activity) as GarnofenActivity).getAppComponent().inject(this)
        val view = inflater.inflate(R.layout.ct_insurance_axa_explained, container, false)
        visibilityUtility = VisibilityUtility(view)
        insuranceExplainedPresenterInterface.init(visibilityUtility.getRootView())
        return visibilityUtility.getRootView()
    }
}
