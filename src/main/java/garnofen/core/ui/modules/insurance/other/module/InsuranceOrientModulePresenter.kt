/*
 * Runs an insurance opt-in screen. It fills the price texts and wires the back icon, the add
 * button, the terms and info links, a consent checkbox and a national ID field. Adding insurance
 * first checks that the box is ticked and the ID is long enough. It then sets the shared checked
 * flag on Insurance, copies the ID onto the passenger and hands off to the router. The constructor
 * injects the dependencies, and init() must run before any other method, because each helper reads
 * the sub-module's view.
 */
package garnofen.core.ui.modules.insurance.other.module

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.CheckBox
import garnofen.core.ui.views.atomic.EditText
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging
import javax.inject.Inject

class InsuranceOrientModulePresenter(val garnofenActivity: GarnofenActivity) : InsuranceNonAxaPresenterModuleInterface {

    @Inject
    lateinit var insuranceNonAxaModuleRouterInterface: InsuranceChubbRouterInterface

    @Inject
    lateinit var ctPassenger: CTPassenger

    @Inject
    lateinit var insurance: Insurance

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var tagging: Tagging

    /**
     * Assigned only in init(); every private helper below dereferences its view, so calling one
     * earlier throws an uninitialized-property exception.
     */
    lateinit var insuranceNonAxaSubModule: InsuranceNonAxaModule

    init {
        garnofenActivity.appComponent.inject(this)
    }

    override fun init(insuranceNonAxaSubModule: InsuranceNonAxaModule) {
        this.insuranceNonAxaSubModule = insuranceNonAxaSubModule

        // Must follow the assignment above. It starts the ID field with both result panels hidden
        // and a gray border.
        setNeutralState()

        val checkboxStringView = insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckboxString) as TextView
        // The checkbox label and the value text below get the same three arguments: the formatted
        // total price twice and the formatted base price once.
        checkboxStringView.text = languages.getChubbCheckboxString(insurance.formattedTotalPrice(), insurance.formattedTotalPrice(), insurance.formattedBasePrice())

