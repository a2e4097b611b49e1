package garnofen.core.ui.modules.termsAndConditions

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditions
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The terms list's entries: each server paragraph is its own entry, split into blocks on blank lines,
 * titled by its section when it has no title of its own; entries left empty are dropped; each rental
 * condition is one entry.
 */
class TermsAndConditionsUseCaseTest {

    private val useCase = TermsAndConditionsUseCase()

    @Test
    fun privacyPoliciesSplitParagraphsAndFallBackToTheSectionTitle() {
        val section = TermsAndConditionsData(
            "Privacy",
            arrayListOf(ParagraphData(null, "First block\n\nSecond block\n\n  "), ParagraphData("Cookies", "We use cookies"), null, ParagraphData("Blank", " \n\n "))
        )

        val entries = useCase.buildPrivacyPolicies(listOf(section))

        assertEquals(listOf("Privacy", "Cookies"), entries.map { it.title })
        assertEquals(listOf("First block", "Second block"), entries[0].paragraphs.map { it?.paragraphs })
        assertEquals(listOf("We use cookies"), entries[1].paragraphs.map { it?.paragraphs })
    }

    @Test
    fun rentalConditionsGiveOneEntryEachAndDropEmptyOnes() {
        val entries = useCase.buildRentalConditions(
            listOf(RentalConditions("Fuel", listOf("Full to full", "Refuel fee")), RentalConditions("Empty", emptyList()))
        )

        assertEquals(listOf("Fuel"), entries.map { it.title })
        assertEquals(listOf("Full to full\n\n", "Refuel fee\n\n"), entries[0].paragraphs.map { it?.paragraphs })
        assertEquals(emptyList<TermsAndConditionsData>(), useCase.buildRentalConditions(null))
    }
}
