/*
 * A click listener that shows a dialog from the stored builder, so each click builds and shows a
 * new dialog.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

import android.app.AlertDialog
import android.view.View

internal class PopulateTitleSpinnerClickListener(private val dialogTitle: AlertDialog.Builder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialogTitle.show()
    }
}
