package garnofen.core.db

import garnofen.core.data.helpers.Database

/**
 * The stored bookings of the SDK, over the database's booking table.
 */
class Bookings(@JvmField var database: Database)
