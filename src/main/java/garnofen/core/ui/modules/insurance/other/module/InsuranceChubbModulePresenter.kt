/*
 * Drives an insurance offer screen hosted by a fragment. Construction injects the router,
 * insurance data, localized strings and tagging; init then fills the price texts, mirrors the
 * stored checked state in a checkbox and wires the toolbar, add button and two text links. The add
 * button proceeds only when the checkbox is ticked; otherwise the checkbox wrapper is tinted as an
 * error until the box is ticked or validation runs again. The fragment reference kept by init is
 * read by the private helpers, so they must not run before init.
 */
package garnofen.core.ui.modules.insurance.other.module

import android.view.View
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.CheckBox
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import javax.inject.Inject

class InsuranceChubbModulePresenter(garnofenActivity: GarnofenActivity) : InsuranceNonAxaPresenterModuleInterface {
    @Inject
    lateinit var insuranceNonAxaModuleRouterInterface: InsuranceChubbRouterInterface
    @Inject
    lateinit var insurance: Insurance
    @Inject
    lateinit var languages: Languages
    @Inject
    lateinit var tagging: Tagging

    /**
     * Set only by init; isValid and the error-state helpers throw if they run before it.
     */
    lateinit var insuranceNonAxaSubModule: InsuranceNonAxaModule

    init {
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(insuranceNonAxaSubModule: InsuranceNonAxaModule) {
        this.insuranceNonAxaSubModule = insuranceNonAxaSubModule
        with(insuranceNonAxaSubModule) {
            view!!.findViewById<TextView>(R.id.insuranceModuleCheckboxString).text =
                    languages.getChubbCheckboxString(insurance.formattedTotalPrice(), insurance.formattedTotalPrice(), insurance.formattedBasePrice())
            view!!.findViewById<TextView>(R.id.insuranceModuleGreatValue).text = languages.getChubbGreatValueString(insurance.formattedTotalPrice(), insurance.formattedTotalPrice(), insurance.formattedBasePrice())
            view!!.findViewById<TextView>(R.id.insuranceModuleTotalPrice).text = insurance.formattedTotalPrice()
            view!!.findViewById<Toolbar>(R.id.insuranceModuleToolbar).setLeftIconOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Leaving with the box unticked passes false to checkedObservable.b before
                    // navigating back; a ticked box leaves it untouched.
                    if(!view!!.findViewById<CheckBox>(R.id.insuranceModuleCheckbox).isChecked) {
                        insurance.checkedObservable.b(false)
                    }
                    insuranceNonAxaModuleRouterInterface.insuranceNonAxaBack()
                }
            })
            view!!.findViewById<Button>(R.id.insuranceModuleAddInsuranceButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An unticked box stops here with the error tint shown and no navigation.
                    if(isValid()) {
                        insurance.checkedObservable.b(true)
                        insuranceNonAxaModuleRouterInterface.insuranceNonAxaAddInsurance()
                    }
                }
            })
            view!!.findViewById<TextView>(R.id.insuranceModuleTerms).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    insuranceNonAxaModuleRouterInterface.insuranceTermsAndConditionsClick()
                }
            })
            view!!.findViewById<TextView>(R.id.insuranceModuleHowItWorks).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    insuranceNonAxaModuleRouterInterface.insuranceMoreInfoClick()
                }
            })
            val checkbox = view!!.findViewById<CheckBox>(R.id.insuranceModuleCheckbox)
            // The comparison to true leaves the box unticked when a() yields false or null.
            checkbox.isChecked = insurance.checkedObservable.a() == true
            // The add button's added look is applied only here, from the stored state; later
            // toggles of the box do not change it.
            if(checkbox.isChecked) {
                val insuranceButton = view!!.findViewById<Button>(R.id.insuranceModuleAddInsuranceButton)
                insuranceButton.setBackgroundColor(insuranceButton.context.resources.getColor(R.color.Insurance_Widget_Chubb_Color_2))
                insuranceButton.text = languages.get(R.string.insurance_added)
            }
            // Ticking the box clears any error tint; unticking leaves the wrapper as it is.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    removeErrorState()
                }
            }
        }
    }

    private fun isValid(): Boolean {
        // Clearing first means a retry with a ticked box leaves no stale error tint from an
        // earlier failed attempt.
        removeErrorState()
        if(!insuranceNonAxaSubModule.view!!.findViewById<CheckBox>(R.id.insuranceModuleCheckbox).isChecked) {
            setErrorState()
            return false
        }
        return true
    }

    private fun removeErrorState() {
        // The colour is resolved through the fragment's context, which is null once the fragment
        // is detached, so the !! would throw then.
        insuranceNonAxaSubModule.view!!.findViewById<LinearLayout>(R.id.insuranceModuleCheckboxWrapper).setBackgroundColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.Insurance_Widget_Chubb_color_5))
    }

    private fun setErrorState() {
        insuranceNonAxaSubModule.view!!.findViewById<LinearLayout>(R.id.insuranceModuleCheckboxWrapper).setBackgroundColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.Insurance_Widget_Chubb_Color_3))
    }
}
