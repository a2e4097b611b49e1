package com.ixrerex.droid.easyjet.jobs

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * Extras after booking, from a booking's itinerary (opened from the trips as ItineraryJobTest opens it): the partners'
 * offers show the hotel the server offers and no airport transfer, which it doesn't; the add extras button opens the
 * extras screen, where the hold bag stepper's + and - (unlike art) change the count, a hold bag is added and "Add cabin
 * bags" opens the cabin bag screen, whose bag is sent; the payment sends the extras, the card and the commit of the
 * change, and the confirmation shows the booking's reference, and its button opens the booking's itinerary again, asked
 * of the server by the booking's reference and name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ExtrasAfterBookingJobTest {

    @After
    fun forgetTheImport() = forgetImportedBooking()

    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app get() = RuntimeEnvironment.getApplication() as LocalServerApplication

    @Test
    fun extrasAddedFromTheItineraryArePaidAndTheConfirmationLeadsBackToIt() {
        val itinerary = openItinerary(app, reservation = """{"tReservationDetailsPO":${AddBookingJobTest.BOOKING},"bookingCategory":"STANDARD",""" +
            """"availableAncillaries":{"HOTELS":true,"AIRPORT_TRANSFER":false}}""")
        val offers = itinerary.requireViewById<View>(R.id.externalAncillariesFragment)
        await { offers.findViewById<View>(R.id.external_ancillary_hotel)?.takeIf { it.isShown } }
        assertFalse(offers.requireViewById<View>(R.id.external_ancillary_taxi).isShown)

        app.answers[ChangeBookingApi.BOOKING_OPTIONS_WITH_CARD_FEE] = MockResponse().setBody(OPTIONS)
        app.answers[ChangeBookingApi.MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE] = MockResponse().setBody(SEAT_MAP)
        app.answers["benefits/changebooking/selections"] = MockResponse().setBody("{}")
        app.answers[ChangeBookingApi.MODIFY_BOOKING_OPTIONS] = MockResponse()
        app.answers["changebooking/modifypricingdetails"] = MockResponse().setBody(PAYMENT)
        app.answers["changebooking/modifypaymentdetails"] = MockResponse().setBody("""{"status":"COMPLETED_SUCCESS"}""")
        app.answers["changebooking/commit"] = MockResponse().setBody(CONFIRMED)

        // The extras screen: a hold bag, then the cabin bag screen that its "Add cabin bags" opens.
        itinerary.requireViewById<View>(R.id.addExtrasButton).performClick()
        val extras = next(itinerary, AncillariesActivity::class.java)
        val plus = await { extras.findViewById<View>(R.id.holdLuggageTypeLayout)?.findViewById<ImageButton>(R.id.plusButton)?.takeIf { it.isEnabled } }
        // The bag's stepper: + and - show unlike art, and each changes the count.
        val stepper = plus.parent as View
        val minus = stepper.requireViewById<ImageButton>(R.id.minusButton)
        assertNotEquals(plus.drawable!!.constantState, minus.drawable!!.constantState)
        val count = stepper.requireViewById<TextView>(R.id.numberText)
        for ((button, shown) in listOf(plus to "1", minus to "0", plus to "1")) {
            button.performClick()
            looper.idle()
            assertEquals(shown, count.text.toString())
        }
        extras.requireViewById<View>(R.id.addCabinBagsBtn).performClick()
        val cabinBag = next(extras, CabinBagActivity::class.java)
        await { cabinBag.findViewById<SwitchCompat>(R.id.addCabinBagSwitch) }.performClick()
        // The flight's card names the flight its switch adds the bags to.
        assertEquals("London Gatwick - Amsterdam", cabinBag.requireViewById<TextView>(R.id.overheadCabinBagAddForAllPassengersLabel).text.toString())
        cabinBag.requireViewById<View>(R.id.proceedNextButton).performClick()
        val bagSent = app.posted("benefits/changebooking/selections")
        assertTrue(bagSent, bagSent.contains("Smith"))
        await { cabinBag.takeIf { it.isFinishing } }

        extras.requireViewById<View>(R.id.submitPayment).performClick()
        val optionsSent = app.posted(ChangeBookingApi.MODIFY_BOOKING_OPTIONS)
        assertTrue(optionsSent, optionsSent.contains(""""type":"LARGE","quantity":1"""))
        val checkout = next(extras, CheckoutActivity::class.java)
        await { checkout.findViewById<View>(R.id.paymentView)?.findViewById<TextView>(R.id.payNowText)?.text?.takeIf { it.isNotEmpty() } }
        payByCard(checkout, "Ann Smith")
        assertTrue(app.posted("changebooking/modifypaymentdetails").contains("4111111111111111"))

        // The confirmation commits the change and shows the server's answer; its button opens the booking's itinerary.
        val confirmation = next(checkout, AncillaryPaymentConfirmationActivity::class.java)
        app.posted("changebooking/commit")
        assertEquals("EZ1234", await { confirmation.findViewById<TextView>(R.id.bookingReference)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        val button = confirmation.requireViewById<TextView>(R.id.ancillaryConfirmationViewItineraryButton)
        assertEquals(app.getString(R.string.confirmation_viewintinerary_cta), button.text.toString())
        // The requests so far passed over: the itinerary's request below is the one the button's screen sends.
        generateSequence { app.server.takeRequest(10, TimeUnit.MILLISECONDS) }.count()
        button.performClick()
        val again = next(confirmation, ItineraryActivity::class.java)
        val asked = app.awaitRequest(ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS).body.readUtf8()
        assertTrue(asked, asked.contains("EZ1234") && asked.contains("Smith"))
        assertFalse(again.isFinishing)
    }

    @Test
    fun theHoldBagsInfoIconOpensTheBagInformation() {
        val extras = openExtras()
        await { extras.findViewById<View>(R.id.holdLuggageTypeLayout)?.findViewById<View>(R.id.plusButton) }
        val bags = extras.requireViewById<View>(R.id.holdLuggageView)
        // The bag information is a list of its two paragraphs, with no message.
        bags.requireViewById<View>(R.id.infoIcon).performClick()
        val info = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(info.isShowing)
        assertEquals(2, info.listView.adapter.count)
    }

    @Test
    fun theSportsEquipmentScreenHidesTheExtrasBehindItFromAccessibility() {
        val extras = openExtras()
        await { extras.findViewById<View>(R.id.selectSports)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        looper.idle()
        val behind = extras.requireViewById<View>(R.id.ancillaryMainContent)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, behind.importantForAccessibility)
        // Back from the sports screen shows the extras to accessibility again.
        extras.onBackPressed()
        looper.idle()
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, behind.importantForAccessibility)
    }

    /** The itinerary's add extras button, with the booking's options and seat map served; gives the extras screen. */
    private fun openExtras(): AncillariesActivity {
        val itinerary = openItinerary(app)
        app.answers[ChangeBookingApi.BOOKING_OPTIONS_WITH_CARD_FEE] = MockResponse().setBody(OPTIONS)
        app.answers[ChangeBookingApi.MODIFY_SEATMAP_DETAILS_WITH_CARD_FEE] = MockResponse().setBody(SEAT_MAP)
        itinerary.requireViewById<View>(R.id.addExtrasButton).performClick()
        return next(itinerary, AncillariesActivity::class.java)
    }

    private companion object {
        const val FLIGHT = """{"number":"8881","carrier":{"code":"U2"},
            "route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"AMS","name":"Amsterdam"}},
            "departureDate":{"date":{"date":20990315},"time":{"time":90000}},"arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}"""
        const val TOTAL = """"total":{"rows":[{"value":{"code":"GBP","amount":30.0}}]}"""
        const val OPTIONS = """{"form":{"baggage":0,"baggageEntry":[{"type":"LARGE","quantity":0}]},
            "baggageInfo":{"maxBagsPerBooking":3,"maxBagsPerPax":3,"maxBagsPerAdult":3,"pricePerBag":{"code":"GBP","amount":30.0},
            "baggageEntry":[{"type":"LARGE","defaultWeight":23.0,"maxAllowedWeight":23.0,"price":{"code":"GBP","amount":30.0}}]},
            "sportsEquipmentInfo":{"maxItemsPerBooking":2,"maxLargeItemsPerBooking":1,"smallItems":[{"key":"GOLF","label":"Golf bag"}],
            "smallItemPrice":{"code":"GBP","amount":40.0},"largeItemPrice":{"code":"GBP","amount":50.0}},
            "seatSelectionAvailable":true,"ancillariesAvailable":true}"""
        const val SEAT_MAP = """{"form":{"components":[{"compIdx":0,"passengers":[{"paxId":0,"flightId":1,
            "passenger":{"firstName":"Ann","lastName":"Smith"}}]}]},"seatMaps":[{"seatingAvailable":true,"flight":$FLIGHT}]}"""
        const val PAYMENT = """{"form":{},"pricing":{"components":[{"component":{"flights":[$FLIGHT]}}],$TOTAL}}"""
        const val CONFIRMED = """{"resultStatus":"SUCCESS","availableAncillaries":{},
            "tReservationDetailsPO":{"reservation":{"reservation":{"pnr":{"locator":"EZ1234"},"contact":{"email":"ann@mail.example"}}}}}"""
    }
}
