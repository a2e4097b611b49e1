/*
 * Drives the expandable details part of an inflated flight search result card directly, by
 * clicking its price and fare views and by calling bindAvailability with hand-built fares. Nothing
 * is attached to an activity. The binding is inflated per test instance, so each test starts from
 * a fresh card. The first test's first click expands that card, so a fresh card starts collapsed.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.FareClass
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultCardViewBinding
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons.ButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A flight card's fare details: opened and closed from its price, only the fares the flight sells, the tapped fare reported. */
@RunWith(RobolectricTestRunner::class)
class ExpandableFlightCardDetailsViewTest {

    private val card = FlightSearchResultCardViewBinding.inflate(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    )
    /**
     * Every lookup below goes through the card's expandableDetailsContainer, so views outside it
     * are never reached.
     */
    private val details = card.expandableDetailsContainer

    @Test
    fun aTapOnThePriceOpensTheFaresAndASecondTapClosesThem() {
        val fares = details.requireViewById<View>(R.id.hiddenFaresContainer)
        // One priceContainer click toggles both isExpanded and the hidden fares' visibility, first
        // to VISIBLE and then back to GONE.
        details.requireViewById<View>(R.id.priceContainer).performClick()
        assertTrue(details.isExpanded)
        assertEquals(View.VISIBLE, fares.visibility)
        details.requireViewById<View>(R.id.priceContainer).performClick()
        assertFalse(details.isExpanded)
        assertEquals(View.GONE, fares.visibility)
    }

    @Test
    fun aFareWithoutPriceIsHiddenAndATapOnTheOtherReportsItsPlaceAndType() {
        // Flexi is priced and comes first in the list, so its fareIndex is 0. Standard has a null
        // amount, which the test expects to hide its container.
        val entry = AvailabilityEntry(fareClasses = mutableListOf(
            FareClass(fareType = 2, fareDesc = "Flexi", amount = Currency("GBP", 99.99)),
            FareClass(fareType = 1, fareDesc = "Standard", amount = null)
        ))
        val cleared = mutableListOf<ButtonType>()
        var chosen: List<Any>? = null
        // The 3 passed here comes back as flightIndex. The first callback receives the ButtonType
        // of the tapped fare; the second receives its fare index, flight index, fareType and
        // label.
        details.bindAvailability(entry, 3, { cleared += it }) { fareIndex, flightIndex, fareType, label ->
            chosen = listOf(fareIndex, flightIndex, fareType, label)
        }

        assertEquals(View.GONE, details.requireViewById<View>(R.id.standardFareContainer).visibility)
        assertEquals(View.VISIBLE, details.requireViewById<View>(R.id.flexiFareContainer).visibility)
        details.requireViewById<View>(R.id.flexiButton).performClick()
        assertEquals(listOf(ButtonType.FLEXI), cleared)
        // Tracing the reported values: fareIndex 0 is Flexi's place in the list, flightIndex 3 is
        // the value bound, and fareType 2 comes from Flexi's FareClass.
        assertEquals(listOf(0, 3, 2, "Book Flexi"), chosen)
    }
}
