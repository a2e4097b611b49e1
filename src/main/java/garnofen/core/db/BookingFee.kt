/*
 * Room row in fees linking one embedded Fee's columns to a booking by bookingId.
 */
package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import garnofen.core.data.internal.Fee

@Entity(tableName = "fees")
data class BookingFee(
    @PrimaryKey
    val id: String,

    val bookingId: String,

    @Embedded
    var fee: Fee
)
