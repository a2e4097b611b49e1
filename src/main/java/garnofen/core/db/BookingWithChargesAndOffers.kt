/*
 * Room query result that pairs one Booking with every charges, fees and offers row whose bookingId
 * equals the booking's id column.
 */
package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Relation

data class BookingWithChargesAndOffers(
    @Embedded
    val booking: Booking,

    @Relation(parentColumn = "id", entityColumn = "bookingId")
    val extras: List<ExtraCharge>,

    @Relation(parentColumn = "id", entityColumn = "bookingId")
    val fees: List<BookingFee>,

    @Relation(parentColumn = "id", entityColumn = "bookingId")
    val offers: List<BookingOffer>,
)
