/*
 * Checks CountrySearchAdapter's filtering by name and the binding of one row; filterCountries
 * changes what itemCount and onBindViewHolder see.
 */
package garnofen.core.ui.modules.countrysearch

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The country search narrows its list to the names holding the typed text, in any case, and a row
 * shows the country with its phone prefix.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySearchAdapterTest {

    /**
     * Three countries, each with an ISO code, a name and a dialling code without a plus.
     */
    private val countries = listOf(
        Country("GB", "United Kingdom", "44"),
        Country("IE", "Ireland", "353"),
        Country("DK", "Denmark", "45")
    )

    @Test
    fun typingNarrowsTheCountriesAndClearingBringsThemBack() {
        val adapter = CountrySearchAdapter(countries, hasPhoneCode = true)

        // Upper-case "KING" still matches "United Kingdom", and only it.
        adapter.filterCountries("KING")
        assertEquals(1, adapter.itemCount)
        // An empty filter restores all three countries.
        adapter.filterCountries("")
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun aRowShowsTheCountryAndItsPhonePrefix() {
        val adapter = CountrySearchAdapter(countries, hasPhoneCode = true)
        // "ire" leaves only Ireland, so position 0 below is Ireland.
        adapter.filterCountries("ire")
        // A throwaway FrameLayout serves as the parent, with view type 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)

        assertEquals("Ireland", holder.view.findViewById<TextView>(R.id.countryName)!!.text.toString())
        val code = holder.view.findViewById<TextView>(R.id.countryCode)!!
        // The code is shown because the adapter was built with hasPhoneCode.
        assertEquals(View.VISIBLE, code.visibility)
        // The prefix is formatted through the country_code string with the raw "353".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.country_code, "353"), code.text.toString())
    }
}
