/*
 * Room projection that reads only the id and resId columns of a query result.
 */
package garnofen.core.data.repositories

import androidx.room.ColumnInfo

data class BookingKeyColumns(
        @ColumnInfo(name = "id") val id: String,
        @ColumnInfo(name = "resId") val resId: String
)
