/*
 * Hosts the standalone insurance screen. onCreateView injects dependencies through the activity's
 * component, inflates the layout, wraps it in a VisibilityUtility and hands the root view to the
 * presenter, which does all the wiring. Later visibility hints go to that utility.
 */
package garnofen.core.ui.modules.insurance.axa.standalone

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.utils.ThemeUtil

import java.util.Objects

import javax.inject.Inject

class InsuranceAxaStandaloneModule : Fragment() {

    @Inject
    lateinit var insurancePresenterInterface: InsuranceAxaStandalonePresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    /**
     * Only applies the hint to the views once onCreateView has assigned visibilityUtility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
            ThemeUtil.setDefaultToolbarColor(activity!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (Objects.requireNonNull<Activity>(activity) as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_insurance_axa_details, container, false)
        visibilityUtility = VisibilityUtility(view)
        // The presenter gets the utility's root view, the same view this method returns.
        insurancePresenterInterface.init(visibilityUtility.rootView, this)
        return visibilityUtility.rootView
    }

}
