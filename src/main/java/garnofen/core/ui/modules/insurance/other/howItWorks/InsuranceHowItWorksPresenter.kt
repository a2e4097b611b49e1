/*
 * Presenter for the information fragment: construction injects its router from the activity's
 * component, and init attaches a toolbar left-icon listener that asks the router to go back.
 */
package garnofen.core.ui.modules.insurance.other.howItWorks

import android.view.View
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.views.basic.Toolbar
import javax.inject.Inject

class InsuranceHowItWorksPresenter(garnofenActivity: GarnofenActivity) : InsuranceHowItWorksPresenterInterface {
    @Inject
    lateinit var insuranceHowItWorksRouterInterface: InsuranceHowItWorksRouterInterface

    init {
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(insuranceHowItWorksModule: InsuranceHowItWorksModule) {
        with(insuranceHowItWorksModule) {
            // Needs the fragment's view to exist; calling init before onCreateView has returned a
            // view would throw here.
            view!!.findViewById<Toolbar>(R.id.insuranceHowItWorksToolbar).setLeftIconOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    insuranceHowItWorksRouterInterface.insuranceHowItWorksBack()
                }
            })
        }
    }
}
