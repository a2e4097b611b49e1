/*
 * Shows a warning confirmation on a real activity, checks its title and button labels, and checks
 * that the positive button calls the given listener.
 */
package com.ixrerex.droid.common

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialoguesTest {

    @Test
    fun confirmShowsTheTypesTitleAndButtonsFromTheLinkedResources() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = false

        Dialogues.confirm(activity, "message", Dialogues.Type.WARNING) { _, _ -> confirmed = true }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.dialogue_warning_title), shadowOf(dialog).title)
        // The labels are compared as literal text, so any change to the button strings fails here.
        assertEquals("Dialogue ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals("Dialogue cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's posted work run before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
    }
}
