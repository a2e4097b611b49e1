package garnofen.core.ui.modules.countrysearch.view

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.model.DialogContent

/**
 * The country search screen as its presenter drives it (CountrySearchFragment).
 */
interface CountrySearchView {

    fun showCountries(countries: List<Country>, hasPhoneCode: Boolean = false)

    fun showAlertDialog(
        dialogContent: DialogContent,
        country: Country,
        confirmClickListener: (Country) -> Unit
    )

    fun close()
}
