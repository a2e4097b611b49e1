/*
 * Checks the pieces RequestObjectModule builds for a reservation. Arrival details are parsed from
 * the passenger's flight number. The special-equipment and rate-qualifier parts are checked as the
 * registered VehResRQCore serializer writes them to JSON. One module instance supplies every
 * piece, and the second case reuses one RentalCore, changing its payment option between the two
 * serializations.
 */
package garnofen.core.di.providers.api

import android.content.Context
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BookingRequestBuildingTest {

    /**
     * A single module instance provides every piece in both tests.
     */
    private val module = RequestObjectModule()

    // The reservation core's own serializer, as GsonHelper registers it for the booking requests.
    private val gson = GsonBuilder().registerTypeAdapter(VehResRQCore::class.java, VehResRQCore()).create()

    /**
     * A new passenger is made per call, so each flight number is parsed on its own.
     */
    private fun arrival(flightNumber: String?) =
        module.providesArrivalDetails(CTPassenger().apply { setFlightNumber(flightNumber) })

    @Test
    fun theFlightNumberSplitsIntoCarrierAndNumberWithAPlaceholderWhenThereIsNone() {
        // The space separates carrier U2 from number 8041; the first field is the same in every
        // result.
        assertEquals(ArrivalDetails("14", "8041", "U2"), arrival("U2 8041"))
        // An empty flight number yields the placeholder carrier XX and number 0000 instead of
        // null.
        assertEquals(ArrivalDetails("14", "0000", "XX"), arrival(""))
        // A carrier with no number after it gives null, not the placeholder.
        assertNull(arrival("U2"))
    }

    @Test
    fun theReservationCoreSendsOnlyTheExtrasTakenAndThePayLaterQualifierWhenChosen() {
        val context: Context = RuntimeEnvironment.getApplication()
        val settings = CTSettings("512468", "impl", Locale.UK, context.getSharedPreferences("ct", Context.MODE_PRIVATE),
            Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
        // Two extras are offered: the child seat with quantity 2 and GPS with quantity 0.
        val extras = Extras(Languages(context, settings)).apply {
            providerLiveData.value = listOf(
                Extra("Child seat", null, 2, false, 10.0, "EUR", "8", false),
                Extra("GPS", null, 0, false, 8.0, "EUR", "13", false))
        }
        val pickup = GregorianCalendar(2027, 5, 1, 10, 0)
        val rentalCore = RentalCore(pickup, GregorianCalendar(2027, 5, 4, 10, 0), "30", CTPromotionCodeType.FeatureOffType)
        // The driver type comes from the rental core, and the rate qualifier reflects its payment
        // option, which is still the default here.
        val core = VehResRQCore("Available", null, null, module.provideDriverType(rentalCore),
            module.providesSpecialEquipPrefs(extras), module.providesRateQualifier(rentalCore))

        val payToday = gson.toJsonTree(core).asJsonObject
        val prefs = payToday.getAsJsonObject("SpecialEquipPrefs").getAsJsonArray("SpecialEquipPref")
        // Only the extra with a quantity above zero is sent; the GPS at 0 is left out.
        assertEquals(1, prefs.size())
        assertEquals("8", prefs[0].asJsonObject["@EquipType"].asString)
        // Both the equipment code and the quantity are written as JSON strings.
        assertEquals("2", prefs[0].asJsonObject["@Quantity"].asString)
        // With the default payment option, no RateQualifier is written at all.
        assertFalse(payToday.has("RateQualifier"))

        // The same core is switched to pay later before the second request is built.
        rentalCore.payLaterOptionSelected = PaymentOptions.PAY_LATER
        // The extras list is emptied and the driver type is null for this request.
        val payLater = VehResRQCore("Available", null, null, null,
            module.providesSpecialEquipPrefs(extras.apply { providerLiveData.value = emptyList() }),
            module.providesRateQualifier(rentalCore))
        val json: JsonObject = gson.toJsonTree(payLater).asJsonObject
        // Pay later is sent as the PREPAID_DEPOSIT rate qualifier.
        assertEquals("PREPAID_DEPOSIT", json.getAsJsonObject("RateQualifier")["@RateQualifier"].asString)
        // An empty extras list leaves out the whole SpecialEquipPrefs object rather than sending
        // an empty one.
        assertFalse(json.has("SpecialEquipPrefs"))
    }
}
