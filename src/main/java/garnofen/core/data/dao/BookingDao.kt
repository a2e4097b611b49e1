/*
 * Room data access for stored bookings and their charges, fees and offers: reads return rows or a
 * live Flow, and the insert and update methods replace any row with a conflicting key.
 */
package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import garnofen.core.data.repositories.BookingKeyColumns
import garnofen.core.db.Booking
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.BookingWithChargesAndOffers
import garnofen.core.db.ExtraCharge
import garnofen.core.db.OldBookingFormat
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingDao {

    /**
     * LIKE makes % and _ in either argument match as wildcards, not as literal characters.
     */
    @Query("SELECT * from bookings where id LIKE :id AND resId LIKE :resId")
    suspend fun bookingPerId(
        id: String,
        resId: String
    ): BookingWithChargesAndOffers

    /**
     * strftime('%s000', 'now') gives the current Unix seconds with three zeros appended, a
     * millisecond figure compared against pickupDateTime.
     */
    @Deprecated("Use bookings()")
    @Query("SELECT * from bookings where strftime('%s000', 'now') < pickupDateTime order by pickupDateTime asc limit 3")
    fun getTopThreeBookings(): List<Booking>

    /**
     * A null resId fails the <> test, so only non-hidden bookings with a non-empty reservation id
     * appear; id breaks ties between equal pickup times.
     */
    @Query("""
        SELECT * 
        from bookings 
        where 
        resId <> ''
        AND hideBooking = 0
        order by pickupDateTime asc, id
        """)
    fun bookings(): Flow<List<Booking>>

    /**
     * Key pairs for syncing: a null or empty resId is replaced by userEmail, and a null status
     * counts as empty before the NOT IN filter.
     */
    @Query(
        """
        SELECT 
            id, 
            case IFNULL(resId, '') WHEN '' THEN userEmail ELSE resId END as resId 
        from bookings
        where 
        IFNULL(status, '') NOT IN (:filterOutStatus)
        order by pickupDateTime asc, id
    """
    )
    suspend fun bookingsToSync(filterOutStatus: List<String>?): List<BookingKeyColumns>

    /**
     * The bookings stored without a reservation id, in their flat format, at most three with a
     * pickup still ahead, earliest first.
     */
    @Query("SELECT * from bookings where (resId IS NULL OR resId = '') AND strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3")
    suspend fun oldBookings(): List<OldBookingFormat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooking(booking: Booking)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBooking(booking: Booking?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCharges(extraCharges: List<ExtraCharge>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFees(fees: List<BookingFee>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffers(offers: List<BookingOffer>?)
}
