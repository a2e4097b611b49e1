/*
 * Walks the reset path across two screens: a click on the sign-in screen's link starts the reset
 * screen, and the started intent is then built into a live activity. The server's answer is set
 * before submitting, and the posted body is read back from the local server. The confirmation
 * dialog's message is then compared with the app's own string, formatted with the address.
 */
package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Reset a password: the sign-in screen's forgotten password link opens the reset screen, whose
 * email is posted to the profile service; the screen then confirms it to that address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ResetPasswordJobTest {

    @Test
    fun emailIsPostedAndConfirmed() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val signIn = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(app, SignInActivity::class.java).putExtra("isBookingFlow", false)).setup().get()
        signIn.requireViewById<View>(R.id.forgotten_password_link).performClick()
        // Read right after the click with no wait, so the link must start the activity as it is
        // clicked.
        val opened = shadowOf(signIn).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, opened).setup().get()
        // An empty MockResponse answers 200 with no body, and the dialog checked below is expected
        // after it.
        app.answers[UserApi.RESET_PASSWORD] = MockResponse()
        screen.requireViewById<CustomTextInputLayout>(R.id.resetLoginEmailLayout).editText!!.setText("traveller@mail.example")
        // Both fields get the same address.
        screen.requireViewById<CustomTextInputLayout>(R.id.resetLoginConfirmEmailLayout).editText!!.setText("traveller@mail.example")
        screen.requireViewById<View>(R.id.submitButton).performClick()

        val body = app.awaitRequest(UserApi.RESET_PASSWORD).body.readUtf8()
        assertTrue(body, body.contains("traveller@mail.example"))
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        // The expected text is the app's prompt string formatted with the posted address.
        assertEquals(screen.getString(R.string.resetpassword_prompt_message, "traveller@mail.example"),
            shadowOf(dialog).message.toString())
    }
}
