package garnofen.core.ui.modules.countrysearch.view

import android.view.View
import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter

interface CountrySearchView {

    val view: View

    val countrySearchAdapter: CountrySearchAdapter

    fun showCountries(countries: List<Country>, hasPhoneCode: Boolean = false)

    fun showAlertDialog(
        dialogContent: DialogContent,
        country: Country,
        confirmClickListener: (Country) -> Unit
    )

    /**
     * The implementation attaches the callback to the adapter built in showCountries, so call this
     * only after showCountries.
     */
    fun onItemClick(callback: (Country) -> Unit)

    fun onBackPress(clickListener: () -> Unit)
}
