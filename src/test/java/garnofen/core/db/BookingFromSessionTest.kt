package garnofen.core.db

import android.content.Context
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The booking stored on confirmation is built from the session: the chosen car and supplier, the
 * driver, the trip and its prices, keyed by the confirmed id, with the car kept as JSON.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFromSessionTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val languages = Languages(context, ctSettings)
    private val settings = Settings("GB", "GBP")
    private val core = RentalCore(null, null, "30", CTPromotionCodeType.FeatureOffType)
    private val extras = Extras(languages)
    private val passenger = CTPassenger().apply { name = "Ada"; surname = "Lovelace"; email = "ada@example.com" }
    private val sessionData = SessionDataImpl(LocalData(), settings, core, passenger, Insurance(), Transport(context, extras),
        Filters(), extras, Loyalty(settings, ctSettings, languages, null, "en"), Sales(core, "GBP"),
        Security("key", CoroutinesDispatcherProvider()))

    private val chosenCar = AvailBuilder.buildAvail(Gson().fromJson("""{"VehAvailRSCore":
        {"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual",
          "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Car","@Code":"C"},"VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"90.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},
        "Reference":{"@Type":"16","@ID":"a1"}}}]}]}}""", VehAvailRateRS::class.java), Engine(), "", ctSettings).single()

    @Test
    fun bookingOfTheSession() {
        sessionData.transport().rentalItem(chosenCar)
        core.setPickupLocation(Location(name = "Malaga Airport", countryCode = "ES"), false)
        val pickup = GregorianCalendar(2027, 5, 1, 10, 0)
        core.setPickupDateTime(pickup)

        val booking = Booking("CONF1", sessionData, 7)

        assertEquals("CONF1", booking.id)
        assertEquals(listOf("Car", "5", "2", "4", 7), booking.vehicleSpecs!!.run { listOf(carModel, carSeats, carBags, carDoors, carCategory) })
        assertEquals("Alpha", booking.vendorInfo!!.vendorName)
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), booking.userDetails!!.run { listOf(userName, userSurname, userEmail) })
        assertEquals(listOf<Any?>("Malaga Airport", "ES", pickup.timeInMillis),
            booking.locationInfo!!.run { listOf(pickupLocation, pickUpCountryCode, pickupDateTime) })
        assertEquals(listOf<Any?>(100.0, 90.0, "EUR"), booking.costingsInfo!!.run { listOf(totalPrice, rentalPrice, chargeCurrency) })
        assertEquals("a1", Gson().fromJson(booking.availabilityItemJSON, VehAvail::class.java).vehAvailCore?.reference?.id)
    }
}
