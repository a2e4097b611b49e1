/*
 * Turns image-search suggestions and CMS featured-destination content into DestinationModel lists,
 * and reads a CMS toggle for a fallback. Both mapping paths first cap the input count. They then
 * drop null entries and any airport missing its country, name or code, and build each model from
 * country, airport name and code in that order. The locale given at construction picks which CMS
 * link every lookup reads.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsFallbackToggle
import com.ixrerex.droid.easyjet.data.model.cms.FeaturedDestinationsResponse
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageSuggestion
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.DestinationModel

class DestinationsManager(private val cms: Cms, private val locale: String) {

    fun mapSuggestionsToDestinations(
        searchImageSuggestions: List<SearchImageSuggestion?>?, maxDestinationsCount: Int
    ): List<DestinationModel> {
        // The cap is applied before filtering, so fewer than maxDestinationsCount may come back.
        // With a max of 5 and two of the first five lacking a code, three models are returned even
        // if later suggestions are complete. A null list gives an empty list.
        return searchImageSuggestions?.take(maxDestinationsCount)
            ?.mapNotNull { locationSuggestion -> locationSuggestion?.airport }
            ?.filter { it.airportCode != null && it.airportName != null && it.countryName != null }
            ?.map {
                DestinationModel(
                    it.countryName ?: "", it.airportName ?: "", it.airportCode ?: ""
                )
            } ?: emptyList()
    }

    fun isFeaturedDestinationsFallbackEnabled(): Boolean {
        val fallbackToggle = cms.get(FeaturedDestinationsFallbackToggle::class.java)
        return fallbackToggle.getLinkByLocale(locale).enabled
    }

    fun loadCmsDestinations(
        max: Int,
        vararg featureKeys: String,
    ): List<Pair<String, List<DestinationModel>>> {
        val destinations = mutableListOf<Pair<String, List<DestinationModel>>>()

        // A missing response, link or featured list yields an empty result. Each feature whose
        // name is among featureKeys and that has at least one airport adds one name-to-airports
        // pair, in CMS order.
        cms.get(FeaturedDestinationsResponse::class.java)?.getLinkByLocale(locale)
            ?.featuredDestinations?.filter { it.featureName in featureKeys && it.airports?.isNotEmpty() == true }
            ?.forEach { destinationsItem ->
                val name = destinationsItem.name ?: ""
                // As with suggestions, the first max airports are taken before incomplete ones are
                // dropped, so a group can end up shorter than max or even empty.
                val airportsList = destinationsItem.airports?.take(max)
                    ?.mapNotNull { it?.data }
                    ?.filter { it.countryName != null && it.airportName != null && it.airportCode != null }
                    ?.map {
                        DestinationModel(
                            it.countryName ?: "", it.airportName ?: "", it.airportCode ?: ""
                        )
                    } ?: emptyList()
                destinations.add(Pair(name, airportsList))
            }

        return destinations
    }
}
