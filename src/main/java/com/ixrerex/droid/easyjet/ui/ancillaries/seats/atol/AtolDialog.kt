/*
 * Wraps a lazily built AlertDialog showing an AtolPopupView; show and dismiss check isShowing, so
 * repeated calls do nothing.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol

import android.app.AlertDialog
import android.content.Context

class AtolDialog(context: Context) {

    /**
     * The popup's done button calls dismiss, closing this dialog.
     */
    val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(AtolPopupView(context).apply {
                setOnDoneClickListener { dismiss() }
            }).create()
    }

    fun show() {
        if(!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if(dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
