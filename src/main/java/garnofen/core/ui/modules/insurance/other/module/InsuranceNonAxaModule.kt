/*
 * Fragment whose layout comes from an injected provider, so the same class shows whichever layout
 * the dependency graph binds; after the view is created it passes itself to the injected
 * presenter.
 */
package garnofen.core.ui.modules.insurance.other.module

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.base.GarnofenActivity
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class InsuranceNonAxaModule : Fragment() {

    @Inject
    lateinit var insuranceNonAxaPresenterInterface: InsuranceNonAxaPresenterModuleInterface
    @Inject
    @Named("InsuranceModuleLayout")
    lateinit var layout: Provider<Int>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        // The provider is asked on each view creation, and injection just above sets it first.
        return inflater.inflate(layout.get(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insuranceNonAxaPresenterInterface.init(this)
    }
}
