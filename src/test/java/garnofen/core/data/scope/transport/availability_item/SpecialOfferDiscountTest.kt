package garnofen.core.data.scope.transport.availability_item

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The results list's discount chip: the offer of the highest-priority discount type wins, its
 * discount text is read as the amount, and a cash offer shows its percentage.
 */
class SpecialOfferDiscountTest {

    @Test
    fun cashOfferWinsOverAnEarlierPercentageOfferAndItsDiscountTextIsTheAmount() {
        val offers = arrayListOf(
            Offer(type = "percentage_discount", shortText = "10% off", value = "10", discount = "12.50", currencyCode = "GBP"),
            Offer(type = "garnofen_cash", shortText = "Cash back", value = "5", discount = "7.25",
                discountInPercent = "3", currencyCode = "GBP"))

        assertEquals(SpecialOfferData("garnofen_cash", "Cash back", "3", 7.25, "GBP"),
            SpecialOfferHelper.specialOfferDiscount(offers))
    }

    @Test
    fun unknownOfferTypesGiveNoDiscount() {
        assertNull(SpecialOfferHelper.specialOfferDiscount(arrayListOf(Offer(type = "new_cars", discount = "abc"))))
    }
}
