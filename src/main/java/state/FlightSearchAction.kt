package state

import com.ixrerex.droid.easyjet.data.model.CurrencyOption
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO

/**
 * What the flight search result screen asks of its view model.
 */
sealed class FlightSearchAction {

    /** Sends the search summary for the toolbar. */
    object Init : FlightSearchAction()

    /** Loads the results again from the first page. */
    data class Refresh(val isFilterApplied: Boolean, val afterChallenge: Boolean = false) : FlightSearchAction()

    /** The pager reached the page before the last one: the next dates are loaded. */
    data class PageChanged(val position: Int, val manualMovement: Boolean) : FlightSearchAction()

    /** A new search (changed criteria) or another currency. */
    data class SearchUpdated(
        val isFilterApplied: Boolean,
        val criteria: EJSearchCriteriaPO? = null,
        val currency: CurrencyOption? = null,
    ) : FlightSearchAction()

    data class OpenWebView(val page: WebViewPage, val url: String? = null, val title: String? = null) : FlightSearchAction()

    object Back : FlightSearchAction()

    data class ChallengeResult(val status: Status, val languageCode: String) : FlightSearchAction()

    enum class WebViewPage { OUR_FARES, OUR_CHARGES, BANNER }

    enum class Status { SUCCESS, FAILURE, CANCEL }
}
