/*
 * Builds availability items from minimal fee JSON and checks which fee supplies the excess. Only
 * the fee whose purpose is garnofenFee supplies the excess amount and its currency; an Excess on
 * any other fee is not read.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The limited cover's excess: an offer's SDK fee carries the excess its car's own cover leaves.
 */
class CarExcessTest {

    /**
     * Only the estimated total and the fees are given; the other two constructor arguments are
     * null.
     */
    private fun item(fees: String) = AvailabilityItem(null, Gson().fromJson(
        """{"VehAvailCore":{"TotalCharge":{"@EstimatedTotalAmount":"200.00","@CurrencyCode":"GBP"},"Fees":$fees}}""",
        VehAvail::class.java), null)

    @Test
    fun theSdkFeesExcessIsTheCarsExcessAndOtherFeesGiveNone() {
        val limited = item("""[{"@Purpose":"payNow","@Amount":"20.00","@CurrencyCode":"GBP"},
            {"@Purpose":"garnofenFee","@Amount":"0.00","@CurrencyCode":"GBP","Excess":{"@Amount":"1200.00"}}]""")
        // The garnofenFee fee's own amount is 0.00, yet its nested Excess of 1200.00 is what is
        // reported.
        assertEquals(1200.0, limited.excessAmount!!, 0.0)
        assertEquals("GBP", limited.excessCurrencyCode)

        // The only Excess here sits on a payNow fee, so the result is null rather than 900.
        assertNull(item("""[{"@Purpose":"payNow","@Amount":"20.00","@CurrencyCode":"GBP","Excess":{"@Amount":"900.00"}}]""").excessAmount)
    }
}
