/*
 * Builds the open helper that Room uses for this database. The TABLES rows drive creating,
 * dropping, validating and clearing the tables, and the invalidation tracker names the same
 * tables. RoomOpenHelper calls createAllTables on a new file, or the configured migrations on an
 * older one, then onValidateSchema, then onOpen. The DAO getters build each DAO on its first call
 * and return that same instance afterwards.
 */
package garnofen.core.data.helpers;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import garnofen.core.data.dao.BookingDao;
import garnofen.core.data.dao.BookingDao_Impl;
import garnofen.core.data.dao.ExternalRecentSearchesDao;
import garnofen.core.data.dao.ExternalRecentSearchesDao_Impl;
import garnofen.core.data.dao.RecentSearchesDao;
import garnofen.core.data.dao.RecentSearchesDao_Impl;
import garnofen.core.data.dao.TagDao;
import garnofen.core.data.dao.TagDao_Impl;

import java.util.Arrays;
import java.util.List;

/**
 * Room's implementation of Database at version 16: a new file gets the schema that the
 * migrations 1 to 16 leave behind, and an opened file must hold every column that the DAOs use.
 */
public final class Database_Impl extends Database {
  /**
   * Each row holds the table name, its CREATE statement and the comma-separated columns that
   * validation requires. Every loop below walks these rows in this order. The required list can be
   * shorter than the table: bookings requires only six of its columns.
   */
  private static final String[][] TABLES = {
      {"bookings", "CREATE TABLE IF NOT EXISTS `bookings` (`id` TEXT NOT NULL, `resId` TEXT NOT NULL DEFAULT '', `portalUrl` TEXT DEFAULT NULL, `insuranceCurrencyCode` REAL, `availabilityItemJSON` TEXT, `vehicleInfoJSON` TEXT, `insuranceJSON` TEXT, `extrasJSON` TEXT, `carLogo` TEXT, `carModel` TEXT, `carImage` TEXT, `carSeats` TEXT, `carBags` TEXT, `carDoors` TEXT, `carTransmission` TEXT, `carAircon` INTEGER NOT NULL, `carPrice` REAL, `carCategory` INTEGER, `carCategoryName` TEXT, `carGuaranteed` INTEGER NOT NULL DEFAULT 0, `carFuelType` TEXT, `isNewCarGuaranteed` INTEGER NOT NULL DEFAULT 0, `passengers` INTEGER, `doors` INTEGER, `bags` INTEGER, `transmissionType` TEXT, `vendorName` TEXT, `vendorLogo` TEXT, `userName` TEXT, `userSurname` TEXT, `userEmail` TEXT, `userPhone` TEXT, `userAddress` TEXT, `userCity` TEXT, `userPostcode` TEXT, `userCountry` TEXT, `userFlightNumber` TEXT, `userAge` TEXT, `userCustLoyaltyMembershipId` TEXT, `userCustLoyaltyProgramId` TEXT, `userCustLoyaltyPointsEarned` TEXT, `userStateProv` TEXT, `userDocId` TEXT, `insuranceAmount` REAL, `insuranceChecked` INTEGER, `currencyCode` TEXT, `insuranceId` INTEGER, `insuranceCode` TEXT, `insuranceCompany` TEXT, `isZeroExcessInsurance` INTEGER NOT NULL DEFAULT 0, `zeroExcessBundlePrice` REAL, `insuranceUpsell` INTEGER NOT NULL DEFAULT 0, `insuranceLogo` TEXT, `insurancePolicyUrl` TEXT, `insuranceFreeAdditionalDriver` INTEGER NOT NULL DEFAULT 0, `searchAge` TEXT, `pickupLocation` TEXT, `pickupDateTime` INTEGER NOT NULL, `pickUpCountryCode` TEXT, `dropOffCountryCode` TEXT, `dropOffLocation` TEXT, `dropOffDateTime` INTEGER NOT NULL, `garnofenCash` INTEGER NOT NULL DEFAULT 0, `garnofenCashDiscount` REAL, `customerCurrency` TEXT, `chargeCurrency` TEXT, `rentalPrice` REAL, `totalPrice` REAL, `totalPaid` REAL, `outstandingAmount` REAL, `exchangeRate` REAL, `isPayLater` INTEGER NOT NULL DEFAULT 0, `payLaterDate` TEXT, `payLaterPrice` REAL, `status` TEXT, `fuelPolicyType` TEXT, `pickupLocationType` TEXT, `dropOffLocationType` TEXT, `hideBooking` INTEGER NOT NULL DEFAULT 0, `taxInfoText` TEXT, PRIMARY KEY(`id`))",
          "id,resId,userEmail,pickupDateTime,status,hideBooking"},
      {"recent_searches", "CREATE TABLE IF NOT EXISTS `recent_searches` (`dropOffCode` INTEGER, `pickupCode` INTEGER, `age` INTEGER, `createDate` INTEGER NOT NULL, `pickupName` TEXT, `pickupType` TEXT, `pickupAirportCode` TEXT, `pickupLatitude` TEXT, `pickupLongitude` TEXT, `pickupCountryCode` TEXT, `pickUpCodeContext` TEXT, `pickupDateTime` INTEGER NOT NULL, `dropOffCodeContext` TEXT, `dropOffType` TEXT, `dropOffName` TEXT, `dropOffLongitude` TEXT, `dropOffLatitude` TEXT, `dropOffAirportCode` TEXT, `dropOffCountryCode` TEXT, `dropOffDateTime` INTEGER NOT NULL, PRIMARY KEY(`dropOffCode`, `pickupCode`, `dropOffAirportCode`, `pickupAirportCode`, `dropOffDateTime`, `pickupDateTime`))",
          "createDate,pickupDateTime,pickUpCodeContext,dropOffCodeContext,age"},
      {"Tag", "CREATE TABLE IF NOT EXISTS `Tag` (`tagDbId` INTEGER NOT NULL, `detail` TEXT, `qid` TEXT, `sid` TEXT, `id` TEXT, `tag` TEXT, `container` TEXT, `step` TEXT, `timestamp` TEXT, `cid` TEXT, PRIMARY KEY(`tagDbId`))",
          "tagDbId,detail,qid,sid,id,tag,container,step,timestamp,cid"},
      {"charges", "CREATE TABLE IF NOT EXISTS `charges` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `description` TEXT NOT NULL, `formattedPrice` TEXT, `quantity` INTEGER NOT NULL, `isIncludedInRate` INTEGER DEFAULT 0 NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `code` TEXT NOT NULL, `isPrePayExtra` INTEGER DEFAULT 0 NOT NULL, `heading` TEXT, PRIMARY KEY(`id`))",
          "id,bookingId,description,formattedPrice,quantity,isIncludedInRate,price,currency,code,isPrePayExtra,heading"},
      {"fees", "CREATE TABLE IF NOT EXISTS `fees` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `amount` TEXT NOT NULL, `description` TEXT NOT NULL, `purpose` TEXT NOT NULL, `currency` TEXT NOT NULL, `includedInRate` INTEGER DEFAULT 0 NOT NULL, `includedInTotal` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))",
          "id,bookingId,amount,description,purpose,currency,includedInRate,includedInTotal"},
      {"offers", "CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `bookingId` TEXT NOT NULL, `type` TEXT NOT NULL , `discountAmount` TEXT NOT NULL, `discountPercentage` TEXT NOT NULL , `description` TEXT NOT NULL, `marketingType` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))",
          "id,bookingId,type,discountAmount,discountPercentage,description,marketingType,currency"},
  };

