/*
 * Receives either the recent-searches list or an error message.
 */
package garnofen.core.db

interface RecentSearchesCallback{
    fun onSuccess(list: List<RecentSearch>)
    fun onError(message: String)
}
