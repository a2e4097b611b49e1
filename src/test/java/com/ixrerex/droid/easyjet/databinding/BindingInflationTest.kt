/*
 * Inflates generated view-binding classes under Robolectric with the app theme, then walks each
 * binding's public fields by reflection. Every View field must have an id and be the exact view
 * found under the inflated root. Bindings of included layouts are walked recursively against the
 * same root. A separate test checks that input fields are the very editText of their input
 * layouts.
 */
package com.ixrerex.droid.easyjet.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.ixrerex.droid.easyjet.R
import garnofen.core.databinding.CtPartnerVehicleWidgetBinding
import garnofen.core.databinding.CtSettingsViewBinding
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Inflates bound layouts through their binding classes: each bound view is found under the root. */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    /**
     * Lazy so the Robolectric application exists before the context is made. The theme wrapper
     * lets layouts resolve theme attributes while inflating.
     */
    private val inflater by lazy { LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)) }

    /** Every View field of the binding, and of the bindings it includes, is the view with its id under [root]. */
    private fun assertBound(binding: ViewBinding, root: View) {
        // javaClass.fields yields only public fields, inherited ones included. Fields that are
        // neither a View nor a ViewBinding fall through the when and are skipped.
        for (field in binding.javaClass.fields) {
            when (val value = field.get(binding)) {
                is View -> {
                    // A view with NO_ID could not be looked up, so each bound view must carry a
                    // real id. The field name serves as the failure message.
                    assertNotEquals(field.name, View.NO_ID, value.id)
                    // assertSame demands the same instance, so a duplicate id earlier in the tree,
                    // which findViewById would return instead, fails the check.
                    assertSame(field.name, value, root.findViewById<View>(value.id))
                }
                is ViewBinding -> assertBound(value, root)
            }
        }
    }

    @Test
    fun layoutsWithNestedIncludesAndAScrollingRootHoldEveryBoundView() {
        val widget = CtPartnerVehicleWidgetBinding.inflate(inflater)
        assertBound(widget, widget.root)
        val messageCard = FlightTrackerMessageCardBinding.inflate(inflater)
        assertBound(messageCard, messageCard.root)
        val offers = FragmentOnboardOffersBinding.inflate(inflater)
        assertBound(offers, offers.root)
    }

    @Test
    fun layoutsOfTheAppsCustomViewsHoldEveryBoundView() {
        val passenger = BookingPassengerDetailsViewBinding.inflate(inflater)
        assertBound(passenger, passenger.root)
        val share = ActivityShareBinding.inflate(inflater)
        assertBound(share, share.root)
    }

    @Test
    fun flightResultCardAndItsFareDetailsHoldEveryBoundView() {
        val card = FlightSearchResultCardViewBinding.inflate(inflater)
        assertBound(card, card.root)
        val details = ExpandableFlightCardDetailsViewBinding.inflate(inflater)
        assertBound(details, details.root)
    }

    @Test
    fun inputLayoutsHoldTheFieldTheyReadAndValidate() {
        val passenger = BookingPassengerDetailsViewBinding.inflate(inflater)
        // The binding's input field and the layout's editText must be one object, so whatever
        // reads or validates either sees the same text.
        assertSame(passenger.passengerFirstNameInput, passenger.passengerFirstNameText.editText)
        assertSame(passenger.passengerLastNameInput, passenger.passengerLastNameText.editText)
        val settings = CtSettingsViewBinding.inflate(inflater)
        assertSame(settings.countryEditText, settings.driverViewCountry.editText)
    }
}
