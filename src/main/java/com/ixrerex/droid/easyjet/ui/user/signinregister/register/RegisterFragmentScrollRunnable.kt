/*
 * Scrolls the fragment's root scroll view vertically to the given view's top offset, which Android
 * measures within that view's own parent; it throws if the fragment's view is already gone.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import android.view.View
import android.widget.ScrollView
import com.ixrerex.droid.easyjet.R

internal class RegisterFragmentScrollRunnable(
    private val view: View,
    private val fragment: RegisterFragment,
) : Runnable {
    override fun run() {
        fragment.requireView().findViewById<ScrollView>(R.id.rootScrollView)!!
            .apply {
                scrollTo(0, view.top)
            }
    }
}
