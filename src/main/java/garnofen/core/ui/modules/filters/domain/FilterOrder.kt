package garnofen.core.ui.modules.filters.domain

import java.io.Serializable

/**
 * The place a filter takes among the filters. Filter keeps it and copies carry it over; Filter is
 * Serializable, so this is too.
 */
class FilterOrder : Serializable
