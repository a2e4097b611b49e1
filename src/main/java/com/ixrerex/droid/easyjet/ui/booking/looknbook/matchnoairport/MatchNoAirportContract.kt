/*
 * Pairs a view that shows a map at given coordinates, a list of similar destinations and a titled
 * shelf of top destinations with a presenter that exposes only initData.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport

import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.DestinationModel

class MatchNoAirportContract {

    interface View {
        
        fun populateMap(latitude: Double, longitude: Double)

        fun addSimilarDestinationsList(destinations: List<DestinationModel>)

        fun addTopDestinationsShelf(keyTitle: String, destinations: List<DestinationModel>)
    }

    interface Presenter {
        
        fun initData()
    }
}
