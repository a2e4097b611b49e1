/*
 * Fragment that fills its dependencies from the hosting GarnofenActivity's component, inflates the
 * basket module layout and passes the inflated view to the injected presenter, which sets it up.
 */
package garnofen.core.ui.modules.bookings.list

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class BookingsListModule : Fragment() {
    @Inject
    lateinit var mBasketPresenterInterface: BookingsListPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_basket_module, container, false)
        mBasketPresenterInterface.init(view)
        return view
    }
}
