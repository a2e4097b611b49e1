/*
 * Picks the CMS info-box banner content to show on a screen, based on the user's flights and the
 * locale. getMatchedRoutes checks each flight against the CMS route rules by country code or
 * airport IATA code, on origin, destination or both. getContentBanner keeps the content whose id
 * is referenced by a matched rule's entry for the requested screen name.
 * getContentBannerByLanguage then takes each item's locale-specific detail. Both CMS objects are
 * fetched again on every call, and nothing is cached.
 */
package com.ixrerex.droid.easyjet.util.infobox

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.cms.infobox.Content
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.data.model.cms.infobox.InfoBoxModel
import com.ixrerex.droid.easyjet.data.model.cms.infobox.RouteInformation

class InfoBoxManager(private val cms: Cms, private val locale: String, private val flights: List<Route>) {
    /**
     * Content with a null language, or with no detail for the locale, is dropped, so the result
     * may be empty.
     */
    fun getContentBannerByLanguage(screenName: String): List<ContentDetail> {
        val contentList = getContentBanner(screenName).mapNotNull { content ->
            content.language?.getLinkByLocale(locale)
        }
        return contentList
    }

    private fun getContentBanner(screenName: String): Set<Content> {
        val filterRoutes = getMatchedRoutes()
        // A set merges content that several matched rules or flights point at, as far as Content's
        // equality treats the items as equal.
        val contentSet = mutableSetOf<Content>()
        val content = getInfoBoxModel()?.content
        if (filterRoutes.isNotEmpty()) {
            filterRoutes.forEach { route ->
                route.screens.forEach { screen ->
                    if (screen.name == screenName) {
                        // If the CMS has no InfoBoxModel, content is null and nothing is added.
                        val matchedContent = content?.filter {it.id == screen.contentId}
                        matchedContent?.let { matched -> contentSet.addAll(matched.toSet()) }
                    }
                }
            }
        }
        return contentSet
    }

    private fun getMatchedRoutes(): List<com.ixrerex.droid.easyjet.data.model.cms.infobox.Route> {
        // The same rule is added once per flight it matches; the content set later absorbs these
        // repeats.
        val filterRoutes = mutableListOf<com.ixrerex.droid.easyjet.data.model.cms.infobox.Route>()
        val routes =  getRoutes()?.routes
        for (route: Route in flights) {
            // If the CMS has no RouteInformation, routes is null and no flight adds anything.
            val matchedRoutes = routes?.filter { infoBoxRoute ->
                isCountryRoute(infoBoxRoute, route) ||
                        isAirportRoute(infoBoxRoute, route)
            }
            matchedRoutes?.let {
                if (it.isNotEmpty()) {
                    filterRoutes.addAll(it)
                }
            }
        }
        return filterRoutes
    }

    /**
     * The type check passes if either side is AIRPORT, so a rule with mixed types can be tested by
     * both matchers.
     */
    private fun isAirportRoute(
        infoBoxRoute: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route,
        flight: Route
    ): Boolean = isAirportRouteType(infoBoxRoute) && isAirportMatching(infoBoxRoute, flight)

    private fun isCountryRoute(
        infoBoxRoute: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route,
        flight: Route
    ): Boolean = isCountryRouteType(infoBoxRoute) && isCountryMatching(infoBoxRoute, flight)

    private fun isAirportMatching(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route, flight: Route): Boolean {
        // If the rule has destination AIRPORT "LGW" and a null origin, it is destination-only and
        // matches a flight whose destination IATA is "LGW". A rule with neither side set never
        // reaches here, because both type checks fail on null types.
        if (isDestinationRuleOnly(route) && route.destination?.code == flight.destinationAirport?.iata) return true
        if (isOriginRuleOnly(route) && route.origin?.code == flight.originAirport?.iata) return true
        if (isDestinationAndOriginRule(route) &&
            route.destination?.code == flight.destinationAirport?.iata &&
            route.origin?.code == flight.originAirport?.iata) return true
        return false
    }

    private fun isCountryMatching(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route, flight: Route): Boolean {
        // This works like airport matching, but compares against each airport's city country code.
        if (isDestinationRuleOnly(route) && route.destination?.code == flight.destinationAirport?.city?.countryCode) return true
        if (isOriginRuleOnly(route) && route.origin?.code == flight.originAirport?.city?.countryCode) return true
        if (isDestinationAndOriginRule(route) &&
            route.destination?.code == flight.destinationAirport?.city?.countryCode &&
            route.origin?.code == flight.originAirport?.city?.countryCode) return true
        return false
    }

    private fun isCountryRouteType(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route): Boolean {
        return route.destination?.type == RoutesType.COUNTRY.name ||
                route.origin?.type == RoutesType.COUNTRY.name
    }


    private fun isAirportRouteType(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route): Boolean {
        return route.destination?.type == RoutesType.AIRPORT.name ||
                route.origin?.type == RoutesType.AIRPORT.name
    }


    private fun isDestinationAndOriginRule(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route): Boolean {
        // A rule counts as two-sided only when both ends are present.
        return route.destination != null && route.origin != null
    }

    private fun isOriginRuleOnly(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route): Boolean {
        // A null destination means the rule is tested on origin alone.
        return route.destination == null
    }

    private fun isDestinationRuleOnly(route: com.ixrerex.droid.easyjet.data.model.cms.infobox.Route): Boolean {
        return route.origin == null
    }

    private fun getInfoBoxModel(): InfoBoxModel? {
        return cms[InfoBoxModel::class.java]
    }

    private fun getRoutes(): RouteInformation? = cms[RouteInformation::class.java]
}
