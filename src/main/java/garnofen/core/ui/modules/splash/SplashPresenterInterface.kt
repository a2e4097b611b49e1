/*
 * Splash presenter contract: set up with the root view, then handle back presses.
 */
package garnofen.core.ui.modules.splash

import android.view.View
import androidx.fragment.app.Fragment

interface SplashPresenterInterface {
    fun init(rootView: View, fragment: Fragment)
    fun onBackPressed()
}
