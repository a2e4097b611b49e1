/*
 * Stateless dialog button listener that dismisses its dialog whichever button was pressed.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.content.DialogInterface

object FeesAlertDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
