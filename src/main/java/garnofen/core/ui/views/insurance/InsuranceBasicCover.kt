/*
 * Shows the basic insurance cover list for a car. It inflates a fixed item layout through
 * ViewFinder and gets Languages injected. setCar then fills the rows from the car's flags and the
 * optional insurance.
 */
package garnofen.core.ui.views.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.views.util.ViewFinder
import garnofen.core.utils.Languages

import javax.inject.Inject

class InsuranceBasicCover : LinearLayout {

    lateinit var viewFinder: ViewFinder
    @Inject lateinit var languages: Languages

    constructor(context: Context) : super(context) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inject(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inject(context)
    }

    /**
     * The layout is inflated into this view before injection. The cast requires the context to be
     * a GarnofenActivity, with no edit-mode check.
     */
    private fun inject(context: Context) {
        viewFinder = ViewFinder(context, R.layout.ct_insurance_basic_cover_items, this)
        (context as GarnofenActivity).appComponent.inject(this)
    }

    /**
     * The first three rows follow the car's cover flags. The fourth shows the excess liability
     * text with its ${x} placeholder filled in.
     */
    fun setCar(car: AvailabilityItem, insurance: Insurance?) {
        viewFinder.textOrHide(car.isCDW, R.id.insurance_basic_reason_1)
        viewFinder.textOrHide(car.isTheftProtection, R.id.insurance_basic_reason_2)
        viewFinder.textOrHide(car.includesThirdPartyProtection, R.id.insurance_basic_reason_3)
        val srt = languages.get(R.string.Insurance_Excess_Liability)
        // Only a positive limit is formatted with its own currency via UnitsConverter. An
        // insurance with limit 0.0 falls to the next branch and shows "EUR 3000", and a null
        // insurance hides the row.
        if (insurance != null && insurance.policyLimitAmount > 0.0) {
            val amount = UnitsConverter.doubleToMoney(insurance.policyLimitAmount, insurance.policyLimitCurrency)
            // The escaped dollar makes this the literal text ${x}, not a Kotlin string template.
            viewFinder.textView(R.id.insurance_basic_reason_4).text = srt.replace("\${x}", amount)
        } else if (insurance != null) {
            val amount = "EUR 3000"
            viewFinder.textView(R.id.insurance_basic_reason_4).text = srt.replace("\${x}", amount)
        } else {
            viewFinder.textView(R.id.insurance_basic_reason_4).visibility = View.GONE
        }
    }

}
