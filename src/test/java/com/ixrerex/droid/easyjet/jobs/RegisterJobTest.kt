/*
 * Drives registration through real screens against the local server, whose answers each test sets
 * by path before the call that needs them. openForm loads the CMS country list, then starts the
 * sign-in or register screen from car hire through a bare host activity. It selects the register
 * tab and submits an email the server reports as unregistered, and builds the register form from
 * the started intent. fill then completes the form. The tests check the posted body and sign-in,
 * the mismatch error with no register post, or the third-party opt-in toggle.
 */
package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.marketing.MarketingOptions
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * Register a new account, as a signed-out traveller reaches it from car hire: the sign-in or register
 * screen's register tab checks the email with the server and opens the form, which posts the new
 * traveller and signs them in. A mismatched password is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class RegisterJobTest {

    private val app get() = MainApplication.getInstance() as LocalServerApplication
    /**
     * getDeclaredField looks only in MainApplication itself, not its superclasses. This same
     * instance starts car hire's sign-in flow and is polled for isLoggedIn.
     */
    private val userService get() = MainApplication::class.java.getDeclaredField("userService")
        .apply { isAccessible = true }.get(app) as EJUserService

    /**
     * The edit text inside a form's CustomTextInputLayout; !! throws if the layout holds none.
     */
    private fun Activity.field(id: Int) = requireViewById<CustomTextInputLayout>(id).editText!!

    /** The register form, opened through the register tab with [email] checked as not yet registered. */
    private fun openForm(email: String): RegisterActivity {
        // The CMS server holds the countries, which the form offers and picks a default from.
        app.answers["/cms/public/clients.countrycodes.android"] = MockResponse().setBody(
            """{"countries":[{"-CountryName":"United Kingdom","-DialCode":"+44","-ISOCountryCode":"GB","-ISOCountryCodeAlpha":"GBR"}]}""")
        Cms.getInstance().requestUpdate(CountryCodeRestObject::class.java)
        // The wait ends once the fetched list has its first country, so the form has it when it
        // opens.
        waitFor { Cms.getInstance().get(CountryCodeRestObject::class.java).countries.firstOrNull() }
        // A bare activity stands in for car hire; the sign-in or register screen it starts is read
        // back as its next started activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        GarnoFenManager(host, userService).startFromHomepage(false, "en")
        val choice = Robolectric.buildActivity(SignInOrRegisterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Page 1 is the register tab; idling the main looper lets the switch settle before its
        // fields are used.
        choice.requireViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        // Body false marks the email as not yet registered; the assertion below expects the
        // register form to open.
        app.answers[UserApi.IS_EMAIL_REGISTERED] = MockResponse().setBody("false")
        choice.field(R.id.email_to_be_checked).setText(email)
        choice.requireViewById<View>(R.id.register_button).performClick()
        val opened = waitFor { shadowOf(choice).nextStartedActivity }
        assertEquals(RegisterActivity::class.java.name, opened.component!!.className)
        // The started intent carries the checked email, which the first test finds in the form's
        // email field.
        return Robolectric.buildActivity(RegisterActivity::class.java, opened).setup().get()
    }

    private fun RegisterActivity.fill(password: String, confirmation: String) {
        requireViewById<View>(R.id.titleEditText).performClick()
        // The title field opens a choice dialog; its first item is picked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        field(R.id.name).setText("Pat")
        field(R.id.surname).setText("Traveller")
        field(R.id.password).setText(password)
        field(R.id.confirmPassword).setText(confirmation)
        field(R.id.address).setText("1 High Street")
        field(R.id.towncity).setText("Luton")
        field(R.id.postcode).setText("LU1 1AA")
        field(R.id.phonenumber).setText("7700900123")
        requireViewById<RadioButton>(R.id.reasonForTravelLeisureRb).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFormIsPostedAndTheTravellerSignedIn() {
        val form = openForm("new.traveller@mail.example")
        assertEquals("new.traveller@mail.example", form.field(R.id.email).text.toString())
        // Set before submitting, since the post goes out on the click.
        app.answers[UserApi.REGISTER_ACCOUNT_ON_BOOKING_FLOW] = MockResponse().setBody(
            """{"profile":{"contact":{"email":"new.traveller@mail.example"}}}""")
        form.fill("Secret123!", "Secret123!")
        form.requireViewById<View>(R.id.proceedToPaymentButton).performClick()

        val body = app.awaitRequest(UserApi.REGISTER_ACCOUNT_ON_BOOKING_FLOW).body.readUtf8()
        assertTrue(body, body.contains("new.traveller@mail.example") && body.contains("Traveller"))
        // takeIf turns false into null, so the wait lasts until the service reports a signed-in
        // traveller.
        assertTrue(waitFor { userService.isLoggedIn.takeIf { it } })
        // Registered from car hire, the form closes to go back to it.
        assertTrue(waitFor { form.isFinishing.takeIf { it } })
    }

    @Test
    fun aMismatchedPasswordIsRefusedBeforeAnythingIsSent() {
        val form = openForm("new.traveller@mail.example")
        // The confirmation differs from the password in one character.
        form.fill("Secret123!", "Secret124!")
        form.requireViewById<View>(R.id.proceedToPaymentButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(form.getString(R.string.error_password_match), form.requireViewById<CustomTextInputLayout>(R.id.confirmPassword).error)
        // Each takeRequest waits up to a second and gives null when nothing comes, which ends the
        // sequence; none of the drained requests may be the register post.
        assertTrue(generateSequence { app.server.takeRequest(1, TimeUnit.SECONDS) }
            .none { it.path.orEmpty().endsWith(UserApi.REGISTER_ACCOUNT_ON_BOOKING_FLOW) })
    }

    @Test
    fun theFormOpensWhenTheCmsOffersOnlyTheThirdPartyOptIn() {
        // Only the third-party section is in the marketing options, loaded into the CMS before the
        // form opens so the form reads it.
        app.answers["/cms/public/client.marketing.options.v3.android"] = MockResponse().setBody(
            """{"3rdPartyOptions":{"enabled":true,"defaultSetting":"YES"}}""")
        Cms.getInstance().requestUpdate(MarketingOptions::class.java)
        waitFor { Cms.getInstance().get(MarketingOptions::class.java).thirdPartyMailAdToggle }
        val form = openForm("new.traveller@mail.example")
        assertEquals(View.VISIBLE, form.requireViewById<View>(R.id.thirdPartyMailAdToggle).visibility)
    }
}
