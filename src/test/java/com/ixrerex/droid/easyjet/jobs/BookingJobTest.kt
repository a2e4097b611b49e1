/*
 * Drives the booking screens end to end under Robolectric, against answers registered on the test
 * application by path, building each screen from the intent the previous screen started.
 * chooseFare and toCheckout carry the shared path from the search form through passengers, seats,
 * bags, sports equipment, sign-in and contact details to the checkout. Each test goes on from
 * there. A screen started for a result is built separately, so its result is handed back by hand
 * with receiveResult. Answers must be registered before the screen that asks for them is built,
 * and the commit answer is swapped partway through the first test so that the second commit sees a
 * different reply.
 */
package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ixrerex.droid.easyjet.databinding.BookingPassengerDetailsViewBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultButtonsViewBinding
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultViewBinding
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSChallengeView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity
import android.widget.TextView
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity
import androidx.appcompat.widget.SwitchCompat
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity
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
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A flight booked from its chosen fare to the confirmation, each screen opened from the intent its
 * caller started: the passenger form is sent; a seat is picked on the seat map, a cabin bag, a hold
 * bag and golf equipment are added and the summary prices them; the traveller signs in and gives
 * contact details; at checkout a voucher is taken off and the price breakdown opens; the card
 * payment is sent, the bank's 3-D Secure challenge is answered and the booking is committed again
 * with its result, and the confirmation shows the reference the server gave and the partners' offer (a hotel) that its
 * answer makes available; its share screen lists the
 * booked flight and emails the booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class BookingJobTest {

    /**
     * Shadow of the main looper; idle() runs the tasks already posted to it, which the clicks and
     * results below rely on before views are read.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication() as LocalServerApplication

    /**
     * The full path from checkout to a shared confirmation, covering voucher, price breakdown,
     * card payment, 3-D Secure challenge, second commit, confirmation and share screen, in that
     * order.
     */
    @Test
    fun aChosenFareIsBookedAndConfirmed() {
        val checkout = toCheckout()
        // The block yields null until the pay-now text is filled, so the price is read only once
        // loaded; 158.49 is the total of the PAYMENT answer.
        assertEquals("GBP158.49", await { checkout.findViewById<View>(R.id.paymentView)?.findViewById<TextView>(R.id.payNowText)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        checkout.requireViewById<View>(R.id.voucherButton).performClick()
        // The voucher screen is started for a result; its request code is needed later to hand the
        // result back to the checkout.
        val voucherStart = startedForResult(VoucherActivity::class.java)
        val voucher = Robolectric.buildActivity(VoucherActivity::class.java, voucherStart.intent).setup().get()
        voucher.requireViewById<EditText>(R.id.voucherCodeEditText).setText("SPRING20")
        voucher.requireViewById<View>(R.id.doneButton).performClick()
        // The typed code must reach the validation path; its answer in toCheckout grants 20.00
        // GBP.
        assertTrue(app.posted("booking/vouchers/validate").contains("SPRING20"))
        // The voucher screen's result is read only after it is finishing, since the result code
        // and intent are set before it finishes.
        await { voucher.takeIf { it.isFinishing } }
        // Delivers the voucher screen's result to the checkout, which was built separately and
        // would not otherwise receive it.
        shadowOf(checkout).receiveResult(voucherStart.intent, shadowOf(voucher).resultCode, shadowOf(voucher).resultIntent)
        looper.idle()
        // Worked number: 158.49 less the 20.00 voucher amount gives 138.49.
        assertEquals("GBP138.49", checkout.requireViewById<View>(R.id.paymentView).requireViewById<TextView>(R.id.payNowText).text.toString())
        checkout.requireViewById<View>(R.id.paymentView).requireViewById<View>(R.id.pricingBreakDownLink).performClick()
        // The breakdown screen is built from the intent the link started, and its request to the
        // breakdown path is then taken from the application.
        Robolectric.buildActivity(PriceBreakdownActivity::class.java, started(PriceBreakdownActivity::class.java)).setup()
        app.posted(BookingApi.PRICE_BREAKDOWN)
        payByCard(checkout, "Ada Lovelace")
        val paymentSent = app.posted("booking/paymentdetails")
        // The payment body is passed as the assertion message so a failure shows what was sent; it
        // must carry both the card number and the voucher code.
        assertTrue(paymentSent, paymentSent.contains(""""cardNumber":"4111111111111111"""") && paymentSent.contains("SPRING20"))
        // After payment the confirmation screen is started; it sends the first commit, which gets
        // the CHALLENGE answer registered in toCheckout.
        val confirmation = Robolectric.buildActivity(BookingConfirmationActivityV2::class.java, started(BookingConfirmationActivityV2::class.java)).setup().get()
        app.posted("booking/commit")
        // The bank's page, at its end, hands the authorisation to the page script the screen injects.
        val challengeStart = startedForResult(ThreeDSOneActivity::class.java)
        // Swapped before the challenge completes, so the commit sent after the challenge's result
        // gets CONFIRMED rather than another challenge.
        app.answers["booking/commit"] = MockResponse().setBody(CONFIRMED)
        val challenge = Robolectric.buildActivity(ThreeDSOneActivity::class.java, challengeStart.intent).setup().get()
        // The challenge page is taken as the last ThreeDSChallengeView anywhere under the window's
        // decor view.
        val page = descendants(challenge.window.decorView).filterIsInstance<ThreeDSChallengeView>().last()
        // The interface registered under this name is called by reflection, as the page script
        // would call it; the md and paRes ride inside the HTML text it receives.
        shadowOf(page).getJavascriptInterface("threeDsJsInterface").let {
            it.javaClass.getMethod("completeAuthorization", String::class.java).invoke(it, """<html>{"md":"MD-1","paRes":"PARES-1"}</html>""")
        }
        // Handing the challenge result to the confirmation makes it commit again, now with the
        // authorisation.
        shadowOf(confirmation).receiveResult(challengeStart.intent, shadowOf(challenge).resultCode, shadowOf(challenge).resultIntent)
        // The second commit must carry the paRes passed through the interface above.
        assertTrue(app.posted("booking/commit").contains("PARES-1"))
        // The reference is the pnr locator in the CONFIRMED answer.
        assertEquals("EZY7Q2K", await { confirmation.findViewById<TextView>(R.id.confirmation_pnr)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // The partners' offers: the hotel that the booking's answer offers, with its word.
        await { confirmation.requireViewById<View>(R.id.externalAncillariesFragment).findViewById<TextView>(R.id.external_ancillary_hotel)?.takeIf { it.isShown && it.text.isNotBlank() } }
        // The booking has no car hire: its confirmation offers no car to manage or remove.
        assertTrue(listOf(R.id.manageCar, R.id.removeCar).none { confirmation.requireViewById<View>(it).isShown })

        // The confirmation's share button lists the booked flight; its email goes to an app that takes email (one a phone has), with the booking's reference.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("plain/text"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "Send" } })
        // The share screen is started by this click, with the confirmation's booking.
        confirmation.requireViewById<View>(R.id.shareButton).performClick()
        val share = Robolectric.buildActivity(ShareActivity::class.java, started(ShareActivity::class.java)).setup().get()
        // The first row of the flight container stands for the single booked flight.
        val flight = await { share.findViewById<ViewGroup>(R.id.flightInformationContainer)?.getChildAt(0) }
        // The destination name comes from BOOKED_FLIGHT's destination airport.
        assertEquals("Amsterdam", flight.requireViewById<TextView>(R.id.shareFlightDestinationAirportName).text.toString())
        share.requireViewById<View>(R.id.emailBookingButton).performClick()
        // The started intent carries another intent in EXTRA_INTENT, and that one carries the mail
        // intent in its own EXTRA_INTENT, so two levels are unwrapped.
        val mail = await { shadowOf(share).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail intent is sent to the package of the activity registered for ACTION_SEND with
        // plain/text above.
        assertEquals("mail.example", mail.`package`)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("EZY7Q2K"))
    }

    /**
     * At checkout the traveller opens easyJet Plus from its card: a number that doesn't match the
     * form's pattern is marked and nothing is sent; a good one is checked by the server, saved into
     * the passenger form that is sent again, and the checkout, opened again, offers to edit the numbers.
     */
    @Test
    fun aMembershipNumberIsAddedAtCheckout() {
        // The same checkout as the first test, with nothing paid yet.
        val checkout = toCheckout()
        // Marks the valid number as accepted; the answer is keyed by the number itself.
        app.answers[UserApi.VALIDATE_EJPLUS] = MockResponse().setBody("""{"S12345678":true}""")
        // The card is read only once it is shown with a title set.
        val card = await { checkout.findViewById<View>(R.id.ejPlusView)?.takeIf { it.isShown && it.requireViewById<TextView>(R.id.txtTitle).text.isNotEmpty() } }
        assertEquals(app.getString(R.string.ejPlus_addNumbers_buttonText), card.requireViewById<TextView>(R.id.txtTitle).text.toString())
        card.requireViewById<View>(R.id.ejPlusButton).performClick()
        val ejPlusStart = startedForResult(EJPlusActivity::class.java)
        val ejPlus = Robolectric.buildActivity(EJPlusActivity::class.java, ejPlusStart.intent).setup().get()
        val number = ejPlus.requireViewById<EditText>(R.id.numberInputEditText)
        // "X1" does not match the pattern S\d{8} in the PAYMENT answer, so the form refuses it
        // locally.
        number.setText("X1")
        ejPlus.requireViewById<View>(R.id.doneButton).performClick()
        looper.idle()
        // The error is set on the layout after the looper runs the click's work.
        assertEquals(app.getString(R.string.ejPlus_number_invalid), ejPlus.requireViewById<CustomTextInputLayout>(R.id.numberInputLayout).error)
        // "S12345678" is S followed by eight digits, so it passes the pattern and is sent.
        number.setText("S12345678")
        ejPlus.requireViewById<View>(R.id.doneButton).performClick()
        val checked = app.posted(UserApi.VALIDATE_EJPLUS)
        // The number is sent to the server in a list for checking.
        assertTrue(checked, checked.contains(""""ejPlusNumbers":["S12345678"]"""))
        val saved = app.posted(BookingApi.PASSENGER_DETAILS)
        // Once accepted, the number is written into the passenger details as the frequent flyer
        // number and posted again.
        assertTrue(saved, saved.contains(""""freqFlyerNumber":"S12345678""""))
        await { ejPlus.takeIf { it.isFinishing } }
        shadowOf(checkout).receiveResult(ejPlusStart.intent, shadowOf(ejPlus).resultCode, shadowOf(ejPlus).resultIntent)
        // Returning the result makes the app start a fresh checkout, which is built here from its
        // intent.
        val reopened = Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup().get()
        // With a number now saved, the card's title changes from adding numbers to adding or
        // editing them.
        assertEquals(app.getString(R.string.ejPlus_addEditNumbers_buttonText),
            await { reopened.findViewById<View>(R.id.ejPlusView)?.takeIf { it.isShown }?.requireViewById<TextView>(R.id.txtTitle)?.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /**
     * The seat is taken by someone else when the booking is committed: the confirmation asks whether
     * to choose seats again, and No clears the seats and goes back to the checkout.
     */
    @Test
    fun aSeatTakenAtCommitLeadsBackToCheckout() {
        // The checkout is reached with the CHALLENGE commit answer, which is replaced just below.
        val checkout = toCheckout()
        // The seat clash code in the answer's status line: the app's error text when its body can't be read (as on this JVM).
        app.answers["booking/commit"] = MockResponse().setStatus("HTTP/1.1 400 1800007")
        // Payment is made only once the price has loaded.
        await { checkout.findViewById<View>(R.id.paymentView)?.findViewById<TextView>(R.id.payNowText)?.text?.takeIf { it.isNotEmpty() } }
        payByCard(checkout, "Ada Lovelace")
        // The confirmation screen sends the commit and gets the 400 answer.
        val confirmation = Robolectric.buildActivity(BookingConfirmationActivityV2::class.java, started(BookingConfirmationActivityV2::class.java)).setup().get()
        // The dialog is taken only after the fragment with that tag exists, so the latest alert
        // dialog is the clash dialog.
        val clash = await { confirmation.supportFragmentManager.findFragmentByTag("SeatClashDialogFragment")?.let { ShadowAlertDialog.getLatestAlertDialog() } }
        // The negative button is the No that declines choosing seats again.
        clash.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val cleared = app.posted(BookingApi.SEAT_MAP_DETAILS)
        // Declining posts the seat map details with an empty components list, which clears the
        // chosen seats.
        assertTrue(cleared, cleared.contains(""""components":[]"""))
        // After the seats are cleared, the app starts the checkout again.
        val reopened = Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup().get()
        // The price is back to PAYMENT's 158.49, since that answer is unchanged.
        assertEquals("GBP158.49", await { reopened.findViewById<View>(R.id.paymentView)?.findViewById<TextView>(R.id.payNowText)?.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /**
     * The passenger form is filled except for the first name and then submitted; the field must
     * show an error, and no passenger details may be posted.
     */
    @Test
    fun anEmptyPassengerNameIsRefusedBeforeAnythingIsSent() {
        val passengers = chooseFare()
        // The first passenger row is the first child of the first group in the main container.
        val row = BookingPassengerDetailsViewBinding.bind(await {
            passengers.findViewById<ViewGroup>(R.id.mainContainer)?.getChildAt(0)?.let { (it as ViewGroup).getChildAt(0) } })
        row.passengerTitleButton.performClick()
        // Item 0 is the only title option that PASSENGERS offers.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        row.passengerLastNameText.editText!!.setText("Lovelace")
        row.passengerAgeAtTimeOfTravelButton.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        passengers.requireViewById<View>(R.id.submitButton).performClick()
        looper.idle()

        // The first name field carries a non-empty error after the submit is processed.
        assertTrue(row.passengerFirstNameText.error?.isNotEmpty() == true)
        // Requests are drained from the server one at a time, each wait limited to one second;
        // takeRequest returns null on timeout, which ends the sequence. A null result means no
        // POST ended with the passenger details path.
        assertEquals(null, generateSequence { app.server.takeRequest(1, TimeUnit.SECONDS) }
            .firstOrNull { it.method == "POST" && it.path.orEmpty().endsWith(BookingApi.PASSENGER_DETAILS) })
    }

    /**
     * The fare chosen and its passenger sent, a seat, a cabin bag and golf equipment added and
     * priced, the traveller signed in and the contact details sent: the checkout screen that the
     * contact screen starts.
     */
    private fun toCheckout(): CheckoutActivity {
        // Every answer the screens from options to checkout ask for is registered before
        // chooseFare builds its first screen.
        app.answers[BookingApi.BOOKING_OPTIONS] = MockResponse().setBody(OPTIONS)
        app.answers[BookingApi.SEAT_MAP_DETAILS] = MockResponse().setBody(SEAT_MAP)
        // Any path containing "selections" gets an empty object, which is enough for the cabin bag
        // screen to go on.
        app.answers["selections"] = MockResponse().setBody("{}")
        app.answers[BookingApi.PRICING_DETAILS] = MockResponse().setBody(PAYMENT)
        app.answers[UserApi.USER_PROFILE] = MockResponse().setBody(PROFILE)
        app.answers["booking/contactdetails"] = MockResponse().setBody("""{"form":{}}""")
        // Answered with an empty 200 body; only the request's content is checked.
        app.answers["booking/contactwithreasonfortravel"] = MockResponse()
        app.answers["booking/paymentdetails"] = MockResponse().setBody("""{"status":"COMPLETED_SUCCESS"}""")
        // The first commit asks for a 3-D Secure challenge; the first test later replaces this
        // answer.
        app.answers["booking/commit"] = MockResponse().setBody(CHALLENGE)
        // Voucher codes must be 6 to 12 characters long; "SPRING20" has 8.
        app.answers["cms/public/client.voucher.code.config.android"] = MockResponse().setBody("""{"minLength":6,"maxLength":12}""")
        // Worth 20.00 GBP, which takes 158.49 down to 138.49.
        app.answers["booking/vouchers/validate"] = MockResponse().setBody("""{"number":"SPRING20","amount":"20.00","currency":"GBP","expiry":"20271231"}""")
        // Answers the price breakdown with an empty object.
        app.answers[BookingApi.PRICE_BREAKDOWN] = MockResponse().setBody("{}")

        // The passengers screen reached through the search and a Standard fare.
        val passengers = chooseFare()
        val row = BookingPassengerDetailsViewBinding.bind(await {
            passengers.findViewById<ViewGroup>(R.id.mainContainer)?.getChildAt(0)?.let { (it as ViewGroup).getChildAt(0) } })
        row.passengerTitleButton.performClick()
        // Item 0 is the single title option from PASSENGERS.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        row.passengerFirstNameText.editText!!.setText("Ada")
        row.passengerLastNameText.editText!!.setText("Lovelace")
        row.passengerAgeAtTimeOfTravelButton.performClick()
        // Item 0 of the age picker; the body below must then carry an age of 16.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        passengers.requireViewById<View>(R.id.submitButton).performClick()
        val sent = app.posted(BookingApi.PASSENGER_DETAILS)
        assertTrue(sent, sent.contains("Lovelace") && sent.contains(""""age":16"""))
        // After the passengers are sent, the app starts seat selection.
        val seats = Robolectric.buildActivity(SeatSelectionActivity::class.java, started(SeatSelectionActivity::class.java)).setup().get()
        await { seats.findViewById<View>(R.id.selectSeatsButton)?.takeIf { it.isShown } }.performClick()
        // The seat map is started for a result from the seat selection screen.
        val mapStart = shadowOf(seats).nextStartedActivityForResult
        val map = Robolectric.buildActivity(SeatMapActivity::class.java, mapStart.intent).setup().get()
        // The first SeatView in the container; in SEAT_MAP, row 1 has 1A available and 1B not, and
        // the body below confirms that 1A was chosen.
        val seat = await { map.findViewById<ViewGroup>(R.id.seatContainer) }.let { descendants(it).first { it is SeatView } }
        seat.performClick()
        looper.idle()
        map.requireViewById<View>(R.id.seatSubmitButton).performClick()
        looper.idle()
        // Returns the chosen seat to the seat selection screen.
        shadowOf(seats).receiveResult(mapStart.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        looper.idle()
        seats.requireViewById<View>(R.id.continueButton).performClick()
        val seatsSent = app.posted(BookingApi.SEAT_MAP_DETAILS)
        assertTrue(seatsSent, seatsSent.contains(""""seat":{"number":"1A""""))
        val cabinBag = Robolectric.buildActivity(CabinBagActivity::class.java, started(CabinBagActivity::class.java)).setup().get()
        // The cabin bag switch is awaited and toggled on.
        await { cabinBag.findViewById<SwitchCompat>(R.id.addCabinBagSwitch) }.performClick()
        cabinBag.requireViewById<View>(R.id.proceedNextButton).performClick()
        val bagSent = app.posted("selections")
        // The selection body names the passenger it is for.
        assertTrue(bagSent, bagSent.contains("Lovelace"))
        val summary = Robolectric.buildActivity(BookingSummaryActivity::class.java, started(BookingSummaryActivity::class.java)).setup().get()
        // The plus button adds one hold bag, once it is shown and enabled.
        await { summary.findViewById<View>(R.id.plusButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        summary.requireViewById<View>(R.id.selectSports).performClick()
        // Other activities started for a result are skipped until the sports equipment screen is
        // found.
        val sportsStart = await { generateSequence { shadowOf(summary).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == SportsEquipmentActivity::class.java.name } }
        val sports = Robolectric.buildActivity(SportsEquipmentActivity::class.java, sportsStart.intent).setup().get()
        // Adds one golf bag, the only small item in OPTIONS.
        await { sports.findViewById<View>(R.id.plusButton)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        sports.requireViewById<View>(R.id.submitButton).performClick()
        shadowOf(summary).receiveResult(sportsStart.intent, shadowOf(sports).resultCode, shadowOf(sports).resultIntent)
        looper.idle()
        // The price is split over several text views. Worked number: 45.99 plus one 30.00 bag plus
        // one 40.00 small item gives 115.99, shown as "GBP", "115" and "99".
        assertTrue(descendants(summary.requireViewById(R.id.bookingOptionsPricingAreaWrapped))
            .filterIsInstance<TextView>().map { it.text.toString().trim() }.toList().containsAll(listOf("GBP", "115", "99")))
        summary.requireViewById<View>(R.id.submitButton).performClick()
        val optionsSent = app.posted(BookingApi.BOOKING_OPTIONS)
        // The options body carries the golf bag count and one large hold bag.
        assertTrue(optionsSent, optionsSent.contains(""""smallSportEquipment":{"GOLF":1}""") && optionsSent.contains(""""type":"LARGE","quantity":1"""))
        // After the options are sent, the app starts sign-in.
        val signIn = Robolectric.buildActivity(SignInOrRegisterActivity::class.java, started(SignInOrRegisterActivity::class.java)).setup().get()
        val email = await { signIn.findViewById<CustomTextInputLayout>(R.id.sign_in_email) }
        email.editText!!.setText("ada@mail.example")
        signIn.requireViewById<CustomTextInputLayout>(R.id.sign_in_password).editText!!.setText("secret")
        signIn.requireViewById<View>(R.id.sign_in_button).performClick()
        // After sign-in, the contact screen opens.
        val contact = Robolectric.buildActivity(ContactActivity::class.java, started(ContactActivity::class.java)).setup().get()
        val phone = await { contact.findViewById<CustomTextInputLayout>(R.id.textPhone) }
        looper.idle()
        contact.requireViewById<CustomTextInputLayout>(R.id.textEmail).editText!!.setText("ada@mail.example")
        phone.editText!!.setText("07700900123")
        // Tapped only if the leisure reason button exists in this layout.
        contact.findViewById<View>(R.id.reasonForTravelLeisureRb)?.performClick()
        contact.requireViewById<View>(R.id.proceedToPaymentButton).performClick()
        val contactSent = app.posted("booking/contactwithreasonfortravel")
        // The reason for travel is sent with the contact details.
        assertTrue(contactSent, contactSent.contains("LEISURE"))
        // The checkout is started once the contact details are sent.
        return Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup().get()
    }

    /**
     * The search form is filled from its pickers and submitted; the results screen lists the day's
     * flight and a tap on its Standard fare starts the booking (the server answers the search, the fare and the passenger form).
     */
    private fun chooseFare(): PassengerDetailsActivity {
        // The search, fare selection and passenger form answers must be in place before the form
        // is submitted.
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody(SEARCH)
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        app.answers[BookingApi.AVAILABILITY_DETAILS_WITH_CARD_FEE] = MockResponse().setBody(AVAILABILITY)
        // The fare selection gets an empty 200 answer.
        app.answers[BookingApi.SELECT_FLIGHT] = MockResponse()
        app.answers[BookingApi.PASSENGER_DETAILS] = MockResponse().setBody(PASSENGERS)
        // The search is for the 15th of the month two months ahead.
        val (_, form) = searchFormFilledFromPickers(app, LocalDate.now().plusMonths(2).withDayOfMonth(15))
        form.requireViewById<View>(R.id.showFlightsButton).performClick()
        val results = Robolectric.buildActivity(FlightSearchResultActivity::class.java, started(FlightSearchResultActivity::class.java)).setup().get()
        // The first card in the results list is the one flight from AVAILABILITY.
        val card = await { results.findViewById<RecyclerView>(R.id.searchResult)?.getChildAt(0) }
        // The Standard button sits inside the fare buttons view, which sits inside the result
        // card, so two bindings are needed to reach it.
        FlightSearchResultButtonsViewBinding.bind(FlightSearchResultViewBinding.bind(card).buttonFares).buttonStandard.performClick()
        return Robolectric.buildActivity(PassengerDetailsActivity::class.java, started(PassengerDetailsActivity::class.java)).setup().get()
    }

    /** The intent that started the next screen of this class (the app's other starts passed over). */
    private fun started(screen: Class<out Activity>): Intent =
        await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }

    /** The next screen of this class that the app started for a result (its other starts passed over). */
    private fun startedForResult(screen: Class<out Activity>) =
        await { generateSequence { shadowOf(app).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name } }

    /**
     * JSON fixtures for the server answers; FLIGHT and TOTAL are spliced into several of them
     * through string templates.
     */
    private companion object {
        const val FLIGHT = """{"number":"8881","carrier":{"code":"U2"},
            "route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"AMS","name":"Amsterdam"}},
            "departureDate":{"date":{"date":20270315},"time":{"time":103000}},"arrivalDate":{"date":{"date":20270315},"time":{"time":124500}}}"""
        /**
         * A bare member rather than an object, so it can be placed inside other objects.
         */
        const val TOTAL = """"total":{"rows":[{"value":{"code":"GBP","amount":45.99}}]}"""
        const val OPTIONS = """{"form":{"baggage":0,"baggageEntry":[{"type":"LARGE","quantity":0}]},
            "baggageInfo":{"maxBagsPerBooking":3,"maxBagsPerPax":3,"maxBagsPerAdult":3,"pricePerBag":{"code":"GBP","amount":30.0},
            "baggageEntry":[{"type":"LARGE","defaultWeight":23.0,"maxAllowedWeight":23.0,"price":{"code":"GBP","amount":30.0}}]},
            "sportsEquipmentInfo":{"maxItemsPerBooking":2,"maxLargeItemsPerBooking":1,"smallItems":[{"key":"GOLF","label":"Golf bag"}],
            "smallItemPrice":{"code":"GBP","amount":40.0},"largeItemPrice":{"code":"GBP","amount":50.0}},
            "seatSelectionAvailable":true,"ancillariesAvailable":true,
            "pricing":{"components":[{"component":{"flights":[$FLIGHT]}}],$TOTAL}}"""
        /**
         * Inside a raw string the doubled backslash reaches the JSON as is, and JSON decodes it to
         * the pattern S\d{8}.
         */
        const val PAYMENT = """{"form":{},"ejPlusRegex":"S\\d{8}","pricing":{"components":[{"component":{"flights":[$FLIGHT]}}],
            "total":{"rows":[{"value":{"code":"GBP","amount":158.49}}]}}}"""
        const val PROFILE = """{"profile":{"contact":{"title":"MS","firstName":"Ada","lastName":"Lovelace","email":"ada@mail.example"}}}"""
        const val BOOKED_FLIGHT = """{"number":"8881","carrier":{"code":"U2"},"route":{
            "originAirport":{"iata":"LGW","name":"London Gatwick","city":{"name":"London"},"country":{"name":"United Kingdom"}},
            "destinationAirport":{"iata":"AMS","name":"Amsterdam","city":{"name":"Amsterdam"},"country":{"name":"Netherlands"}}},
            "departureDate":{"date":{"date":20270315},"time":{"time":103000}},"arrivalDate":{"date":{"date":20270315},"time":{"time":124500}}}"""
        /**
         * Asks for a 3-D Secure challenge; its md, MD-1, is the one the page hands back with the
         * paRes.
         */
        const val CHALLENGE = """{"resultStatus":"THREE_DS1_CHALLENGE_REQUIRED","reasonForTravel":"","availableAncillaries":{},
            "threeDsOneChallenge":{"redirectorLink":"https://acs.bank.example/challenge","md":"MD-1","paReq":"PAREQ-1",
            "callbackUrl":"https://pay.example/3ds/return","secureId":"SECURE-1"}}"""
        /**
         * The booking is made; HOTELS set to true is what makes the hotel offer appear, and the
         * locator is the reference shown and emailed.
         */
        const val CONFIRMED = """{"resultStatus":"SUCCESS","reasonForTravel":"LEISURE","availableAncillaries":{"HOTELS":true},
            "tReservationDetailsPO":{"reservation":{"reservation":{"pnr":{"locator":"EZY7Q2K"},"paymentStatus":"COMPLETED_SUCCESS","contact":{"email":"ada@mail.example"},
            "passengers":[{"paxType":"ADULT","title":"MS","firstName":"Ada","lastName":"Lovelace","passengerDetails":{}}],
            "components":[{"departureDate":{"date":{"date":20270315},"time":{"time":103000}},"arrivalDate":{"date":{"date":20270315},"time":{"time":124500}},"flights":[$BOOKED_FLIGHT]}]},"pricing":{"total":{"rows":[{"metaData":"TOTAL","value":{"code":"GBP","amount":158.49}}]}}}}}"""
        /**
         * One passenger on one component; of seats 1A and 1B only 1A is available, at 12.50 GBP.
         */
        const val SEAT_MAP = """{"form":{"components":[{"compIdx":0,"passengers":[{"paxId":0}]}]},
            "seatMaps":[{"seatingAvailable":true,"flight":$FLIGHT,"airplane":{"compartments":[{"rows":[{"label":"1","seats":[
            {"number":"1A","rowLetter":"A","available":true,"fee":{"code":"GBP","amount":12.5}},
            {"number":"1B","rowLetter":"B","available":false}]}]}]}}],"pricing":{$TOTAL}}"""
        const val SEARCH = """{"form":{"route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},
            "destinationAirport":{"iata":"AMS","name":"Amsterdam"}},"departureDate":{"date":20270315},"numAdults":1,"currency":"GBP"}}"""
        /**
         * The day has two fares, Standard at 45.99 and Flexi at 99.99; the Standard button is the
         * one tapped.
         */
        const val AVAILABILITY = """{"cacheSize":1,"dayAvailability":[{"date":{"date":20270315},"prevDayAllowed":true,
            "nextDayAllowed":true,"entries":[{"component":{"flights":[{"number":"8881","carrier":{"code":"U2"},
            "route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"AMS","name":"Amsterdam"}},
            "departureDate":{"date":{"date":20270315},"time":{"time":103000}},"arrivalDate":{"date":{"date":20270315},"time":{"time":124500}}}]},
            "fareClasses":[{"fareType":1,"fareDesc":"Standard","amount":{"code":"GBP","amount":45.99}},
            {"fareType":2,"fareDesc":"Flexi","amount":{"code":"GBP","amount":99.99}}]}]}]}"""
        /**
         * One adult, with a single title option.
         */
        const val PASSENGERS = """{"form":{"passengers":[{"paxType":"ADULT"}]},
            "formDesc":{"textFields":{"passengers[0].title":{"labels":["Ms"],"options":["MS"]}}},
            "pricing":{"total":{"rows":[{"value":{"code":"GBP","amount":45.99}}]}}}"""
    }
}
