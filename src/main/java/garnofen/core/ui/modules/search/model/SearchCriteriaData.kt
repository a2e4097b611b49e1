package garnofen.core.ui.modules.search.model

/**
 * The search form's fields as the user filled them (SearchViewModel.validateSearch): the places,
 * the dates, the driver's age and which age band is ticked.
 */
data class SearchCriteriaData(
    val pickupLocation: String?,
    val dropOffLocation: String?,
    val date: String?,
    val driverAge: String?,
    val isYouthAgeChecked: Boolean,
    val isMiddleAgeChecked: Boolean,
    val isSeniorAgeChecked: Boolean
)
