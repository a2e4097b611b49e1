/*
 * Binds a submodule fragment's add button, details link and total price to a shared Insurance
 * object. The button's color and label follow checkedObservable. A click on it either passes false
 * to that observable's b when the insurance is checked, or asks the router to open the other
 * insurance module. init needs the fragment's view to exist already, since every lookup goes
 * through view!!. Injection runs in the constructor, so the activity's appComponent must be ready
 * before the presenter is built.
 */
package garnofen.core.ui.modules.insurance.other.submodule

import android.arch.lifecycle.Observer
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.Languages
import javax.inject.Inject

class InsuranceNonAxaPresenter(garnofenActivity: GarnofenActivity): InsuranceNonAxaPresenterInterface {

    @Inject
    lateinit var insuranceNonAxaRouterInterface: InsuranceNonAxaRouterInterface

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var insurance: Insurance

    init {
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(insuranceNonAxaSubModule: InsuranceNonAxaSubModule) {
        // The fragment's view is the lifecycle owner, so updates stop when the view is destroyed. A null value
        // counts as unchecked, like false.
        insurance.checkedObservable.observe(insuranceNonAxaSubModule.viewLifecycleOwner, Observer<Boolean> {
            // The button is looked up again on each emission from the fragment's current view
            // rather than captured once.
            val insuranceButton = insuranceNonAxaSubModule.view!!.findViewById<Button>(R.id.insuranceNonOtherAddButton)
            if (it == true) {
                insuranceButton.setBackgroundColor(insuranceButton.context.resources.getColor(R.color.Insurance_Widget_Chubb_Color_2))
                insuranceButton.setText(languages.get(R.string.insurance_added))
            } else {
                insuranceButton.setBackgroundColor(insuranceButton.context.resources.getColor(R.color.Insurance_Widget_Chubb_Color_1))
                insuranceButton.setText(languages.get(R.string.insurance_upgrade))
            }
        })

        insuranceNonAxaSubModule.view!!.findViewById<Button>(R.id.insuranceNonOtherAddButton).setOnClickListener {
            // Only a value of true leads to b(false); false or null opens the other module
            // instead.
            if (insurance.checkedObservable.value == true) {
                insurance.checkedObservable.b(false)
            } else {
                insuranceNonAxaRouterInterface.openInsuranceOtherModule()
            }
        }

        insuranceNonAxaSubModule.view!!.findViewById<TextView>(R.id.insuranceNonOtherMoreDetails).setOnClickListener {
            insuranceNonAxaRouterInterface.openInsuranceOtherModule()
        }

        insuranceNonAxaSubModule.view!!.findViewById<TextView>(R.id.insuranceNonOtherTotalPrice).apply {
            // The price text is set once here and is not observed, so later changes to insurance
            // do not refresh it.
            text = insurance.formattedTotalPrice()
        }
    }

}
