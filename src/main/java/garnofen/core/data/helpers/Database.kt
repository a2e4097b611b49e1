/*
 * Declares the app's Room database: six entity classes map to tables, and the schema is at version
 * 16. The companion object holds one Migration per version step from 1 to 16. Each step runs raw
 * SQL that brings an existing file forward by exactly one version, so Room can chain the steps
 * from whatever version a device has stored. The abstract accessors at the bottom hand out the
 * DAOs that read and write these tables.
 */
package garnofen.core.data.helpers

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import garnofen.core.data.dao.BookingDao
import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.dao.TagDao
import garnofen.core.db.Booking
import garnofen.core.db.BookingFee
import garnofen.core.db.BookingOffer
import garnofen.core.db.ExtraCharge
import garnofen.core.db.RecentSearch
import garnofen.core.db.Tag

/**
 * The version must equal the end version of the newest migration. After a migration runs, Room
 * checks each table against its entity. Any change to an entity therefore needs a version bump
 * plus a new Migration whose SQL produces exactly the columns, types, nullability and primary keys
 * the entity declares.
 */
@androidx.room.Database(
    entities = [
        Booking::class,
        RecentSearch::class,
        Tag::class,
        ExtraCharge::class,
        BookingFee::class,
        BookingOffer::class
    ],
    version = 16
)
abstract class Database : RoomDatabase() {
    companion object {
        /**
         * IF NOT EXISTS lets this step succeed even when a Tag table is already present. The
         * column list has to match the Tag entity as it was at version 2.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The plain DROP needs Tag to exist, which the 1→2 step guarantees. Dropping and
                // recreating the table discards every stored tag row, and the new table adds the
                // sid column.
                database.execSQL("DROP TABLE `Tag`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `sid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD COLUMN without a default leaves the new column NULL in every existing row,
                // so the matching entity fields must be nullable.
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN pickUpCodeContext TEXT")
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN dropOffCodeContext TEXT")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN availabilityItemJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vehicleInfoJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN extrasJSON TEXT")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceId INTEGER")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN passengers INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN bags INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN doors INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN transmissionType TEXT")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recent_searches ADD COLUMN age INTEGER")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN carCategory INTEGER")
                // SQLite only accepts a NOT NULL column in ADD COLUMN when it has a default. Rows
                // that already exist read as 0 here, while carCategory stays nullable.
                database.execSQL("ALTER TABLE bookings ADD COLUMN carGuaranteed INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCash INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCashDiscount REAL")
            }
        }

        /**
         * This step creates the charges, fees and offers tables and then widens bookings. The new
         * tables link to a booking only through the bookingId text column; no foreign key is
         * declared, so SQLite does not remove those rows when a booking is deleted.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create charges table for extra charges
                database.execSQL("CREATE TABLE IF NOT EXISTS `charges` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `description` TEXT NOT NULL, `formattedPrice` TEXT, `quantity` INTEGER NOT NULL, `isIncludedInRate` INTEGER DEFAULT 0 NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `code` TEXT NOT NULL, `isPrePayExtra` INTEGER DEFAULT 0 NOT NULL, `heading` TEXT, PRIMARY KEY(`id`))")
                // Create fees table for booking fees
                database.execSQL("CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `purpose` TEXT NOT NULL, `currency` TEXT NOT NULL, `includedInRate` INTEGER DEFAULT 0 NOT NULL, `includedInTotal` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))")
                // Create offers table for booking offers
                database.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `type` TEXT NOT NULL , `discountAmount` TEXT NOT NULL, `discountPercentage` TEXT NOT NULL , `description` TEXT NOT NULL, `marketingType` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))")

                // Add new columns to bookings table
                database.execSQL("ALTER TABLE bookings ADD COLUMN resId TEXT DEFAULT '' NOT NULL")
                // An explicit DEFAULT NULL behaves like a plain nullable column. The resId column
                // added just above instead gets an empty-string default so it can be NOT NULL.
                database.execSQL("ALTER TABLE bookings ADD COLUMN portalUrl TEXT DEFAULT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN dropOffCountryCode TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN pickUpCountryCode TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN userCustLoyaltyPointsEarned TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN carFuelType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN carCategoryName TEXT")
                // Like the other flag columns in this step, this stores 0 or 1 and starts as 0 for
                // existing bookings.
                database.execSQL("ALTER TABLE bookings ADD COLUMN isNewCarGuaranteed INTEGER DEFAULT 0 NOT NULL")

                // New columns for insurance
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceCompany TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceCode TEXT")
                // The zero-excess flag is NOT NULL with a default of 0, but the bundle price
                // beside it is a nullable REAL. A booking can therefore carry the flag with no
                // price.
                database.execSQL("ALTER TABLE bookings ADD COLUMN isZeroExcessInsurance INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN zeroExcessBundlePrice REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceUpsell INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceLogo TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insurancePolicyUrl TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceFreeAdditionalDriver INTEGER DEFAULT 0 NOT NULL")

                // vendor information
                database.execSQL("ALTER TABLE bookings ADD COLUMN vendorName TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vendorLogo TEXT")

                // payment information
                database.execSQL("ALTER TABLE bookings ADD COLUMN customerCurrency TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN chargeCurrency TEXT")
                // The payment amounts are nullable REAL columns that stay NULL for bookings saved
                // before version 11.
                database.execSQL("ALTER TABLE bookings ADD COLUMN rentalPrice REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN totalPaid REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN outstandingAmount REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN exchangeRate REAL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN totalPrice REAL")
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing bookings start with isPayLater as 0 and with payLaterDate and
                // payLaterPrice as NULL.
                database.execSQL("ALTER TABLE bookings ADD COLUMN isPayLater INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN payLaterDate TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN payLaterPrice REAL")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new status column is NULL for every booking that already exists when this
                // step runs.
                database.execSQL("ALTER TABLE bookings ADD COLUMN status TEXT")
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN fuelPolicyType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN pickupLocationType TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN dropOffLocationType TEXT")
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every booking that exists before this step gets hideBooking set to 0.
                database.execSQL("ALTER TABLE bookings ADD COLUMN hideBooking INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite reads type names without regard to case, so "Text" gives the column TEXT
                // affinity, the same as the other text columns.
                database.execSQL("ALTER TABLE bookings ADD COLUMN taxInfoText Text")
            }
        }
    }

    /**
     * Room generates the implementations of these abstract accessors. Each one returns the DAO
     * used to query and change the tables listed in the entities array.
     */
    abstract fun bookingModel(): BookingDao

    abstract fun recentSearchesModel(): RecentSearchesDao

    abstract fun recentSearchesExternalModel(): ExternalRecentSearchesDao

    abstract fun tagModel(): TagDao
}
