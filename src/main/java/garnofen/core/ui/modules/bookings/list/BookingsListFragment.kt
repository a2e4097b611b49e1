package garnofen.core.ui.modules.bookings.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class BookingsListFragment : Fragment() {

    @Inject
    lateinit var mBasketPresenterInterface: BookingsListPresenterInterface

    /**
     * The activity must be a GarnofenActivity, otherwise the cast throws; injection must run
     * before the presenter is used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)

        val view = inflater.inflate(R.layout.ct_basket_module, container,
                false)

        mBasketPresenterInterface.init(view)

        return view
    }
}
