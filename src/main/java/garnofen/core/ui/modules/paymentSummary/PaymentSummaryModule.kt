/*
 * A fragment for the payment summary. It injects its presenter, inflates the summary layout and
 * hands the view to the presenter before returning it. There is no visibility tracking here.
 */
package garnofen.core.ui.modules.paymentSummary

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenterInterface
import javax.inject.Inject

class PaymentSummaryModule : Fragment() {

    @Inject
    lateinit var paymentSummaryPresenterInterface: PaymentSummaryPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view: View = inflater.inflate(R.layout.ct_payment_summary_module, container, false)
        // The presenter is set up during onCreateView itself, before the view is attached.
        paymentSummaryPresenterInterface.init(view)
        return view
    }
}
