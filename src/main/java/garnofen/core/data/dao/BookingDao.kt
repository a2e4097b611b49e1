package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import garnofen.core.db.Booking
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.BookingWithChargesAndOffers
import garnofen.core.db.ExtraCharge
import garnofen.core.db.OldBookingFormat

@Dao
interface BookingDao {

    /**
     * LIKE without wildcards acts as an equality check, but any '%' or '_' in id or resId would
     * match as a wildcard.
     */
    @Query("SELECT * from bookings where id LIKE :id AND resId LIKE :resId")
    suspend fun bookingPerId(
        id: String,
        resId: String
    ): BookingWithChargesAndOffers?

    @Deprecated("Use bookings()")
    @Query("SELECT * from bookings where strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3")
    fun getTopThreeBookings(): List<Booking>

    /**
     * At most three bookings with a reservation id and a pickup still ahead, earliest first, each
     * with its charges, fees and offers.
     */
    @Query("SELECT * from bookings where resId <> '' AND strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3")
    suspend fun bookings(): List<BookingWithChargesAndOffers>

    /**
     * The bookings stored before reservation ids were kept, in their flat format.
     */
    @Query("SELECT * from bookings where (resId IS NULL OR resId = '') AND strftime('%s', 'now') < pickupDateTime order by pickupDateTime asc limit 3")
    suspend fun oldBookings(): List<OldBookingFormat>

    /**
     * REPLACE deletes the conflicting row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooking(booking: Booking)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCharges(charges: List<ExtraCharge>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFees(fees: List<BookingFee>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffers(offers: List<BookingOffer>?)
}
