/*
 * Dismisses whatever dialog the shared reference holds at call time, and does nothing while it is
 * null.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import android.app.AlertDialog

import kotlin.jvm.internal.Ref

internal class DismissProgressDialogAction(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) {
    operator fun invoke() {
        dialogRef.element?.dismiss()
    }
}
