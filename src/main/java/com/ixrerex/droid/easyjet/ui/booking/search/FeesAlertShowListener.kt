/*
 * Shows the alert dialog passed in at construction on each click of the attached view; the clicked
 * view is ignored.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.app.AlertDialog
import android.view.View

class FeesAlertShowListener(private val alertDialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        alertDialog.show()
    }

}
