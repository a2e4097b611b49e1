/*
 * Shows the splash screen. In onCreateView it first injects the presenter from the hosting
 * activity's component, then inflates the layout, wraps it in VisibilityUtility and hands the root
 * view and this fragment to the presenter. Visibility hints are forwarded to VisibilityUtility
 * once it exists.
 */
package garnofen.core.ui.modules.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import java.util.Objects
import javax.inject.Inject

class SplashModule : Fragment() {
    @Inject
    lateinit var mSplashPresenterInterface: SplashPresenterInterface

    /**
     * Holds the root view and receives the fragment's user-visible hint.
     */
    lateinit var visibilityUtility: VisibilityUtility

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (Objects.requireNonNull(activity) as GarnofenActivity).appComponent.inject(this)

        val view = inflater.inflate(R.layout.ct_splash_module, container, false)
        visibilityUtility = VisibilityUtility(view)
        // This runs after inject, because mSplashPresenterInterface is lateinit and would throw if
        // it were read before injection.
        mSplashPresenterInterface.init(visibilityUtility.rootView, this)
        return visibilityUtility.rootView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can arrive before onCreateView, and this guard skips forwarding until
        // visibilityUtility is set.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }
    // endregion
}
