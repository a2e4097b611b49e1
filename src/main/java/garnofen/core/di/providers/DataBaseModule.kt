/*
 * Supplies the persistence bindings: one Database from GarnoFenDatabase.build, plus Bookings,
 * RecentSearchesRepository and Tags wrappers that all share it. Each is @Singleton, so there is
 * one instance per graph.
 */
package garnofen.core.di.providers

import android.content.Context

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine
import garnofen.core.db.Bookings
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.db.Tags

import javax.inject.Singleton

class DataBaseModule {

    @Singleton
    fun providesBookings(database: Database): Bookings {
        return Bookings(database)
    }

    @Singleton
    fun providesDatabase(context: Context): Database {
        return GarnoFenDatabase.build(context)
    }

    @Singleton
    fun providesRecentSearches(database: Database): RecentSearchesRepository {
        return RecentSearchesRepository(database)
    }

    /**
     * Tags also takes the Engine binding, whose ids it reads on every addTag call.
     */
    @Singleton
    fun providesTags(database: Database, engine: Engine): Tags {
        return Tags(database, engine)
    }

}
