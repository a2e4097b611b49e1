/*
 * A fragment that inflates the loading layout and starts the loading presenter. Before that, it
 * injects itself through its hosting activity's component. The cast means it works only inside a
 * GarnofenActivity.
 */
package garnofen.core.ui.modules.loading

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class LoadingModule : Fragment() {

    @Inject
    lateinit var loadingPresenterInterface: LoadingPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ((activity) as GarnofenActivity).appComponent.inject(this)
        val inflate = inflater.inflate(
                R.layout.ct_loading_module,
                container,
                false)
        // Runs after injection, since the lateinit presenter is unset before it; it repeats
        // whenever the view is recreated.
        loadingPresenterInterface.init()
        return inflate
    }

}
