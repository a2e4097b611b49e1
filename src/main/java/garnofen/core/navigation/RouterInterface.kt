package garnofen.core.navigation

import androidx.fragment.app.Fragment
import garnofen.core.R

/**
 * Interface for the routing system: opens and closes the SDK's screens in the activity's content.
 */
interface RouterInterface {

    /**
     * Launches the flow's first screen.
     */
    fun start()

    fun open(
        fragment: Fragment,
        enterAnimation: Int = R.anim.ct_enter_from_right,
        exitAnimation: Int = R.anim.ct_exit_to_right,
        addToBackStack: Boolean = true,
        shouldReplace: Boolean = false
    )

    fun openWithTag(fragment: Fragment, tag: String, container: Int)

    fun close(fragment: Fragment, shouldPopLast: Boolean = false)

    fun close(fragmentName: String, shouldPopLast: Boolean = false)
}
