/*
 * Pairs the look-and-book results screen with its presenter. The view hands a search result to the
 * presenter, which picks a screen by match type and tells the view when to show the share button
 * or what message to share.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import com.ixrerex.droid.easyjet.domain.model.booking.MatchType
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData

interface LooknBookResultsContract {
    interface View {
        fun showShareButton()
        fun showScreenFor(matchType: MatchType)
        fun shareMessage(textResId: Int, airportCode: String)
    }

    interface Presenter {
        fun handleSearchResult(searchData: SearchImageData?)
        fun updateShareButtonVisibility()
        fun onShareButtonClicked()
    }
}
