/*
 * Decides what the look-and-book results screen shows for an image search result.
 * handleSearchResult must run first, because it stores the data and match type that both share
 * methods read. Before that call matchType stays UNKNOWN, so neither share method does anything.
 * Only EXACT and EXACT_WORLDWIDE matches show the share button or send a share message.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.domain.model.booking.LooknBookUtils
import com.ixrerex.droid.easyjet.domain.model.booking.MatchType
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData

class LooknBookResultsPresenter(
    private val view: LooknBookResultsContract.View, private val looknBookUtils: LooknBookUtils
) : LooknBookResultsContract.Presenter {
    var searchData: SearchImageData? = null
    var matchType = MatchType.UNKNOWN

    override fun handleSearchResult(searchData: SearchImageData?) {
        // The match type is computed before the data is stored and before the view is told which
        // screen to show.
        matchType = looknBookUtils.getMatchType(searchData)
        this.searchData = searchData
        view.showScreenFor(matchType)
    }

    override fun updateShareButtonVisibility() {
        when (matchType) {
            MatchType.EXACT, MatchType.EXACT_WORLDWIDE -> view.showShareButton()
            else -> return
        }
    }

    override fun onShareButtonClicked() {
        when (matchType) {
            // Shares the airport code of the first location suggestion, or an empty string when
            // the data, suggestions or airport is null.
            MatchType.EXACT -> view.shareMessage(
                R.string.lookandbook_popup_share_exact,
                searchData?.locationSuggestions?.first()?.airport?.airportCode ?: ""
            )

            MatchType.EXACT_WORLDWIDE -> view.shareMessage(
                R.string.lookandbook_popup_share_worldwide,
                searchData?.locationSuggestions?.first()?.airport?.airportCode ?: ""
            )

            else -> return
        }
    }
}
