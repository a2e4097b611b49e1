/*
 * Checks the CompareRental comparators on availability items that AvailBuilder builds from a
 * parsed availability reply. The reply has one vendor with four offers, each with its own total,
 * relevance rank and preferred flag. Collections.sort applies each comparator in place to the same
 * list, so each sort starts from the previous sort's order.
 */
package garnofen.core.ui.helpers.compare

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.CTSettings
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections
import java.util.Locale

/**
 * The results list is sorted the way the user picks: the pinned offer first, then cheapest or most
 * relevant first; the recommended mapping puts the preferred supplier's offers first.
 */
@RunWith(RobolectricTestRunner::class)
class CompareRentalTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())

    /**
     * The same amount fills the rate and estimated totals. The config is pasted in raw as JSON, so
     * callers pass an object literal.
     */
    private fun offer(ref: String, total: String, config: String) = """{"VehAvailCore":{
        "TotalCharge":{"@RateTotalAmount":"$total","@EstimatedTotalAmount":"$total","@CurrencyCode":"EUR"},
        "Reference":{"@Type":"16","@ID":"$ref"}, "TPA_Extensions":{"Config":$config}}}"""

    /**
     * The offers are a (300, rank 2), b (120, rank 3, preferred), c (210, rank 1) and d (90, no
     * rank). pinned names the reference id to pin and is empty for none. The list is mutable
     * because sorting happens in place.
     */
    private fun items(pinned: String = ""): MutableList<AvailabilityItem> = AvailBuilder.buildAvail(
        Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[
            ${offer("a", "300.00", """{"Relevance":"2"}""")},
            ${offer("b", "120.00", """{"Relevance":"3","Preferred":"1"}""")},
            ${offer("c", "210.00", """{"Relevance":"1"}""")},
            ${offer("d", "90.00", "{}")}]}]}}""", VehAvailRateRS::class.java),
        Engine(), pinned, settings).toMutableList()

    /**
     * Reference ids in list order, with null for an item that has no reference.
     */
    private fun List<AvailabilityItem>.refs() = map { it.reference?.id }

    @Test
    fun resultsSortByPriceOrRelevanceWithThePinnedOfferFirst() {
        val list = items(pinned = "a")
        Collections.sort(list, CompareRental.ByIndex())
        // Only the pinned offer's place is asserted after this sort.
        assertEquals("a", list.first().reference?.id)

        Collections.sort(list, CompareRental.ByPrice())
        // Ascending totals 90, 120, 210, 300; the pinned offer gets no priority in this sort.
        assertEquals(listOf("d", "b", "c", "a"), list.refs())

        // Offers without a relevance rank go last.
        Collections.sort(list, CompareRental.ByRecommended())
        // Ascending ranks 1, 2, 3, then d, which has none.
        assertEquals(listOf("c", "a", "b", "d"), list.refs())
    }

    @Test
    fun preferredSupplierOffersComeFirstAndTheRestKeepTheirOrder() {
        val list = items()
        Collections.sort(list, CompareRental.ByPreferredSupplier())
        // b is preferred and moves first, while a, c and d keep their order because
        // Collections.sort is stable.
        assertEquals(listOf("b", "a", "c", "d"), list.refs())
    }
}
