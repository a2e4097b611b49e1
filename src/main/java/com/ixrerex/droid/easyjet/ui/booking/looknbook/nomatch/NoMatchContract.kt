/*
 * Contract in which the presenter loads data and the view appends similar-destination lists and
 * titled top-destination shelves.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

interface NoMatchContract {

    interface View {

        fun addSimilarDestinationsList(destinations: List<DestinationModel>)

        fun addTopDestinationsShelf(keyTitle: String, destinations: List<DestinationModel>)

    }

    interface Presenter {
        fun loadData()
    }

}
