package garnofen.core.ui.modules.extras.module

import android.view.View

/**
 * Interface that class that presents [ExtrasListModule] should implement.
 */
interface ExtrasListPresenterInterface {
    /**
     * Called from onCreateView with the fragment's root view, once per view creation.
     */
    fun init(rootView: View)
}
