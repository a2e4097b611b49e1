/*
 * Injects its dependencies from the hosting activity's component, inflates the extras layout and
 * hands itself to the presenter once the view exists. While the parent fragment is being detached
 * or removed, any transition is replaced by a fixed slide-out to the right.
 */
package garnofen.core.ui.modules.extras.submodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import javax.inject.Inject

/**
 * Fragment hosting the extras cards.
 */
class ExtraSubModule : BaseFragment() {

    @Inject
    lateinit var extraSubModulePresenterInterface: ExtraSubModulePresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        return inflater.inflate(R.layout.ct_extras_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extraSubModulePresenterInterface.init(this)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (parentFragment != null && (parentFragment!!.isDetached || parentFragment!!.isRemoving)) {
            return AnimationUtils.loadAnimation(context, R.anim.ct_exit_to_right)// Hard coded exit to the right
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }
}
