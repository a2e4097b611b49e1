/*
 * Fragment that shows one booking. getInstance stores the booking id in the arguments bundle, and
 * onCreateView injects dependencies, inflates the booking layout and passes the view, the fragment
 * itself and the id to the injected presenter's init.
 */
package garnofen.core.ui.modules.bookings.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class BookingDetailModule : Fragment() {

    companion object {

        private const val bookingIdKey = "bookingID"

        fun getInstance(bookingId: String): BookingDetailModule {
            val module = BookingDetailModule()
            val bundle = Bundle()
            bundle.putString(bookingIdKey, bookingId)
            module.arguments = bundle
            return module


        }
    }

    @Inject
    lateinit var receiptPresenter: BookingDetailPresenterInterface

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)

        val rootView = inflater.inflate(R.layout.ct_booking_page, container, false)

        // Throws if the fragment was created without the arguments that getInstance sets.
        val bookingID = arguments!!.getString(bookingIdKey)


        receiptPresenter.init(rootView, this, bookingID)


        return rootView
    }


}
