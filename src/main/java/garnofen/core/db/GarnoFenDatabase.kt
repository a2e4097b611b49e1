/*
 * Builds the Room database file "core" for the Database class, with the migration chain from 1→2
 * through 15→16.
 */
package garnofen.core.db

import android.content.Context
import androidx.room.Room
import garnofen.core.data.helpers.Database

object GarnoFenDatabase {

    fun build(context: Context): Database {
        return Room

          .databaseBuilder(context, Database::class.java, "core")
          .addMigrations(
            Database.MIGRATION_1_2,
            Database.MIGRATION_2_3,
            Database.MIGRATION_3_4,
            Database.MIGRATION_4_5,
            Database.MIGRATION_5_6,
            Database.MIGRATION_6_7,
            Database.MIGRATION_7_8,
            Database.MIGRATION_8_9,
            Database.MIGRATION_9_10,
            Database.MIGRATION_10_11,
            Database.MIGRATION_11_12,
            Database.MIGRATION_12_13,
            Database.MIGRATION_13_14,
            Database.MIGRATION_14_15,
            Database.MIGRATION_15_16,
        )
        .build()
    }
}
