/*
 * Turns an SDK flow choice or a deep link's query properties into a NavigationFlowData that holds
 * a flow name string and, optionally, a pinned vehicle reference, a recent search or the deep link
 * URL. createNavigationFlowData picks the name from the flow's subtype and its navigation target.
 * createNavigationFlowDataForDeepLink chooses between search-result and landing from the
 * properties map. The two methods share only the name constants and the result class, and can be
 * called in any order.
 */
package garnofen.external

import androidx.annotation.Keep
import garnofen.core.utils.deeplink.DeepLinkQueryParamsValidatorByType
import garnofen.external.model.CTRecentSearchData
import garnofen.external.type.CTInPathNavigation
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation

/**
 * Maps CTSdkFlow values and deep link parameters to [NavigationFlowData].
 */
object GarnofenFlowFactory {
    /**
     * Internal visibility lets other code in the module read these three names; the remaining
     * three are visible only inside this object.
     */
    internal const val DEEP_LINK_LANDING = "DEEP_LINK_LANDING"
    internal const val DEEP_LINK_SEARCH_RESULT = "DEEP_LINK_SEARCH_RESULT"
    internal const val LEGACY_IN_PATH = "IN_PATH"
    private const val LEGACY_SEARCH_FLOW = "SEARCH_FLOW"
    private const val LEGACY_STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"
    private const val LEGACY_STAND_ALONE = "STAND_ALONE"

    fun createNavigationFlowData(flow: CTSdkFlow) =
        when (flow) {
            is CTSdkFlow.InPath -> {
                // This inner when has no else branch, so every in-path navigation subtype must
                // appear here. A pinned vehicle keeps the IN_PATH name and only adds its
                // vehicleRefId.
                when (flow.navigateTo) {
                    CTInPathNavigation.CTNavigateToAvailability -> NavigationFlowData(
                        LEGACY_IN_PATH
                    )
                    is CTInPathNavigation.CTNavigateToAvailabilityWithPinnedVehicle -> NavigationFlowData(
                        LEGACY_IN_PATH,
                        flow.navigateTo.vehicleRefId
                    )
                }
            }
            is CTSdkFlow.Standalone -> {
                // Three standalone targets share STAND_ALONE_AVAILABILITY and differ only in
                // whether a vehicleRefId or recentSearchData is attached. Landing and any unlisted
                // target give STAND_ALONE.
                when (flow.navigateTo) {
                    is CTStandaloneNavigation.CTNavigateToAvailability -> NavigationFlowData(
                        LEGACY_STAND_ALONE_AVAILABILITY
                    )
                    is CTStandaloneNavigation.CTNavigateToLanding -> NavigationFlowData(
                        LEGACY_STAND_ALONE
                    )
                    is CTStandaloneNavigation.CTNavigateToAvailabilityWithPinnedVehicle -> NavigationFlowData(
                        LEGACY_STAND_ALONE_AVAILABILITY,
                        flow.navigateTo.vehicleRefId
                    )
                    is CTStandaloneNavigation.CTNavigateToSearch -> NavigationFlowData(
                        LEGACY_SEARCH_FLOW
                    )
                    is CTStandaloneNavigation.CTNavigateToAvailabilityWithRecentSearch -> NavigationFlowData(
                        flow = LEGACY_STAND_ALONE_AVAILABILITY,
                        recentSearchData = flow.navigateTo.recentSearch
                    )
                    else -> NavigationFlowData(LEGACY_STAND_ALONE) // Fallback for any other navigation
                }
            }
        }

    fun createNavigationFlowDataForDeepLink(properties: Map<String, String>, url: String) : NavigationFlowData  {
        return when {
            // Both checks must pass: a map with type=search-result that the validator rejects
            // still falls through to the landing flow.
            properties["type"] == "search-result" && DeepLinkQueryParamsValidatorByType.hasEnoughParamsForSearchResults(properties)  -> {
                // A missing or blank pinVeh yields no vehicleRefId, so pinVeh=" " behaves like no
                // pin; only a non-blank value is passed on as the pinned vehicle.
                when (val vehRef =  properties["pinVeh"]) {
                    null -> NavigationFlowData(
                        flow = DEEP_LINK_SEARCH_RESULT,
                        deepLinkUrl = url
                    )
                    else -> if(vehRef.isBlank()) {
                        NavigationFlowData(
                            flow = DEEP_LINK_SEARCH_RESULT,
                            deepLinkUrl = url
                        )
                    } else {
                        NavigationFlowData(
                            flow = DEEP_LINK_SEARCH_RESULT,
                            vehicleRefId = vehRef,
                            deepLinkUrl = url
                        )
                    }
                }
            }
            else -> NavigationFlowData(flow = DEEP_LINK_LANDING, deepLinkUrl = url)
        }
    }

    /**
     * Keep tells code shrinkers such as R8 to leave this class and its members in place under
     * their names.
     */
    @Keep
    data class NavigationFlowData(
        val flow: String,
        val vehicleRefId: String? = null,
        val recentSearchData: CTRecentSearchData? = null,
        val deepLinkUrl: String? = null
    )
}
