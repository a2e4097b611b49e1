package com.ixrerex.droid.easyjet.ui.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixrerex.droid.easyjet.R

class NavigationHelper(var fragmentManager: FragmentManager?) {

    val DEFAULT_FRAGMENT_TAG = ""

    /**
     * Each fragment is added over the container instead of replacing it, and pushed on the back
     * stack under fragmentTag so the navigation listener can report it.
     */
    fun openFragment(fragment: Fragment, fragmentTag: String = DEFAULT_FRAGMENT_TAG) {
        fragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                ?.add(R.id.fragmentContainer, fragment)
                ?.addToBackStack(fragmentTag)
                ?.commit()
    }

    /**
     * Puts the screen's single fragment in the container in place of what is there, without the
     * back stack.
     */
    fun replaceFragment(fragment: Fragment, fragmentTag: String) {
        fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, fragment, fragmentTag)
                ?.commit()
    }

    fun navigateBack(baseActivity: Activity) {
        // With a null fragmentManager the count is null, not 0, so the activity is not finished
        // and nothing is popped.
        if (fragmentManager?.backStackEntryCount == 0) {
            // by default current activity is finished when there are no fragments in back-stack
            baseActivity.finish()
        } else {
            fragmentManager?.popBackStackImmediate()
        }
    }

    fun setNavigationListener(listener: (fragmentTag: String) -> Unit) {
        fragmentManager?.run {
            addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {

                override fun onBackStackChanged() {
                    val count = backStackEntryCount
                    var fragmentTag: String? = null
                    // An empty back stack, or an entry pushed without a name, is reported as
                    // DEFAULT_FRAGMENT_TAG.
                    if (count >= 1) {
                        // get the top entry from back-stack which is about to be applied
                        val backStackEntry = getBackStackEntryAt(count - 1)
                        fragmentTag = backStackEntry.name
                    }
                    // notify the observer with the updated fragment-tag when the back-stack is changed
                    listener(fragmentTag ?: DEFAULT_FRAGMENT_TAG)
                }
            })
        }
    }
}
