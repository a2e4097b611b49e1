/*
 * A fragment for the payment page that follows the same pattern as the location screen. It injects
 * the presenter from the host activity, wraps the inflated layout in a VisibilityUtility that
 * tracks the visible hint, and calls the presenter once the view exists. The presenter gets only
 * the fragment, not the view.
 */
package garnofen.core.ui.modules.payment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject

class PaymentModule : Fragment() {

    @Inject
    lateinit var presenter: PaymentPresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints can come before onCreateView. Without this check the lateinit access would throw.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view: View = inflater.inflate(R.layout.ct_payment_page, container, false)
        visibilityUtility = VisibilityUtility(view)
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter was injected in onCreateView, so it is set by this point.
        presenter.init(this@PaymentModule)
    }
}
