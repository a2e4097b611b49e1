/*
 * Contract for the results presenter, set up with the screen's root view and fragment.
 */
package garnofen.core.ui.modules.vehicle.list

import android.view.View

interface ResultsPresenterInterface {
    fun init(rootView:View, module: ResultsModule)
    fun tagOnVisible()
}