  /**
   * This value is stored in room_master_table on creation and passed as both the identity hash and
   * the legacy hash. Room refuses to open a file at this version whose stored hash matches
   * neither.
   */
  private static final String IDENTITY_HASH = "garnofen-core-16";

  /**
   * Each DAO field is volatile, so the double-checked creation in its getter shows a fully built
   * DAO to other threads. Null means the DAO is not built yet.
   */
  private volatile BookingDao _bookingDao;

  private volatile RecentSearchesDao _recentSearchesDao;

  private volatile ExternalRecentSearchesDao _externalRecentSearchesDao;

  private volatile TagDao _tagDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper compares 16 with the file's version to choose between creating the tables,
    // migrating, or opening the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
          db.execSQL(table[1]);
        }
        // Room reads row 42 to check the identity hash on open. INSERT OR REPLACE keeps that row
        // single if this code runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only the TABLES tables are dropped; room_master_table stays, and createAllTables
        // replaces its row.
        for (String[] table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // mCallbacks holds the callbacks added to the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker set up on it before any callback
        // runs, so an onOpen callback can already query the database and be tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0; i < mCallbacks.size(); i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      /**
       * A migrated file is valid when each table holds the columns that the DAOs read and filter on.
       */
      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The first table that lacks a required column ends validation, and the failure reports
        // its name, the expected list and the columns found. For example, a bookings table without
        // hideBooking fails. Only column names are compared, so extra columns or differing types
        // pass.
        for (String[] table : TABLES) {
          final TableInfo found = TableInfo.read(db, table[0]);
          final List<String> expected = Arrays.asList(table[2].split(","));
          if (!found.columns.keySet().containsAll(expected)) {
            return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected columns: " + expected + "\n Found:\n" + found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // A table left out of this list sends no change notifications to queries that observe it.
    return new InvalidationTracker(this, "bookings", "recent_searches", "Tag", "charges", "fees", "offers");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the builder allowed main-thread queries, because the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Every table is emptied in one transaction, so either all the DELETEs apply or none does.
      super.beginTransaction();
      for (String[] table : TABLES) {
        _db.execSQL("DELETE FROM `" + table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // This block runs even after a failed DELETE: it checkpoints the WAL into the main file,
      // then runs VACUUM to shrink the file. VACUUM cannot run inside a transaction, hence the
      // inTransaction check.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookingDao bookingModel() {
    // The unlocked read skips the lock once the DAO exists. The second read inside the lock stops
    // two threads from building two instances. The other three getters follow the same pattern.
    if (_bookingDao == null) {
      synchronized (this) {
        if (_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
      }
    }
    return _bookingDao;
  }

  @Override
  public RecentSearchesDao recentSearchesModel() {
    if (_recentSearchesDao == null) {
      synchronized (this) {
        if (_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
      }
    }
    return _recentSearchesDao;
  }

  @Override
  public ExternalRecentSearchesDao recentSearchesExternalModel() {
    if (_externalRecentSearchesDao == null) {
      synchronized (this) {
        if (_externalRecentSearchesDao == null) {
          _externalRecentSearchesDao = new ExternalRecentSearchesDao_Impl(this);
        }
      }
    }
    return _externalRecentSearchesDao;
  }

  @Override
  public TagDao tagModel() {
    if (_tagDao == null) {
      synchronized (this) {
        if (_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
      }
    }
    return _tagDao;
  }
}
