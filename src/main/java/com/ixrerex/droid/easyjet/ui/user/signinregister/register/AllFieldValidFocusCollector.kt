/*
 * Keeps only the first view passed to it in the shared reference, so later calls never replace the
 * earliest view it saw.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import android.view.View
import kotlin.jvm.internal.Ref

internal class AllFieldValidFocusCollector(private val focusView: Ref.ObjectRef<View?>) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (null == focusView.element) {
            focusView.element = view
        }
    }
}
