package garnofen.external.listener

import garnofen.external.model.CTRecentSearchData

/**
 * Receives the stored recent searches, or the message of the error that kept them from being read.
 */
interface CTRecentSearchListener {
    fun onSuccess(recentSearches: List<CTRecentSearchData>)

    fun onError(message: String)
}
