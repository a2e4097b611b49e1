/*
 * Fragment for the settings screen that injects its presenter, inflates the settings layout, and
 * calls the presenter after the view exists.
 */
package garnofen.core.ui.modules.settings

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.R
import garnofen.core.base.GarnofenActivity

import javax.inject.Inject

class SettingsModule : Fragment() {
    @Inject
    internal lateinit var mSettingsPresenterInterface: SettingsPresenterInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        return inflater.inflate(R.layout.ct_settings_module_new, container, false)
    }

    /**
     * The presenter looks up widgets through settingsModule.view, so it cannot be called from
     * onCreateView, when the view is not yet set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mSettingsPresenterInterface.init(this)
    }

}
