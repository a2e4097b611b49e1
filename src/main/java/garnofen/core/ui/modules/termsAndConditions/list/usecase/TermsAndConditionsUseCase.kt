package garnofen.core.ui.modules.termsAndConditions.list.usecase

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditions
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import javax.inject.Inject

/**
 * Turns the terms server's sections and the rental conditions into the list's entries; entries
 * left without paragraphs are dropped.
 */
class TermsAndConditionsUseCase @Inject constructor() {

    /**
     * Each paragraph becomes its own entry, split on blank lines (blank blocks dropped); a
     * paragraph without a title takes its section's.
     */
    fun buildPrivacyPolicies(sections: List<TermsAndConditionsData>): List<TermsAndConditionsData> =
        sections.flatMap { section ->
            section.paragraphs.filterNotNull().map { paragraph ->
                val blocks = arrayListOf<ParagraphData?>()
                paragraph.paragraphs.split("\n\n").forEach { if (it.isNotBlank()) blocks.add(ParagraphData("", it)) }
                TermsAndConditionsData(title = paragraph.title ?: section.title, paragraphs = blocks)
            }
        }.filter { it.paragraphs.isNotEmpty() }

    /**
     * One entry per rental condition, its paragraphs kept apart by a blank line.
     */
    fun buildRentalConditions(rentalConditions: List<RentalConditions>?): List<TermsAndConditionsData> =
        rentalConditions.orEmpty().map { condition ->
            val paragraphs = arrayListOf<ParagraphData?>()
            condition.paragraph.forEach { paragraphs.add(ParagraphData(null, it + "\n\n")) }
            TermsAndConditionsData(title = condition.title, paragraphs = paragraphs)
        }.filter { it.paragraphs.isNotEmpty() }
}
