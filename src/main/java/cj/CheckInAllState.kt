package cj

/**
 * The check-in-all choice of one flight: whether it is offered, expanded and ticked, and the id of
 * the passenger it was opened for.
 */
data class CheckInAllState(
    val isExpanded: Boolean,
    val isChecked: Boolean,
    val isSelected: String?,
    val isEnabled: Boolean = false
)