        val greatValueView = insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleGreatValue) as TextView
        greatValueView.text = languages.getChubbGreatValueString(insurance.formattedTotalPrice(), insurance.formattedTotalPrice(), insurance.formattedBasePrice())

        val totalPriceView = insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleTotalPrice) as TextView
        totalPriceView.text = insurance.formattedTotalPrice()

        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleToolbar) as Toolbar)
                .setLeftIconOnClickListener(View.OnClickListener {
            // Going back clears the shared flag only when the box is unticked. If it is ticked,
            // the flag keeps whatever value it already had.
            if (!(insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckbox) as CheckBox).isChecked) {
                insurance.checkedObservable.set(false)
            }
            insuranceNonAxaModuleRouterInterface.insuranceNonAxaBack()
        })

        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleAddInsuranceButton) as Button)
                .setOnClickListener {

                    // The keyboard closes on every tap, whether or not validation then passes.
                    KeyboardUtil.closeKeyboard(garnofenActivity, insuranceNonAxaSubModule.view!!.windowToken)

                    // isValid() updates both error displays before answering. The flag, the
                    // passenger's docId and the router call only happen when it returns true.
                    if (isValid()) {
                        insurance.checkedObservable.set(true)
                        ctPassenger.docId = (insuranceNonAxaSubModule.view.findViewById(R.id.nationaIdText) as EditText).text.toString()
                        insuranceNonAxaModuleRouterInterface.insuranceNonAxaAddInsurance()
                    }
                }

        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleTerms) as TextView)
                .setOnClickListener { insuranceNonAxaModuleRouterInterface.insuranceTermsAndConditionsClick() }

        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleHowItWorks) as TextView)
                .setOnClickListener { insuranceNonAxaModuleRouterInterface.insuranceMoreInfoClick() }

        val checkBox = insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckbox) as CheckBox
        // Comparing with true makes a null flag count as unchecked.
        checkBox.isChecked = insurance.checkedObservable.get() == true
        // Restores a previously added state: the button gets the added colour and label, and the
        // ID saved on the passenger goes back into the field.
        if (checkBox.isChecked) {
                (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleAddInsuranceButton) as Button).apply {
                    setBackgroundColor(this.context.resources.getColor(R.color.Insurance_Widget_Chubb_Color_2))
                    text = languages.get(R.string.insurance_added)
                }

            (insuranceNonAxaSubModule.view.findViewById(R.id.nationaIdText) as EditText).setText(ctPassenger.docId)
        }
        // The listener is attached after isChecked is set above, so that restore does not fire it.
        checkBox.setOnCheckedChangeListener(InsuranceCheckedChangeListener(insuranceNonAxaSubModule, this))

        (insuranceNonAxaSubModule.view.findViewById(R.id.nationaIdText) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher is added after the restored setText, so only later edits log this
                // tag, and each changed character logs it again.
                tagging.addTag("3", "ins_nid", "click")
            }

            override fun afterTextChanged(editable: Editable) {
                // Only a length of exactly 11 switches to the valid look here. At 10 characters,
                // for example, the current state is left as it is.
                if (editable.toString().length == NATIONAL_ID_MAX) {
                    removeNationalIdErrorState()
                    tagging.addTag("3", "ins_nid", "valid")
                }
            }
        })
    }

    companion object {
        /**
         * Used as both the minimum length isValid() accepts and the exact length that makes the
         * text watcher show the valid state.
         */
        const val NATIONAL_ID_MAX = 11
    }

    /**
     * Runs both checks without stopping early, so both error displays are refreshed in one pass.
     * For example, an unticked box with a 5-character ID turns both red and returns false.
     */
    private fun isValid(): Boolean {
        var isValid = true
        if ((insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckbox) as CheckBox).isChecked) {
            removeCheckBoxErrorState()
        } else {
            setCheckBoxErrorState()
            isValid = false
        }
        // Any ID of 11 or more characters passes this check.
        if ((insuranceNonAxaSubModule.view.findViewById(R.id.nationaIdText) as EditText).text!!.length < NATIONAL_ID_MAX) {
            setNationalIdErrorState()
            isValid = false
        } else {
            removeNationalIdErrorState()
        }
        return isValid
    }

    private fun removeCheckBoxErrorState() {
        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckboxWrapper) as LinearLayout)
                .setBackgroundColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.Insurance_Widget_Chubb_color_5))
    }

    private fun setCheckBoxErrorState() {
        (insuranceNonAxaSubModule.view.findViewById(R.id.insuranceModuleCheckboxWrapper) as LinearLayout)
                .setBackgroundColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.Insurance_Widget_Chubb_Color_3))
    }

    /**
     * Shows the valid panel and resets the border to the neutral gray frame.
     */
    private fun removeNationalIdErrorState() {

        (insuranceNonAxaSubModule.view.findViewById(R.id.validOnCompletePanel) as LinearLayout).visibility = View.VISIBLE
        (insuranceNonAxaSubModule.view.findViewById(R.id.invalidOnCompletePanel) as LinearLayout).visibility = View.GONE

        val grad = insuranceNonAxaSubModule.context!!.resources.getDrawable(R.drawable.ct_gt_location_frame) as GradientDrawable
        // GradientDrawable.setStroke takes its width in pixels, so the border is 2 pixels wide
        // whatever the screen density.
        grad.setStroke(2, insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_Gray))
        grad.setColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_Transparent))
        (insuranceNonAxaSubModule.view.findViewById(R.id.nationalIDWrapper) as LinearLayout).background = grad
    }

    private fun setNationalIdErrorState() {
        (insuranceNonAxaSubModule.view.findViewById(R.id.validOnCompletePanel) as LinearLayout).visibility = View.GONE
        (insuranceNonAxaSubModule.view.findViewById(R.id.invalidOnCompletePanel) as LinearLayout).visibility = View.VISIBLE
        // mutate() gives this drawable its own state, so the red stroke and tinted fill are set on
        // this instance.
        val grad = insuranceNonAxaSubModule.context!!.resources.getDrawable(R.drawable.ct_gt_location_frame).mutate() as GradientDrawable

        grad.setStroke(2, insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_GT_ColorRed))
        // The fill is the same red as the stroke, but with its alpha scaled to 10 percent.
        grad.setColor(adjustAlpha(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_GT_ColorRed), 0.10f))
        (insuranceNonAxaSubModule.view.findViewById(R.id.nationalIDWrapper) as LinearLayout).background = grad
    }

    /**
     * Gives the same gray frame as the valid state, but hides both the valid and invalid panels.
     */
    private fun setNeutralState() {
        (insuranceNonAxaSubModule.view.findViewById(R.id.validOnCompletePanel) as LinearLayout).visibility = View.GONE
        (insuranceNonAxaSubModule.view.findViewById(R.id.invalidOnCompletePanel) as LinearLayout).visibility = View.GONE

        val grad = insuranceNonAxaSubModule.context!!.resources.getDrawable(R.drawable.ct_gt_location_frame) as GradientDrawable
        grad.setStroke(2, insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_Gray))
        grad.setColor(insuranceNonAxaSubModule.context!!.resources.getColor(R.color.General_Transparent))
        (insuranceNonAxaSubModule.view.findViewById(R.id.nationalIDWrapper) as LinearLayout).background = grad
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue. For example, an opaque colour
     * (alpha 255) with factor 0.10f gives round(25.5) = 26.
     */
    private fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }
}
