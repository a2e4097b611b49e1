/*
 * Fragment that shows receipt details for one booking. getInstance stores the booking id in the
 * arguments bundle. onCreateView injects the presenter through the hosting activity's component
 * before inflating the layout. onViewCreated reads the id back and passes it, with the fragment,
 * to the presenter's init.
 */
package garnofen.core.ui.modules.receiptDetails

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

private const val BOOKING_ID_KEY = "bookingID"

class ReceiptDetailsModule : Fragment() {

    @Inject
    lateinit var receiptDetailsPresenter: ReceiptDetailsPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)

        return inflater.inflate(R.layout.ct_receipt_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments is null when the fragment was built without getInstance, and the !! then
        // throws.
        val bookingId = this.arguments!!.getString(BOOKING_ID_KEY)
        receiptDetailsPresenter.init(this, bookingId)
    }

    companion object {

        fun getInstance(bookingId: String): ReceiptDetailsModule {
            val receiptDetailsModule = ReceiptDetailsModule()
            val args = Bundle()
            args.putString(BOOKING_ID_KEY, bookingId)
            receiptDetailsModule.arguments = args
            return receiptDetailsModule
        }
    }
}
