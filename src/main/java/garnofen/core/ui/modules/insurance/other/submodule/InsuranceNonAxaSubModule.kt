/*
 * A fragment that inflates an injected layout and then hands itself to an injected presenter.
 * Injection happens in onCreateView, so both fields are set before onViewCreated calls init.
 */
package garnofen.core.ui.modules.insurance.other.submodule

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.base.GarnofenActivity
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class InsuranceNonAxaSubModule: Fragment() {

    @Inject
    @field:Named("InsuranceSubmoduleLayout")
    lateinit var layout: Provider<Int>

    @Inject
    lateinit var insuranceNonAxaPresenterInterface: InsuranceNonAxaPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        // The layout id is read from the named Provider at each inflation. attachToRoot is false
        // because the fragment manager adds the view to the container itself.
        return inflater.inflate(layout.get(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, once the view exists, so the presenter's findViewById calls can
        // find their targets.
        insuranceNonAxaPresenterInterface.init(this)
    }
}
