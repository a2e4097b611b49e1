/*
 * Room row in offers linking one embedded SpecialOfferData's columns to a booking by bookingId.
 */
package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import garnofen.core.data.internal.SpecialOfferData

@Entity(tableName = "offers")
data class BookingOffer(
    @PrimaryKey
    val id: String,

    val bookingId: String,

    @Embedded
    var offer: SpecialOfferData
)
