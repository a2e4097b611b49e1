/*
 * Builds two offers from one supplier's availability JSON with AvailBuilder and hands them to
 * Transport, first as the chosen car and then as the base item. The test checks which item
 * rentalItem() then returns, which item stays stored as the selected car, and the price gap
 * between the two totals. CTSettings is built on the Robolectric application's shared preferences
 * and embedded config.
 */
package garnofen.core.data.scope.transport

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The zero excess upgrade swaps the chosen car for its zero excess offer: that offer is the one
 * booked, and the upgrade costs the difference between the two totals.
 */
@RunWith(RobolectricTestRunner::class)
class ZeroExcessUpgradeTest {

    /**
     * The Robolectric application supplies the shared preferences and the config file that the
     * settings read.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())

    /**
     * Offers differ only in reference id and total, so any difference the assertions see comes
     * from those two fields.
     */
    private fun offer(ref: String, total: String) = """{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@AirConditionInd":"true","@TransmissionType":"Manual",
          "PictureURL":"https://img/$ref.png","VehMakeModel":{"@Name":"Car $ref","@Code":"C"},"VehType":{"@DoorCount":"4"},
          "VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"$total","@EstimatedTotalAmount":"$total","@CurrencyCode":"EUR"},
        "Reference":{"@Type":"16","@ID":"$ref"}}}"""

    /**
     * The order in VehAvails matters: the destructuring below takes the first offer as the chosen
     * one and the second as the zero excess one.
     */
    private val response = Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[
        {"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[${offer("chosen", "100.00")}, ${offer("zero-excess", "135.50")}]}
        ]}}""", VehAvailRateRS::class.java)

    @Test
    fun theZeroExcessOfferIsBookedAndTheUpgradeCostsTheDifferenceOfTheTotals() {
        // Destructuring needs the built list to hold at least two items, in the order the JSON
        // lists them.
        val (chosen, zeroExcess) = AvailBuilder.buildAvail(response, Engine(), "", settings)
        val transport = Transport(context, Extras(Languages(context, settings)))

        transport.rentalItem(chosen)
        assertSame(chosen, transport.rentalItem())

        // Setting the base item switches what rentalItem() returns, while the earlier choice stays
        // reachable under SELECTED_CAR.
        transport.baseRentalItem(zeroExcess)
        assertSame(zeroExcess, transport.rentalItem())
        assertSame(chosen, transport.rentalItemByType(Transport.SELECTED_CAR))
        // 135.50 − 100.00 = 35.5, the extra cost of the upgrade.
        assertEquals(35.5, transport.zeroExcessTotalPrice, 0.0)
    }
}
