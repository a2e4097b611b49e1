package com.evrevex.journeytracker

import com.evrevex.journeytracker.configuration.rule.ComparisonOperator
import com.evrevex.journeytracker.configuration.rule.CompoundRule
import com.evrevex.journeytracker.configuration.rule.LogicalOperator
import com.evrevex.journeytracker.configuration.rule.OperandType
import com.evrevex.journeytracker.configuration.rule.SimpleRule
import com.evrevex.journeytracker.configuration.scenario.Scenario
import com.evrevex.journeytracker.configuration.scenario.Scenarios
import com.evrevex.journeytracker.configuration.ui.ClickableElement
import com.evrevex.journeytracker.configuration.ui.LinkType
import com.evrevex.journeytracker.validation.IataCodeValidator
import com.evrevex.journeytracker.validation.LinkInfoValidator
import com.evrevex.journeytracker.validation.UniqueScenarioIdValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JourneyRulesTest {

    @Test
    fun visibilityRulesCompareTypedValuesAndCombine() {
        val passes = SimpleRule("numberOfBoardingPassesDownloaded", "1", OperandType.INT, ComparisonOperator.GTE)
        val date = SimpleRule("departure", "2026-06-01T10:00:00Z", OperandType.DATE, ComparisonOperator.LT)
        val element = ClickableElement().apply {
            visibilityRule = CompoundRule(passes, date, LogicalOperator.AND)
            ruleParameters = mapOf("numberOfBoardingPassesDownloaded" to "10", "departure" to "2026-05-31T09:00:00Z")
        }
        // "10" >= "1" only as numbers, not as text.
        assertTrue(element.isVisible)
        element.ruleParameters = mapOf("numberOfBoardingPassesDownloaded" to "0", "departure" to "2026-05-31T09:00:00Z")
        assertFalse(element.isVisible)
        // A missing key never matches, even for NE.
        assertFalse(SimpleRule("x", "a", OperandType.STRING, ComparisonOperator.NE).execute(mapOf("y" to "b")))
        assertTrue(CompoundRule(passes, date, LogicalOperator.OR)
            .cloneDeep().execute(mapOf("departure" to "2026-01-01T00:00:00Z")))
    }

    @Test
    fun configurationValidatorsRejectBadCodesLinksAndDuplicateIds() {
        val iata = IataCodeValidator()
        assertTrue(iata.isValid("LTN", null))
        assertFalse(iata.isValid("ltn", null))
        assertFalse(iata.isValid("LUTN", null))

        val links = LinkInfoValidator()
        fun link(type: LinkType?, destination: String?) =
            ClickableElement().apply { linkType = type; linkDestination = destination }
        assertTrue(links.isValid(link(LinkType.EXTERNAL_URL, "https://example.org/a"), null))
        assertTrue(links.isValid(link(LinkType.INTERNAL_URL, "\${host}/\${path}"), null))
        assertFalse(links.isValid(link(LinkType.INTERNAL_URL, "\${host/path"), null))
        assertFalse(links.isValid(link(LinkType.IN_APP_PAGE, " "), null))
        assertFalse(links.isValid(link(null, "x"), null))

        val unique = UniqueScenarioIdValidator()
        fun scenarios(vararg ids: String) = Scenarios().apply { values = ids.map { Scenario().apply { id = it } } }
        assertTrue(unique.isValid(scenarios("a", "b"), null))
        assertFalse(unique.isValid(scenarios("a", "b", "a"), null))
        assertEquals(2, scenarios("a", "b").size())
    }
}
