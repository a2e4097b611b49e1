/*
 * Presenter contract for the filters screen: it is set up with a root view and an interactor, then
 * told about back presses and destruction.
 */
package garnofen.core.ui.modules.filters

import android.view.View

interface FiltersPresenterInterface  {
    fun onCreate(rootView: View, filtersInteractor: FiltersInteractor)

    fun onBackPressed()

    fun onDestroy()
}
