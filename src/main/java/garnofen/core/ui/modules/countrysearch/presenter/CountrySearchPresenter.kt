package garnofen.core.ui.modules.countrysearch.presenter

/**
 * Country search screen: shows the countries when created and handles the back press.
 */
interface CountrySearchPresenter {
    fun onCreate()
    fun onBackPressed()
}
