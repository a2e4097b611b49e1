/*
 * Fills the no-match view with destination shelves after an image search, choosing the source once
 * from the isPartialMatch flag fixed at construction. A partial match shows a list built from the
 * search's subject suggestions plus CMS "top_destinations" shelves. Otherwise the featured
 * destinations from the search are shown, or CMS "top_beach" and "top_city" rows. The presenter
 * keeps no mutable state and only pushes results through view calls, so loadData can be called
 * again to rebuild.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageDestinations
import com.ixrerex.droid.easyjet.ui.booking.looknbook.DestinationsManager

class NoMatchPresenter(
    private val view: NoMatchContract.View,
    private val destinationsManager: DestinationsManager,
    private val isPartialMatch: Boolean,
    private val searchImageData: SearchImageData?
) : NoMatchContract.Presenter {
    override fun loadData() {
        if (isPartialMatch) {
            // Subject suggestions go through as they are, even when searchImageData is null, and a
            // limit of 5 is passed along with them.
            view.addSimilarDestinationsList(
                destinationsManager.mapSuggestionsToDestinations(
                    searchImageData?.subjectSuggestions,
                    5
                )
            )
            val topDestinations =
                destinationsManager.loadCmsDestinations(5, "top_destinations")

            topDestinations.forEach {
                view.addTopDestinationsShelf(it.first, it.second)
            }
        } else {
            loadNoMatchData()
        }
    }

    // Featured destinations from the search are shown unless the CMS fallback is enabled or none have airports
    private fun loadNoMatchData() {
        // The hasFeaturedDestinations check means loadDestinations always finds at least one
        // destination with airports, so at least one shelf is added.
        if (!destinationsManager.isFeaturedDestinationsFallbackEnabled() && hasFeaturedDestinations(searchImageData)) {
            loadDestinations()
        } else {
            val destinationsRows =
                destinationsManager.loadCmsDestinations(5, "top_beach", "top_city")

            destinationsRows.forEach {
                view.addTopDestinationsShelf(it.first, it.second)
            }
        }
    }

    private fun loadDestinations() {
        // Here topDestinations is non-null because the guard above checked it, and the inner safe
        // calls still make a null list a no-op.
        searchImageData?.featuredDestinations.let { topDestinations ->
            topDestinations
                ?.filter { !it?.airports.isNullOrEmpty() }
                ?.forEach { destinations: SearchImageDestinations? ->
                    val title = destinations?.name.orEmpty()
                    // The cap of 5 is applied before the incomplete airports are dropped, so a
                    // shelf can hold fewer than 5, or none. For example, with 7 airports where 2
                    // of the first five lack a name, the shelf gets 3 items.
                    val items = destinations?.airports?.take(5)?.mapNotNull {
                        it?.airport
                    }
                        ?.filter {
                            it.airportCode != null && it.airportName != null && it.countryName != null
                        }
                        ?.map { airport ->
                            DestinationModel(
                                airport.countryName.orEmpty(),
                                airport.airportName.orEmpty(),
                                airport.airportCode.orEmpty()
                            )
                        }
                        .orEmpty()
                    view.addTopDestinationsShelf(title, items)
                }
        }
    }

    /**
     * This returns true only if some featured destination has a non-empty airports list. For
     * example, [A(airports=null), B(airports=[x])] gives true, while a null or empty list gives
     * false.
     */
    private fun hasFeaturedDestinations(searchImageData: SearchImageData?): Boolean {
        val featuredDestinations = searchImageData?.featuredDestinations
        if (featuredDestinations.isNullOrEmpty()) return false
        return featuredDestinations.any { !it?.airports.isNullOrEmpty() }
    }
}
