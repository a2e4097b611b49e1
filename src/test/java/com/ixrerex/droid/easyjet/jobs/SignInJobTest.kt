package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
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
import org.robolectric.shadows.ShadowToast

/**
 * Sign in, opened as the settings menu opens it: an empty form shows both fields' errors at once;
 * a filled form posts the credentials to the app's profile service. When the service answers with an
 * error, the error's message is shown and the password is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class SignInJobTest {

    @Test
    fun formIsCheckedThenTheCredentialsArePosted() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val intent = Intent(app, SignInActivity::class.java).putExtra("isBookingFlow", false)
        val screen = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val email = screen.requireViewById<CustomTextInputLayout>(R.id.sign_in_email)
        val password = screen.requireViewById<CustomTextInputLayout>(R.id.sign_in_password)
        val missing = screen.getString(R.string.error_generic_missing)

        screen.requireViewById<android.view.View>(R.id.sign_in_button).performClick()
        assertEquals(missing, email.error)
        assertEquals(missing, password.error)

        // The sign in waits for the app's configuration as well as the profile.
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        email.editText!!.setText("traveller@mail.example")
        password.editText!!.setText("secret")
        screen.requireViewById<android.view.View>(R.id.sign_in_button).performClick()
        val body = app.awaitRequest(UserApi.USER_PROFILE).body.readUtf8()
        assertTrue(body, body.contains("traveller@mail.example"))
    }

    @Test
    fun notFoundAnswerIsShown() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val screen = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(app, SignInActivity::class.java).putExtra("isBookingFlow", false)).setup().get()
        val password = screen.requireViewById<CustomTextInputLayout>(R.id.sign_in_password)
        // The profile post has no answer set, so the local server gives it 404.
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        screen.requireViewById<CustomTextInputLayout>(R.id.sign_in_email).editText!!.setText("traveller@mail.example")
        password.editText!!.setText("secret")
        screen.requireViewById<View>(R.id.sign_in_button).performClick()

        assertEquals("HTTP 404 Client Error", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals("", password.editText!!.text.toString())
    }
}
