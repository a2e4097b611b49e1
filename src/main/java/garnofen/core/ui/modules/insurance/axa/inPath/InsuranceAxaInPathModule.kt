/*
 * Fragment for the in-path insurance screen. It injects its presenter from the hosting
 * GarnofenActivity's app component and inflates the layout. It then passes the root view and
 * itself to the presenter.
 */
package garnofen.core.ui.modules.insurance.axa.inPath

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class InsuranceAxaInPathModule : Fragment() {

    @Inject lateinit var insuranceAxaInpathPresenterInterface: InsuranceAxaInPathPresenterInterface

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).getAppComponent().inject(this)
        val rootView = inflater.inflate(R.layout.ct_insurance_axa_in_path, container, false)
        // The presenter receives both the view and this fragment, and the view is returned only
        // after setup.
        insuranceAxaInpathPresenterInterface.init(rootView, this)
        return rootView
    }
}
