/*
 * Fragment for the user page: it injects its dependencies, inflates the page layout, wraps it in a
 * VisibilityUtility and then passes itself to the injected presenter. The visibility hint reaches
 * the utility in two ways: onCreateView passes the current value, and setUserVisibleHint forwards
 * later changes.
 */
package garnofen.core.ui.modules.user

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility

import javax.inject.Inject

class UserModule : Fragment() {

    @Inject
    lateinit var presenter: UserPresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can run before onCreateView, while the lateinit field is still unset,
        // so this check prevents an uninitialized-property exception; onCreateView passes the
        // stored hint on once the utility exists.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * The host must be a GarnofenActivity or this cast throws; injecting here sets presenter
     * before onViewCreated passes this fragment to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_user_page, container, false)
        visibilityUtility = VisibilityUtility(view)
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so both presenter and visibilityUtility are set by the time the
        // presenter receives this fragment.
        presenter.init(this)
    }
}
