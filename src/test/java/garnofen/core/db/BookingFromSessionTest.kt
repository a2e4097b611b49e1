/*
 * Fills a TestSession with a chosen car, a pick-up location and a pick-up time, builds a Booking
 * from the session data, and checks each section the booking copies. The car is built with a
 * rental rate of 90.00 against an estimated total of 100.00, so the two price fields can be told
 * apart. The stored car JSON is parsed back to show that it keeps the offer's reference.
 */
package garnofen.core.db

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Location
import garnofen.core.data.session.TestSession
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

/**
 * The booking stored on confirmation is built from the session: the chosen car and supplier, the
 * driver, the trip and its prices, keyed by the confirmed id, with the car kept as JSON.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFromSessionTest {

    private val passenger = CTPassenger().apply { name = "Ada"; surname = "Lovelace"; email = "ada@example.com" }
    private val session = TestSession(passenger)
    private val ctSettings = session.ctSettings
    private val core = session.core
    private val sessionData = session.sessionData

    /**
     * The rate of 90.00 differs from the car's fixed estimated total of 100.00.
     */
    private val chosenCar = session.car(rate = "90.00")

    @Test
    fun bookingOfTheSession() {
        sessionData.transport().rentalItem(chosenCar)
        core.setPickupLocation(Location(name = "Malaga Airport", countryCode = "ES"), false)
        val pickup = GregorianCalendar(2027, 5, 1, 10, 0)
        core.setPickupDateTime(pickup)

        // The 7 passed here is what the booking later reports as carCategory.
        val booking = Booking("CONF1", sessionData, 7)

        assertEquals("CONF1", booking.id)
        // Seats, bags and doors come back as the strings given in the car JSON.
        assertEquals(listOf("Car", "5", "2", "4", 7), booking.vehicleSpecs!!.run { listOf(carModel, carSeats, carBags, carDoors, carCategory) })
        assertEquals("Alpha", booking.vendorInfo!!.vendorName)
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com"), booking.userDetails!!.run { listOf(userName, userSurname, userEmail) })
        // The pick-up time is stored as epoch milliseconds.
        assertEquals(listOf<Any?>("Malaga Airport", "ES", pickup.timeInMillis),
            booking.locationInfo!!.run { listOf(pickupLocation, pickUpCountryCode, pickupDateTime) })
        // The total is taken from the estimated total and the rental price from the rate total.
        // The currency is the car's EUR, not the session's GBP.
        assertEquals(listOf<Any?>(100.0, 90.0, "EUR"), booking.costingsInfo!!.run { listOf(totalPrice, rentalPrice, chargeCurrency) })
        // Parsing the stored JSON back gives the offer's reference id a1.
        assertEquals("a1", Gson().fromJson(booking.availabilityItemJSON, VehAvail::class.java).vehAvailCore?.reference?.id)
    }
}
