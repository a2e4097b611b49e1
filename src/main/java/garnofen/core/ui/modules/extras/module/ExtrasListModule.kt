package garnofen.core.ui.modules.extras.module

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extras
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject

/**
 * [ExtrasListModule] is the fragment that shows the extras list.
 */
class ExtrasListModule : Fragment() {

    @Inject
    lateinit var extras: Extras

    @Inject
    lateinit var extrasPresenterInterface: ExtrasListPresenterInterface

    /**
     * Assigned in onCreateView. setUserVisibleHint reads it only once it has been assigned.
     */
    lateinit var visibilityUtility: VisibilityUtility


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * Injection happens here, so the injected fields are usable only from this point on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        (activity as GarnofenActivity).appComponent.inject(this)

        // load the view defined by R.layout.ct_extras_list
        val view = inflater.inflate(R.layout.ct_extras_list, container, false)

        visibilityUtility = VisibilityUtility(view)

        // pass the root view to the presenter.
        extrasPresenterInterface.init(visibilityUtility.getRootView())

        // The same root view instance that was handed to the presenter.
        return visibilityUtility.getRootView()
    }
}
