/*
 * Splash screen fragment that inflates its layout, wraps it in a VisibilityUtility and hands the
 * root view to an injected presenter, which also receives back presses. Injection must run before
 * presenter.init, since presenter is a lateinit.
 */
package garnofen.core.ui.modules.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject

class SplashFragment : Fragment(), LifecycleOwner {

    @Inject
    lateinit var presenter: SplashPresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity() as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_splash_module, container, false)
        visibilityUtility = VisibilityUtility(view)
        presenter.init(visibilityUtility.rootView, this)

        // Tying the callback to this fragment's lifecycle registers it only while the fragment is
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            presenter.onBackPressed()
        }

        return visibilityUtility.rootView
    }

    /**
     * Passes the hint on only once onCreateView has assigned visibilityUtility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView, and reading the unset lateinit then would
        // throw.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.userVisibleHint = isVisibleToUser
        }
    }

}
