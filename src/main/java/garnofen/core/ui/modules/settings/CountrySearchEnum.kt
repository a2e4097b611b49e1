package garnofen.core.ui.modules.settings

/**
 * How the settings screen opens the country search: in edit mode a picked country refreshes the
 * settings (COUNTRY_NAME_REFRESH), otherwise it does not.
 */
enum class CountrySearchEnum {
    COUNTRY_NAME_REFRESH,
    COUNTRY_NAME_NO_REFRESH
}
