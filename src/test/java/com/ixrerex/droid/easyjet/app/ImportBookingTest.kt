/*
 * Drives a booking import end to end against LocalServerApplication's local server, building the
 * manager and repositories through the app's own modules. The import helper calls
 * getImportedBooking and then idles the main looper until the callback adds one entry to heard.
 * That entry is the Booking on success or the failure value, which the test compares with the
 * app's message strings. The server's answer for booking details changes partway through, so each
 * step depends on the steps before it.
 */
package com.ixrerex.droid.easyjet.app

import android.os.Looper
import com.ixrerex.droid.easyjet.app.di.EJModule
import com.ixrerex.droid.easyjet.app.di.MainApplicationModule
import com.ixrerex.droid.easyjet.app.di.RepositoryModule
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.manager.ImportedBookingManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepositoryImpl
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.jobs.forgetImportedBooking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Add booking (the trips' AddBookingFragment) imports through an ImportedBookingManager on the graph's check-in
 * repository: an unknown booking is reported as not found (a holiday's under its own message, asked of the holiday
 * lookup); a found one is kept as imported and shows in the signed-out traveller's trips, and importing it again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ImportBookingTest {

    /**
     * One flight from LGW to AMS, with departure and arrival on the same packed date far ahead of
     * any test run.
     */
    private val flight = """{"route":{"originAirport":{"iata":"LGW","name":"London Gatwick","city":{"name":"London"}},
        "destinationAirport":{"iata":"AMS","name":"Amsterdam","city":{"name":"Amsterdam"},"country":{"name":"Netherlands"}}},"number":"8881",
        "departureDate":{"date":{"date":20990315},"time":{"time":90000}},
        "arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}"""
    /**
     * A paid regular booking with locator EZ1234 for one adult named Smith, the same locator and
     * surname the import asks for.
     */
    private val booking = """{"reservation":{"reservation":{"pnr":{"locator":"EZ1234"},"paymentStatus":"COMPLETED_SUCCESS",
        "components":[{"flights":[$flight],"departureDate":{"date":{"date":20990315},"time":{"time":90000}}}],
        "passengers":[{"paxType":"ADULT","firstName":"Ann","lastName":"Smith","passengerDetails":{}}],"contact":{"email":"ann@mail.example"},
        "created":{"date":{"date":20270101},"time":{"time":100000}}},"reservationType":"REGULAR"}}"""

    /**
     * Forgets the import after each test, so a kept EZ1234 can't make a later run's import come
     * back as already existing.
     */
    @After
    fun forgetTheImport() = forgetImportedBooking()

    @Test
    fun unknownBookingsAreNotFoundAndAFoundOneIsKeptOnce() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val retrofit = EJModule().provideRetrofit(app, app.retrofitBuilder, app.okHttpClient)
        val manager = ImportedBookingManager(app, app.userService, RepositoryModule().provideCheckInRepository(retrofit))
        val heard = mutableListOf<Any?>()
        val callback = object : CacheCallback<Booking> {
            // single() fails unless a success carries exactly one booking.
            override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) { heard += objects.single() }
            override fun failure(e: Any?) { heard += e }
        }
        // Waits up to 50 rounds of 100 ms; when nothing arrives it returns null, which then fails
        // the comparison.
        fun import(departure: Date?): Any? {
            val before = heard.size
            // The surname is passed with spaces around it.
            manager.getImportedBooking(callback, "EZ1234", " Smith ", departure)
            for (i in 1..50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (heard.size > before) break
                Thread.sleep(100)
            }
            return heard.getOrNull(before)
        }

        assertEquals(app.getString(com.ixrerex.droid.easyjet.R.string.mybookings_import_cannotFind), import(null))
        // The request body carries Smith without the spaces, so the surname is trimmed before it
        // is sent.
        assertTrue(app.awaitRequest(CheckInApi.CHECKIN_BOOKING_DETAILS).body.readUtf8().contains("\"lastName\":\"Smith\""))
        // Passing a departure date sends the lookup to the holiday details call, which has its own
        // not-found message.
        assertEquals(app.getString(com.ixrerex.droid.easyjet.R.string.mybookings_import_cannotFind_holidays), import(Date()))
        app.awaitRequest(CheckInApi.CHECKIN_HOLIDAY_DETAILS)

        // From this point the booking details request returns the booking, so the next import
        // finds it.
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(booking)
        val imported = import(null) as Booking
        assertEquals("EZ1234", imported.pnr)
        assertTrue(imported.isImported)
        // The signed-out traveller's trips (MyFlightManager, as the graph gives it to the trips screen) list it.
        val trips = mutableListOf<String?>()
        MyFlightManager(app, app.userService, RepositoryModule().provideBookingRepository(
            MainApplicationModule().providesCacheStorage(app.prefs), retrofit),
            HolidaysRepositoryImpl(retrofit.create(BookingApi::class.java), ErrorHandler(app))
        ).getAll(object : CacheCallback<Booking> {
            override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) { objects.forEach { trips.add(it.pnr) } }
            override fun failure(e: Any?) { trips.add("failed") }
        }, false, false)
        assertEquals(listOf("EZ1234"), trips)
        // With EZ1234 now kept, importing the same booking again is refused with the
        // already-exists message.
        assertEquals(app.getString(com.ixrerex.droid.easyjet.R.string.mybookings_import_alreadyExists), import(null))
    }
}
