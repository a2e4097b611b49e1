/*
 * Stores recent searches in an in-memory Room database and reads them back through
 * LandingRecentSearchUseCase. It checks the header row, the dropping of past pick-ups and removal.
 */
package garnofen.core.ui.modules.landing.usecase

import android.content.Context
import androidx.room.Room
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.ui.modules.landing.model.LandingRecentSearchHeaderUiData
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

/**
 * The landing screen lists the stored searches under a header (none: no rows), drops a search
 * removed from it, and one whose pick-up has passed.
 */
@RunWith(RobolectricTestRunner::class)
class LandingRecentSearchUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the test calls the repository directly from its own
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val repository = RecentSearchesRepository(database)
    /**
     * Unconfined dispatchers run the use case's work in the calling coroutine, so runBlocking sees
     * results without waiting on other threads.
     */
    private val useCase = LandingRecentSearchUseCase(
        repository, CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    /**
     * A search picking up daysAhead days from now and dropping off three days later at the given
     * airport; a negative daysAhead gives a pick-up in the past.
     */
    private fun search(daysAhead: Int, airport: String) = RentalCore(
        GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, daysAhead) },
        GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, daysAhead + 3) },
        "30", CTPromotionCodeType.FeatureOffType
    ).apply { setPickupLocation(Location(name = airport, code = 1, airportCode = airport)) }

    @Test
    fun storedSearchesAreListedUnderAHeader() = runBlocking {
        // No stored searches give an empty list, with no header.
        assertEquals(emptyList<Any>(), useCase.recentSearches().first())

        repository.addSearch(search(2, "LGW"))
        repository.addSearch(search(-2, "LTN"))
        val rows = useCase.recentSearches().first()
        assertEquals(LandingRecentSearchHeaderUiData, rows[0])
        // The LTN pick-up was two days ago, so only LGW follows the header.
        assertEquals(listOf("LGW"), rows.drop(1).map { (it as LandingRecentSearchUiData).recentSearch.pickupAirportCode })

        useCase.remove((rows[1] as LandingRecentSearchUiData).recentSearch)
        // Once the only future search is removed, the header goes too.
        assertEquals(emptyList<Any>(), useCase.recentSearches().first())
        database.close()
    }
}
