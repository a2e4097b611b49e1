/*
 * Fragment for the vehicle detail page. Setup matches the user page: inject, inflate, wrap the
 * view in a VisibilityUtility, then pass itself to the presenter once the view exists. When the
 * superclass supplies no transition animation, it loads the requested animation resource itself.
 * If the exiting flag is true when that animation ends, the router's back navigation is called.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class VehicleModule : Fragment() {
    @Inject
    lateinit var vehiclePresenterInterface: VehiclePresenterInterface

    @Inject
    lateinit var router: VehicleDetailRouterInterface
    lateinit var visibilityUtility: VisibilityUtility

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view = inflater.inflate(R.layout.ct_vehicle_main, container, false)
        visibilityUtility = VisibilityUtility(view)
        // Passes the hint the fragment already holds, because changes made before this point were
        // skipped by setUserVisibleHint.
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehiclePresenterInterface.init(this)
    }

    /**
     * Holds the animation from the latest onCreateAnimation call and is overwritten on every
     * transition.
     */
    var animation: Animation? = null
    /**
     * Read only by the end listener of a self-loaded animation; while false, finishing the
     * animation navigates nowhere.
     */
    var exiting: Boolean = false

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        animation = super.onCreateAnimation(transit, enter, nextAnim)
        // A nextAnim of 0 means no animation resource, so null is returned. The listener is
        // attached only to animations loaded here, never to one returned by the superclass.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
            animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // Leave the screen only once the exit animation has finished
                    if (exiting) {
                        router.vehicleBack()
                    }
                }

                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        return animation
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Same guard as in UserModule: the hint may arrive before onCreateView has created the
        // utility.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }
}
