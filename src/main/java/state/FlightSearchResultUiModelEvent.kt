package state

import com.ixrerex.droid.easyjet.data.model.AcceptedCurrenciesPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.goingoutbanner.GoingOutBannerInfo
import searcherror.FlightSearchErrorType
import uimodel.FlightSearchResultUiModel
import uimodel.ToolbarUiModel

/**
 * What the flight search result view model tells its screen.
 */
sealed class FlightSearchResultUiModelEvent {

    /** The first page of a search came in. */
    data class Loaded(
        val toolbarUiModel: ToolbarUiModel,
        val flightSearchResultUiModel: FlightSearchResultUiModel,
        val isChangeFlow: Boolean,
        val isDisruptFlow: Boolean,
        val goingOutBannerInfo: GoingOutBannerInfo?,
        val availability: AcceptedCurrenciesPO,
    ) : FlightSearchResultUiModelEvent()

    /** More dates came in: the new entries, and all entries and lowest prices so far. */
    data class Results(
        val entries: List<AvailabilityEntryBundle>,
        val availabilityBundle: List<AvailabilityEntryBundle>,
        val lowestPrices: List<Currency>,
        val route: Route?,
    ) : FlightSearchResultUiModelEvent()

    data class LoadError(
        val errorCode: FlightSearchErrorType.ErrorCode,
        val throwable: Throwable?,
        val isSearchChangeFlowEnabled: Boolean,
    ) : FlightSearchResultUiModelEvent()

    data class SearchSummary(
        val isReturnTrip: Boolean,
        val originDate: String?,
        val destinationDate: String?,
        val numberOfAdults: Int,
        val numberOfChildren: Int,
        val numberOfInfants: Int,
        val componentIndex: Int,
    ) : FlightSearchResultUiModelEvent()

    data class Finish(val isSearchChangeFlow: Boolean) : FlightSearchResultUiModelEvent()

    data class OpenWebView(val title: String?, val url: String?) : FlightSearchResultUiModelEvent()

    /** The availability answer asks for a challenge first (its challenge context). */
    data class Challenge(val challengeContext: String) : FlightSearchResultUiModelEvent()

    data class ChallengeCompleted(val status: FlightSearchAction.Status) : FlightSearchResultUiModelEvent()
}
