/*
 * Checks how DynamicUSPHelper.buildDynamicUSPs turns the spec's count strings into landing rows.
 * The rows are a header, USP items, sale lines only when sales are on, footnotes, and a
 * terms/privacy row when either flag is set.
 */
package garnofen.core.ui.helpers

import garnofen.api.ota.rental.dynamicUSPs.UspSpecs
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPFootnoteData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPHeaderData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPItemData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPTermsPrivacyData
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The landing's dynamic USP rows that the config's USP specs count. */
class DynamicUSPHelperTest {

    /**
     * Only the three counts, given as strings as the spec holds them, and the two flags vary; the
     * URL and colour are fixed.
     */
    private fun specs(usps: String, sales: String, footnotes: String, terms: Boolean, privacy: Boolean) =
        UspSpecs("https://cars.example", usps, sales, footnotes, "#1E8C3C", terms, privacy)

    @Test
    fun countsAreCappedSaleLinesNeedASaleAndOnlyTheFirstFootnoteKeepsItsDivider() {
        // The spec asks for 12 USPs, 7 sale lines and 8 footnotes with sales off. The USPs are cut
        // to 10, the footnotes to 5, and no sale row appears.
        val rows = DynamicUSPHelper.buildDynamicUSPs(specs("12", "7", "8", terms = false, privacy = false), "512485", Locale.UK)
        // With both flags false, no terms/privacy row follows the footnotes.
        assertEquals(listOf("landing.usp.header") + (1..10).map { "landing.usp.position$it" } + (1..5).map { "landing.usp.footnote.position$it" },
            rows.map { it.stringKey })
        // Only the first footnote shows its divider; the other four hide theirs.
        assertEquals(listOf(false, true, true, true, true), rows.filterIsInstance<LandingDynamicUSPFootnoteData>().map { it.hideDivider() })

        // With sales on, 7 sale lines are cut to 5 and follow the single USP row; a footnote count
        // of "0" adds none.
        val onSale = DynamicUSPHelper.buildDynamicUSPs(specs("1", "7", "0", terms = false, privacy = true), "512485", Locale.UK, isSalesOn = true)
        assertEquals(listOf("landing.usp.position1") + (1..5).map { "landing.usp.sale.position$it" },
            onSale.filterIsInstance<LandingDynamicUSPItemData>().map { it.stringKey })
        val terms = onSale.last() as LandingDynamicUSPTermsPrivacyData
        // Only privacy is set, so the last row reports no terms and a privacy policy.
        assertEquals(false to true, terms.hasTermsAndConditions() to terms.hasPrivacyPolicy())
    }

    @Test
    fun countsThatAreNoNumberAddNoRows() {
        // "many", an empty string and "x" are not numbers, so even with sales on no item, sale or
        // footnote row is added.
        val rows = DynamicUSPHelper.buildDynamicUSPs(specs("many", "", "x", terms = false, privacy = false), "512485", Locale.UK, isSalesOn = true)
        assertEquals(listOf(LandingDynamicUSPHeaderData::class), rows.map { it::class })
    }
}
