/*
 * Parses a hand-built availability response into VehAvailRateRS with Gson and runs it through
 * AvailBuilder.buildAvail, then checks the AvailabilityItem list that comes back. buildAvail takes
 * the response, an Engine that it writes the query ID into, the reference of the pinned offer and
 * the CTSettings. The items follow supplier order, then offer order within each supplier. Prices
 * are checked per item: the payNow fee becomes the now price and the rest of the total becomes the
 * desk price.
 */
package garnofen.core.utils.data

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DiscountChipMechanicType
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The availability response becomes the results list: one item per offer with its supplier, the
 * pinned offer marked, and each offer's prices split into what is paid now and at the desk.
 */
@RunWith(RobolectricTestRunner::class)
class AvailabilityResultsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * CTSettings is built over the Robolectric application's shared preferences and embedded
     * config with a UK locale, and buildAvail takes it as its last argument.
     */
    private val settings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())

    /**
     * Returns the JSON of one VehAvails entry whose total is used as both the rate and the
     * estimated amount. fees is spliced in raw, so a caller may pass an array or a lone object,
     * and offers fills SpecialOffers.
     */
    private fun offer(ref: String, total: String, fees: String, offers: String = "[]") = """{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@AirConditionInd":"true","@TransmissionType":"Manual",
          "PictureURL":"https://img/$ref.png","VehMakeModel":{"@Name":"Car $ref","@Code":"C"},"VehType":{"@DoorCount":"4"},
          "VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"$total","@EstimatedTotalAmount":"$total","@CurrencyCode":"EUR"},
        "Fees":$fees, "Reference":{"@Type":"16","@ID":"$ref"}, "TPA_Extensions":{"SpecialOffers":$offers}}}"""

    /**
     * There are two suppliers. Alpha carries query ID q-1, a discounted offer with a 45.00 payNow
     * fee and an offer with no fees. Beta's VehAvails is a single object rather than an array,
     * holding one fee of purpose other, and the tests still expect it to count as one offer.
     */
    private val response = Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[
        {"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"TPA_Extensions":{"BookEngine":{"@QueryID":"q-1"}}},
         "VehAvails":[${offer("ref-1", "300.00", """[{"@Purpose":"payNow","@Amount":"45.00","@CurrencyCode":"EUR"}]""",
            """{"Offer":{"@Type":"percentage_discount","@Value":"10","@Discount":"30.00"}}""")},
           ${offer("ref-2", "120.00", "[]")}]},
        {"Vendor":{"@CompanyShortName":"Beta"},"VehAvails":${offer("ref-3", "90.00", """{"@Purpose":"other","@Amount":"5.00","@CurrencyCode":"EUR"}""")}}
        ]}}""", VehAvailRateRS::class.java)

    @Test
    fun eachOfferBecomesAnItemOfItsSupplierWithThePinnedOneMarked() {
        val engine = Engine()
        val items = AvailBuilder.buildAvail(response, engine, "ref-2", settings)

        assertEquals(listOf("ref-1", "ref-2", "ref-3"), items.map { it.reference?.id })
        assertEquals(listOf("Alpha", "Alpha", "Beta"), items.map { it.vendor?.companyShortName })
        // Only ref-2 matches the pinned reference passed as the third argument, so it alone is
        // PINNED.
        assertEquals(listOf(AvailabilityItem.DEFAULT, AvailabilityItem.PINNED, AvailabilityItem.DEFAULT), items.map { it.type })
        // The query ID from Alpha's BookEngine extension is written into the Engine passed in.
        assertEquals("q-1", engine.queryID)
        assertEquals("Car ref-1", items[0].vehicle?.name)
    }

    @Test
    fun pricesSplitIntoNowAndDeskAndADiscountShowsTheTotalBeforeIt() {
        // Destructuring takes the three items in response order.
        val (discounted, postPaid, otherFee) = AvailBuilder.buildAvail(response, Engine(), "", settings)

        assertEquals(45.0, discounted.nowPrice!!, 0.0)
        // The desk price is the 300.00 total minus the 45.00 paid now: 300 - 45 = 255. A nonzero
        // now price makes the item not post-paid.
        assertEquals(255.0, discounted.deskPrice!!, 0.0)
        assertFalse(discounted.isPostPaid())
        // The 30.00 discount from the percentage_discount special offer is added back to the
        // total: 300 + 30 = 330, and this turns the strikethrough on.
        assertEquals(330.0, discounted.totalPriceBeforeDiscount!!, 0.0)
        assertTrue(discounted.isDisplayStrikethrough)
        assertEquals(DiscountChipMechanicType.PERCENTAGE, discounted.chipDiscountMechanicType())
        // 300.00 over three days.
        assertEquals(100.0, discounted.getPerDayPrice(GregorianCalendar(2030, 4, 1, 10, 0), GregorianCalendar(2030, 4, 4, 10, 0)), 0.0)

        assertTrue(postPaid.isPostPaid())
        assertEquals(120.0, postPaid.deskPrice!!, 0.0)
        // With no special offer there is no pre-discount total, and the discount chip is HIDDEN.
        assertNull(postPaid.totalPriceBeforeDiscount)
        assertEquals(DiscountChipMechanicType.HIDDEN, postPaid.chipDiscountMechanicType())
        // A lone fee of another purpose takes nothing from the desk price.
        assertTrue(otherFee.isPostPaid())
        assertEquals(90.0, otherFee.deskPrice!!, 0.0)
    }

    @Test
    fun aSearchWithNoSuppliersListsNothing() {
        val none = Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[]}}""", VehAvailRateRS::class.java)
        // An empty supplier array yields an empty list rather than failing.
        assertTrue(AvailBuilder.buildAvail(none, Engine(), "", settings).isEmpty())
    }

    @Test
    fun anOfferWithoutMakeModelLocationsOrTagsIsListedWithItsLoyaltyAndReviews() {
        // The sparse offer drops VehMakeModel and swaps SpecialOffers for an empty
        // MerchandisingTag list plus a Loyalty extension with 120 points.
        val sparse = offer("ref-4", "80.00", "[]")
            .replace(""""VehMakeModel":{"@Name":"Car ref-4","@Code":"C"},""", "")
            .replace(""""SpecialOffers":[]""", """"MerchandisingTag":[],"Loyalty":{"@PointsEarned":"120"}""")
        val items = AvailBuilder.buildAvail(Gson().fromJson("""{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Gamma"},
            "Info":{"TPA_Extensions":{"CustomerReviews":{"@OverAllReview":"85"}},"LocationDetails":[]},"VehAvails":[$sparse]}]}}""",
            VehAvailRateRS::class.java), Engine(), "", settings)

        assertEquals("120", items.single().extensions?.loyalty?.pointsEarned)
        // The supplier's OverAllReview of 85 is shown as 8.5, a tenth of the raw value, and the
        // empty LocationDetails array does not stop the item being built.
        assertEquals(8.5, items.single().infoWrapper?.overallReview!!, 0.0)
    }
}
