/*
 * Room row in charges linking one embedded Extra's columns to a booking by bookingId.
 */
package garnofen.core.db

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import garnofen.core.data.internal.Extra

@Entity(tableName = "charges")
data class ExtraCharge(

    @PrimaryKey
    val id: String,

    val bookingId: String,

    @Embedded
    var extra: Extra
)
