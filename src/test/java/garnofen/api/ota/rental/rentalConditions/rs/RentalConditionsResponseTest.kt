package garnofen.api.ota.rental.rentalConditions.rs

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rental conditions as the server sends them: a lone section or paragraph comes without its
 * array and is read as a one-entry list.
 */
class RentalConditionsResponseTest {

    private val gson = Gson()

    @Test
    fun loneSectionsAndParagraphsAreReadAsListsLikeArrays() {
        val single = gson.fromJson("""{"SubSection":{"Title":"Fuel","Paragraph":"Full to full"}}""", RentalConditionsRS::class.java)
        assertEquals(listOf(RentalConditions("Fuel", listOf("Full to full"))), single.rentalConditions)

        val many = gson.fromJson(
            """{"SubSection":[{"Title":"Fuel","Paragraph":["Full to full","Refuel charge"]},{"Title":"Age","Paragraph":"21+"}]}""",
            RentalConditionsRS::class.java
        )
        assertEquals(
            listOf(RentalConditions("Fuel", listOf("Full to full", "Refuel charge")), RentalConditions("Age", listOf("21+"))),
            many.rentalConditions
        )
    }
}
