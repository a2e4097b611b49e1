/*
 * Covers the journey tracker's configuration and domain rules. It tests typed visibility rules on
 * clickable elements, the IATA code, link and scenario-id validators, and how Flight builds its
 * display data from a leg and its original flight. Each test builds its objects inline.
 */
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
import com.evrevex.journeytracker.domain.Flight
import com.evrevex.journeytracker.domain.FlightStatus
import com.evrevex.journeytracker.validation.IataCodeValidator
import com.evrevex.journeytracker.validation.LinkInfoValidator
import com.evrevex.journeytracker.validation.UniqueScenarioIdValidator
import com.ixrerex.concierge.trips.model.LegStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Test
import unnamed.FlightData
import unnamed.Leg

class JourneyRulesTest {

    @Test
    fun visibilityRulesCompareTypedValuesAndCombine() {
        // Reads the parameter as an INT and passes when it is at least 1.
        val passes = SimpleRule("numberOfBoardingPassesDownloaded", "1", OperandType.INT, ComparisonOperator.GTE)
        // A DATE operand: the departure parameter must fall before this instant.
        val date = SimpleRule("departure", "2026-06-01T10:00:00Z", OperandType.DATE, ComparisonOperator.LT)
        val element = ClickableElement().apply {
            // With AND, the element is visible only when both rules pass against its
            // ruleParameters.
            visibilityRule = CompoundRule(passes, date, LogicalOperator.AND)
            ruleParameters = mapOf("numberOfBoardingPassesDownloaded" to "10", "departure" to "2026-05-31T09:00:00Z")
        }
        // "10" >= "1" only as numbers, not as text.
        assertTrue(element.isVisible)
        element.ruleParameters = mapOf("numberOfBoardingPassesDownloaded" to "0", "departure" to "2026-05-31T09:00:00Z")
        // 0 fails the at-least-1 rule, so AND hides the element even though the date rule still
        // passes.
        assertFalse(element.isVisible)
        // A missing key never matches, even for NE.
        assertFalse(SimpleRule("x", "a", OperandType.STRING, ComparisonOperator.NE).execute(mapOf("y" to "b")))
        // With only departure given, the boarding-pass rule fails on its missing key, but the date
        // rule holds, and OR needs just one. The deep clone evaluates the same way.
        assertTrue(CompoundRule(passes, date, LogicalOperator.OR)
            .cloneDeep().execute(mapOf("departure" to "2026-01-01T00:00:00Z")))
    }

    @Test
    fun configurationValidatorsRejectBadCodesLinksAndDuplicateIds() {
        val iata = IataCodeValidator()
        // Only upper case and exactly three characters pass: "ltn" and "LUTN" both fail.
        assertTrue(iata.isValid("LTN", null))
        assertFalse(iata.isValid("ltn", null))
        assertFalse(iata.isValid("LUTN", null))

        val links = LinkInfoValidator()
        fun link(type: LinkType?, destination: String?) =
            ClickableElement().apply { linkType = type; linkDestination = destination }
        assertTrue(links.isValid(link(LinkType.EXTERNAL_URL, "https://example.org/a"), null))
        // Placeholders in an internal URL must be closed: "${host}/${path}" passes, but an
        // unclosed "${host" fails.
        assertTrue(links.isValid(link(LinkType.INTERNAL_URL, "\${host}/\${path}"), null))
        assertFalse(links.isValid(link(LinkType.INTERNAL_URL, "\${host/path"), null))
        // A blank in-app destination fails, and so does a link with no type.
        assertFalse(links.isValid(link(LinkType.IN_APP_PAGE, " "), null))
        assertFalse(links.isValid(link(null, "x"), null))

        val unique = UniqueScenarioIdValidator()
        fun scenarios(vararg ids: String) = Scenarios().apply { values = ids.map { Scenario().apply { id = it } } }
        assertTrue(unique.isValid(scenarios("a", "b"), null))
        // A repeated id makes the whole scenario set invalid. size() counts the scenarios.
        assertFalse(unique.isValid(scenarios("a", "b", "a"), null))
        assertEquals(2, scenarios("a", "b").size())
    }

    @Test
    fun flightTakesAirportNamesInItsLanguageLocalTimesAndTheOriginalLeg() {
        // Builds a one-hour leg from LGW to CDG, each end with its time zone. Airport names are
        // keyed by point and language: English exists only for the start, and French for both
        // ends.
        fun legOf(number: String, status: LegStatus, departure: String) = Leg().apply {
            flightNumber = number
            legStatus = status
            startPoint = Leg.Point().apply { iataCode = "LGW"; timeZoneCode = "Europe/London" }
            endPoint = Leg.Point().apply { iataCode = "CDG"; timeZoneCode = "Europe/Paris" }
            times = Leg.Times().apply {
                this.departure = DateTime.parse(departure)
                arrival = DateTime.parse(departure).plusHours(1)
            }
            primaryElements = listOf("startPoint_en" to "Gatwick", "startPoint_fr" to "Londres Gatwick", "endPoint_fr" to "Paris CDG")
                .map { (type, name) -> Leg.Element().apply { typeAsString = type; value = listOf(Leg.ElementValue().apply { value = name }) } }
        }
        // The current leg is UPDATED at 09:00 UTC. The original flight, under another number, was
        // SCHEDULED at 07:00 UTC. The language is "FR".
        val flight = Flight(FlightData().apply {
            flightNumber = "JT8001"
            leg = legOf("JT8001", LegStatus.UPDATED, "2026-07-01T09:00:00Z")
            originalFlight = legOf("JT8003", LegStatus.SCHEDULED, "2026-07-01T07:00:00Z")
        }, "FR")

        // The names come from the "_fr" elements, and the IATA code comes from the end point.
        assertEquals("Londres Gatwick", flight.departureAirport)
        assertEquals("Paris CDG", flight.arrivalAirport)
        assertEquals("CDG", flight.arrivalIataCode)
        // Times are shown in each airport's own zone: 10:00 UTC is 12:00 in Paris in July.
        assertEquals(12, flight.arrivalTime.hourOfDay)
        assertEquals(DateTimeZone.forID("Europe/London"), flight.departureTime.zone)
        // An UPDATED leg shows as RE_SCHEDULED, and a SCHEDULED original leg shows as ON_TIME.
        assertEquals(FlightStatus.RE_SCHEDULED, flight.flightStatusInformation.flightStatus)
        assertEquals("JT8003", flight.originalFlight.flightNumber)
        assertEquals(FlightStatus.ON_TIME, flight.originalFlight.flightStatusInformation.flightStatus)
        // A blank language falls back to English; an element missing in it gives no name.
        val english = Flight(FlightData().apply { leg = legOf("JT1", LegStatus.CANCELLED, "2026-07-01T07:00:00Z") }, " ")
        assertEquals("Gatwick", english.departureAirport)
        // No "endPoint_en" element exists, so the arrival has no name.
        assertNull(english.arrivalAirport)
        // No original leg was given, so there is no original flight.
        assertNull(english.originalFlight)
    }
}
