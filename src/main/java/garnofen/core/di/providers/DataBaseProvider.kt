/*
 * Builds the local database and the booking, recent-search and tag stores, each tied to the
 * injected activity.
 */
package garnofen.core.di.providers

import android.content.Context

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.Database
import garnofen.core.db.Bookings
import garnofen.core.db.RecentSearches
import garnofen.core.db.Tags

import f.e_2

import javax.inject.Singleton

class DataBaseProvider {

    /**
     * This uses the application context rather than the given context and passes the three
     * migrations, 1 to 2, 2 to 3 and 3 to 4, before casting the result to Database.
     */
    fun providesDatabaseGeneral(context: Context): Database {
        return e_2.a(
                        context.applicationContext,
                        Database::class.java,
                        "core"
                )
                .a(Database.MIGRATION_1_2, Database.MIGRATION_2_3, Database.MIGRATION_3_4)
                .a() as Database
    }

    @Singleton
    fun providesDatabase(garnofenActivity: GarnofenActivity): Database {
        return providesDatabaseGeneral(garnofenActivity)
    }

    @Singleton
    fun providesBookings(garnofenActivity: GarnofenActivity): Bookings {
        return Bookings(garnofenActivity)
    }

    @Singleton
    fun providesRecentSearches(garnofenActivity: GarnofenActivity): RecentSearches {
        return RecentSearches(garnofenActivity)
    }

    @Singleton
    fun providesTags(garnofenActivity: GarnofenActivity): Tags {
        return Tags(garnofenActivity)
    }

}
