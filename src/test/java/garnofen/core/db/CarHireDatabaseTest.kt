/*
 * Exercises the car hire database in Robolectric through several paths: the bookings DAO with its
 * fee rows, recent searches through RecentSearchesRepository and through the host-facing
 * CTRecentSearchRepository, and the Tags store. A new database is built before each test and
 * closed after it, so no rows carry over between tests. Pick-up times are set relative to the
 * current clock, so which entries count as past or upcoming depends on when the test runs.
 */
package garnofen.core.db

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import garnofen.core.data.helpers.Database
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.external.listener.CTRecentSearchListener
import garnofen.external.model.CTRecentSearchData
import garnofen.external.repository.CTRecentSearchRepository
import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CarHireDatabaseTest {

    /**
     * Assigned in open() before every test.
     */
    private lateinit var database: Database

    @Before
    fun open() {
        // Built anew for each test, so each case starts from its own rows.
        database = GarnoFenDatabase.build(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = database.close()

    /**
     * Only the id, reservation id and pick-up time vary; the car model, user email and total are
     * fixed so the stored sections can be checked.
     */
    private fun booking(id: String, resId: String, pickupMillis: Long) = Booking(
        id, resId, null, VehicleSpecs(carModel = "Fiat 500"), VendorInfo(), UserDetails(userEmail = "a@b.c"),
        InsuranceDetails(), LocationInfo(pickupDateTime = pickupMillis), CostingsInfo(totalPrice = 120.0)
    )

    @Test
    fun bookingsListReservationsNotHiddenByPickupAndLeaveTheRestToOldBookings() = runBlocking {
        val dao = database.bookingModel()
        val now = System.currentTimeMillis()
        // This pick-up is one day ahead; b0 on the next line is one day back.
        dao.insertBooking(booking("b1", "R1", now + 86_400_000))
        dao.insertBooking(booking("b0", "R0", now - 86_400_000))
        dao.insertBooking(booking("hidden", "R2", now))
        // This row has an empty reservation id.
        dao.insertBooking(booking("old", "", now + 3_600_000))
        dao.insertFees(listOf(BookingFee("fee-b1", "b1", Fee("10.00", "Airport fee", "payNow", "EUR", true))))
        // Raw SQL sets the hideBooking flag directly on the stored row.
        database.openHelper.writableDatabase.execSQL("UPDATE bookings SET hideBooking = 1 WHERE id = 'hidden'")

        // first() takes the flow's first emission, which is enough for a one-off read.
        val bookings = dao.bookings().first()
        // The list is in ascending pick-up order and includes the past booking. It leaves out both
        // the hidden row and the row with an empty reservation id.
        assertEquals(listOf("b0", "b1"), bookings.map { it.id })
        assertEquals(120.0, bookings[1].costingsInfo?.totalPrice)
        assertEquals("Fiat 500", bookings[1].vehicleSpecs?.carModel)
        // bookingPerId takes both the booking id and the reservation id. It returns the fee rows
        // stored under that booking id.
        assertEquals(listOf("Airport fee"), dao.bookingPerId("b1", "R1").fees.map { it.fee.description })
        // oldBookings returns exactly the row with the empty reservation id.
        assertEquals(listOf("old"), dao.oldBookings().map { it.id })
    }

    /**
     * Builds a three-day rental that starts and ends at the same airport, with location code 10.
     */
    private fun core(pickup: GregorianCalendar, airport: String) =
        RentalCore(pickup, (pickup.clone() as GregorianCalendar).apply { add(GregorianCalendar.DAY_OF_MONTH, 3) }, "30", CTPromotionCodeType.FeatureOffType).apply {
            setPickupLocation(Location(name = airport, type = "1", code = 10, airportCode = airport))
            setDropOffLocation(Location(name = airport, type = "1", code = 10, airportCode = airport))
            // Idles the main looper so any work the location setters post has run before the core
            // is copied into a RecentSearch.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun recentSearchesDropPastPickupsAndKeepTheNewestThreeOnce() = runBlocking {
        val repository = RecentSearchesRepository(database)
        val future = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, 10) }
        val past = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, -1) }
        val dao = database.recentSearchesModel()
        // The second argument is the creation time; this search's pick-up has already passed.
        dao.addSearch(RecentSearch(core(past, "AAA"), 1))
        // Creation times are BCN 10, LGW 11, NCE 12 and AMS 13.
        listOf("BCN", "LGW", "NCE", "AMS").forEachIndexed { i, code -> dao.addSearch(RecentSearch(core(future, code), 10L + i)) }
        // AMS is added again with the newest creation time, 99.
        dao.addSearch(RecentSearch(core(future, "AMS"), 99))

        val top = repository.topMostRecent().first()
        // The past AAA search is dropped and AMS appears only once, at the top. NCE and LGW
        // follow, so BCN falls outside the three.
        assertEquals(listOf("AMS", "NCE", "LGW"), top.map { it.pickupAirportCode })
        // The location code 10 set on the core survives storage.
        assertEquals(10, top[0].getPickupLocation().code)
        // After removing by 13, no AMS entry is listed, so BCN moves into the top three.
        repository.remove(13)
        assertEquals(listOf("NCE", "LGW", "BCN"), repository.topMostRecent().first().map { it.pickupAirportCode })
    }

    @Test
    fun tagsCarryTheEngineIdsAndAreClearedAfterSending() = runBlocking(Dispatchers.IO) {
        // The engine carries a customer id and a session id but no value for qid.
        val tags = Tags(database, Engine("customer-1").apply { sessionID = "s-1" })
        tags.addTag("inflow", "visit", "202", "1", "1700000000000")
        val stored = tags.getAllTagging().single()
        // sid comes from the engine's session, cid from its customer id, and tag from the second
        // argument; qid stays empty.
        assertEquals(listOf("s-1", "", "customer-1", "visit"), listOf(stored.sid, stored.qid, stored.cid, stored.tag))
        tags.deleteAllTags()
        assertEquals(0, tags.getAllTagging().size)
    }

    @Test
    fun theHostReadsUpcomingRecentSearchesWithDefaultsForMissingValues() {
        val future = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, 10) }
        val past = GregorianCalendar().apply { add(GregorianCalendar.DAY_OF_MONTH, -1) }
        runBlocking {
            database.recentSearchesModel().addSearch(RecentSearch(core(past, "AAA"), 1))
            // Nulls age and pickupName to show the values the host receives when these are
            // missing.
            database.recentSearchesModel().addSearch(RecentSearch(core(future, "LGW"), 2).apply { age = null; pickupName = null })
        }
        // A one-slot queue carries the callback's result from the executor thread back to the
        // test.
        val received = ArrayBlockingQueue<List<CTRecentSearchData>>(1)
        CTRecentSearchRepository(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor())
            .recentSearches(object : CTRecentSearchListener {
                override fun onSuccess(recentSearches: List<CTRecentSearchData>) { received.put(recentSearches) }
                override fun onError(message: String) {}
            })

        // Waits up to ten seconds. If onError fired or nothing arrived, poll gives null and the !!
        // fails the test.
        val searches = received.poll(10, TimeUnit.SECONDS)!!
        // Only the upcoming search, created at 2, is returned; the past one is filtered out.
        assertEquals(listOf(2L), searches.map { it.createdAt })
        // The null pick-up name comes back empty, while the airport code and drop-off name keep
        // their stored values.
        assertEquals(listOf("", "LGW", "LGW"), listOf(searches[0].pickupName, searches[0].pickupAirportCode, searches[0].dropOffName))
        // The nulled age comes back as 30.
        assertEquals(30, searches[0].driverAge)
    }
}
