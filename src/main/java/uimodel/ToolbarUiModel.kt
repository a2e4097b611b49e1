package uimodel

/**
 * The search summary in the results toolbar: passengers, dates, and which buttons it shows.
 */
data class ToolbarUiModel(
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val numberOfInfants: Int,
    val isReturnTrip: Boolean,
    val originDate: String?,
    val destinationDate: String?,
    val shouldUpdateHeaderForGoingOutFlight: Boolean,
    val shouldUpdateTextForAccessibility: Boolean,
    val isCurrencyVisible: Boolean,
    val isSearchChangeFlowEnabled: Boolean,
)
