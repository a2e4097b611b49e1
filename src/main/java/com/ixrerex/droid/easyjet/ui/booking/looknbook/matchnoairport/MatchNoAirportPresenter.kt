/*
 * Fills the view once, in a fixed order: the map at the image's coordinates, then the suggested
 * destinations list, then one shelf per top-destination group loaded from the CMS.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.ui.booking.looknbook.DestinationsManager

class MatchNoAirportPresenter(
    private val view: MatchNoAirportContract.View,
    private val destinationsManager: DestinationsManager,
    private val searchImageData: SearchImageData?
):MatchNoAirportContract.Presenter {
    override fun initData() {
        // When searchImageData is null, no view method is called and the screen stays empty.
        searchImageData?.let {
            view.populateMap(it.latitude, it.longitude)
            val suggestedDestinations = destinationsManager
                .mapSuggestionsToDestinations(it.subjectSuggestions, 5)
            view.addSimilarDestinationsList(suggestedDestinations)
            val topDestinations = destinationsManager
                .loadCmsDestinations(5, "top_destinations")
            // Each pair supplies a shelf title key and its destinations, so the shelves appear in
            // the order of the list.
            topDestinations.forEach {
                view.addTopDestinationsShelf(it.first, it.second)
            }
        }
    }
}
