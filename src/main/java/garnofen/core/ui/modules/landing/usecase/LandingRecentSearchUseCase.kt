/*
 * Turns the repository's flow of stored recent searches into landing rows, and removes searches
 * one at a time or all together. Each emission becomes either nothing at all or a header row
 * followed by one row per search. Repository reads and writes run on the IO dispatcher.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.db.RecentSearch
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.utils.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The landing screen's recent searches (the stored ones not yet outdated): a header row over the
 * searches, or no rows at all.
 */
class LandingRecentSearchUseCase @Inject constructor(
    private val repository: RecentSearchesRepository,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {

    /**
     * withContext only obtains the flow on IO; flowOn also moves its collection and the mapping
     * there. For example, two searches give [header, search1, search2], while none gives an empty
     * list, so the header disappears too.
     */
    suspend fun recentSearches(): Flow<List<LandingViewType>> =
        withContext(coroutinesDispatcherProvider.io) { repository.topMostRecent() }
            .map { searches ->
                if (searches.isEmpty()) emptyList()
                else listOf(LandingRecentSearchHeaderUiData) + searches.map { LandingRecentSearchUiData(it) }
            }
            .flowOn(coroutinesDispatcherProvider.io)

    /**
     * A search is identified by its createDate, the same key the row diff compares.
     */
    suspend fun remove(recentSearch: RecentSearch) =
        withContext(coroutinesDispatcherProvider.io) { repository.remove(recentSearch.createDate) }

    suspend fun removeAll() = withContext(coroutinesDispatcherProvider.io) { repository.removeAll() }
}
