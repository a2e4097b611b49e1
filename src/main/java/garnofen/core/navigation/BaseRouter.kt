/*
 * Runs fragment navigation inside the activity's mobile_content container through the
 * FragmentManager taken at construction. open adds or replaces a fragment tagged with its class
 * simple name, and can push a back stack entry under that same name. close later pops back to that
 * name inclusively, so both sides must use the same naming. If the back stack is empty when close
 * runs, the activity is finished instead, and the keyboard is always hidden first.
 */
package garnofen.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.KeyboardUtil

internal abstract class BaseRouter(protected var garnofenActivity: GarnofenActivity) : RouterInterface {

    private val fragmentManager: FragmentManager= garnofenActivity.supportFragmentManager

    fun clearStack() {
        val fragmentManager = garnofenActivity.supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        // popBackStack only queues a pop, so the count is read once beforehand and one pop is
        // queued per entry.
        for (i in 0 until backStackEntryCount) {
            fragmentManager.popBackStack()
        }
    }

    override fun close(fragment: Fragment, shouldPopLast: Boolean) {

        KeyboardUtil.closeKeyboard(garnofenActivity)

        // Read before the optional pop, so the choice between popping by name and finishing the
        // activity depends on the stack as it was on entry.
        val initialBackStackCount = fragmentManager.backStackEntryCount

        if (shouldPopLast) {
            fragmentManager.popBackStack()
        }

        if (initialBackStackCount > 0) {
            // Only the class simple name is used, so any instance of the same class, even a
            // freshly built one, finds the entry that open pushed.
            fragmentManager.popBackStack(fragment.javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            garnofenActivity.finish()
        }
    }

    /**
     * Same as the fragment variant, but the caller supplies the back stack name directly.
     */
    override fun close(fragmentName: String, shouldPopLast: Boolean) {

        KeyboardUtil.closeKeyboard(garnofenActivity)

        val initialBackStackCount = fragmentManager.backStackEntryCount

        if (shouldPopLast) {
            fragmentManager.popBackStack()
        }

        if (initialBackStackCount > 0) {
            fragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            garnofenActivity.finish()
        }
    }

    override fun open(
        fragment: Fragment,
        enterAnimation: Int,
        exitAnimation: Int,
        addToBackStack: Boolean,
        shouldReplace: Boolean
    ) {
        val fragmentTransaction = fragmentManager
            .beginTransaction()

        val fragmentName = fragment::class.java.simpleName

        fragmentTransaction.setReorderingAllowed(true)

        // The same pair is used for the pop animations, so popping the fragment plays the same
        // enter and exit animations.
        fragmentTransaction.setCustomAnimations(
            enterAnimation,
            exitAnimation,
            enterAnimation,
            exitAnimation
        )

        if (shouldReplace) {
            fragmentTransaction.replace(R.id.mobile_content, fragment, fragmentName)
        } else {
            fragmentTransaction.add(R.id.mobile_content, fragment, fragmentName)
        }

        if (addToBackStack) {
            // The entry name matches the tag, which is what the close methods pop to.
            fragmentTransaction.addToBackStack(fragmentName)
        }

        fragmentTransaction.commit()
    }

    /**
     * Always adds and pushes a back stack entry, using the caller's tag and container, with no
     * custom animation.
     */
    override fun openWithTag(fragment: Fragment, tag: String, container: Int) {
        val fragmentTransaction = fragmentManager
            .beginTransaction()
            .add(container, fragment, tag)

        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }
}
