/*
 * Binds BookingDetailsView to bookings that differ only in phone, cover id and transmission, then
 * reads the receipt's fields to check how each one is formatted.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import garnofen.core.R
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.db.Booking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The receipt of a stored booking: the driver's phone with one "+", the cover named by its string
 * resource (an unknown one shows nothing), the car's category by its localised name, and the car's
 * gearbox row only for a known transmission.
 */
@RunWith(RobolectricTestRunner::class)
class BookingDetailsViewTest {

    private fun receiptOf(phone: String, insuranceId: Int, transmission: String) =
        BookingDetailsView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CTDayNightTheme)).apply {
            // The car is a Fiat 500 in category Economy; the remaining sections are null or
            // defaults.
            bind(Booking("CT1", "R1", null, VehicleSpecs(carModel = "Fiat 500", carCategoryName = "Economy", carTransmission = transmission), null,
                UserDetails(userName = "Ada", userSurname = "Lovelace", userPhone = phone), InsuranceDetails(insuranceId = insuranceId), null, null))
        }

    @Test
    fun receiptRules() {
        // Two leading pluses, a known cover string and an automatic gearbox.
        val automatic = receiptOf("++44 1234", R.string.ZeroExcess_Title, "Automatic")
        // No plus, a cover id of 1 that names no cover string, and a gearbox the view does not
        // know.
        val other = receiptOf("44 1234", 1, "CVT")

        // Returns the TextView itself, failing the test if it is absent.
        fun View.text(id: Int) = findViewById<TextView>(id)!!
        // "++44" collapses to one plus and "44" gains one, so both read "+44 1234".
        assertEquals(listOf("+44 1234", "+44 1234"), listOf(automatic, other).map { it.text(R.id.receiptUserPhone).text.toString() })
        // A cover given as a string resource id shows that string's text; the id 1 shows empty
        // text.
        assertEquals(listOf(automatic.context.getString(R.string.ZeroExcess_Title), ""),
            listOf(automatic, other).map { it.text(R.id.receiptInsuranceIncluded).text.toString() })
        assertEquals(automatic.context.getString(R.string.vehicle_transmission_auto), automatic.text(R.id.txtVehicleTransmission).text.toString())
        // An unknown transmission hides the gearbox row.
        assertEquals(View.GONE, other.text(R.id.txtVehicleTransmission).visibility)
        // The localised category, a space, then "or similar" in lower case.
        assertEquals(automatic.context.getString(R.string.Size_Economy) + " " + automatic.context.getString(R.string.vehicle_orsimilar).lowercase(),
            automatic.text(R.id.receiptVehicleSubtitle).text.toString())
    }
}
