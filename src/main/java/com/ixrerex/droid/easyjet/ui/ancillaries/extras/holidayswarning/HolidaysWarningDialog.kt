/*
 * Wraps an AlertDialog whose content is a HolidaysWarningView; the dialog is built on first use,
 * the view's done click dismisses it, and repeated show or dismiss calls are ignored.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras.holidayswarning

import android.app.AlertDialog
import android.content.Context

class HolidaysWarningDialog(context: Context) {

    private val dialog: AlertDialog by lazy {
        val alertDialog = AlertDialog.Builder(context)
        HolidaysWarningView(context).let {
            it.setOnDoneClickListener { dismiss() }
            return@lazy alertDialog.setView(it).create()
        }
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
