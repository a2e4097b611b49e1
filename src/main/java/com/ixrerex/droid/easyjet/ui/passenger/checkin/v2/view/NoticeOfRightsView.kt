/*
 * Compound view whose only interaction is a tap on the note reference text, which opens a
 * notice-of-rights dialog. The dialog is built once during construction and is reused for every
 * tap. It wraps a StyledDialogView holding the rights title, the body and a close button, and that
 * button's done listener closes it.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CheckinNoticeofrightsViewBinding
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.util.extension.getString

class NoticeOfRightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CheckinNoticeofrightsViewBinding = CheckinNoticeofrightsViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initialisers run before init, so the dialog already exists by the time the click
     * listener can fire.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).run {
        setView(StyledDialogView(context).run {
            setTitleAndMessage(
                getString(R.string.checkin_rights_title),
                getString(R.string.checkin_rights_body))
            setCancelButton(getString(R.string.common_close), getString(R.string.common_close))
            setDoneListener(::dismissDialog)
            this
        })
        this.create()
    }

    init {
        // The method reference fits OnClickListener's single View parameter, which showDialog
        // ignores.
        binding.noteReferenceValue.setOnClickListener(::showDialog)
    }

    private fun showDialog(view: View) {
        dialog.show()
    }

    private fun dismissDialog() {
        // The isShowing check makes dismissal a no-op when the dialog is already closed.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
