/*
 * Room database implementation for a single voucher_offer table at schema version 1.
 * createOpenHelper bundles the callbacks that create, drop, open and verify that table, and passes
 * them to the configured SQLite helper factory. The invalidation tracker watches the same table,
 * so observers learn of writes to it. clearAllTables empties the table inside a transaction, then
 * checkpoints and compacts the file. voucherDao lazily builds one DAO that every caller shares.
 */
package com.ixrerex.droid.easyjet.data.local.database.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseRoom_Impl extends AppDatabaseRoom {
  /**
   * volatile so the double-checked lazy setup in voucherDao publishes a fully built DAO to other
   * threads.
   */
  private volatile VoucherDao _voucherDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; a stored version that differs sends Room through its migration
    // handling, and validateMigration runs after that.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must stay in step with validateMigration and
        // the DAO's queries, or opening or querying fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voucher_offer` (`voucher_id` INTEGER NOT NULL, `account_type` TEXT NOT NULL, `place_id` INTEGER NOT NULL, `code_type` TEXT NOT NULL, `code_value` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `valid_until` INTEGER NOT NULL, PRIMARY KEY(`voucher_id`))");
        // Room's bookkeeping table: the row with id 42 stores the schema identity hash, which
        // RoomOpenHelper checks against the hash passed below when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"58939a857dfbfa7f55cbe8515ef95c59\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; the bookkeeping table stays.
        _db.execSQL("DROP TABLE IF EXISTS `voucher_offer`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the database builder; the field is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and the invalidation tracking are set up before user callbacks run, so
        // those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of voucher_offer. The last Column argument is the primary-key position: 1
        // for voucher_id and 0 for columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsVoucherOffer = new HashMap<String, TableInfo.Column>(7);
        _columnsVoucherOffer.put("voucher_id", new TableInfo.Column("voucher_id", "INTEGER", true, 1));
        _columnsVoucherOffer.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0));
        _columnsVoucherOffer.put("place_id", new TableInfo.Column("place_id", "INTEGER", true, 0));
        _columnsVoucherOffer.put("code_type", new TableInfo.Column("code_type", "TEXT", true, 0));
        _columnsVoucherOffer.put("code_value", new TableInfo.Column("code_value", "TEXT", true, 0));
        _columnsVoucherOffer.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsVoucherOffer.put("valid_until", new TableInfo.Column("valid_until", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucherOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucherOffer = new TableInfo("voucher_offer", _columnsVoucherOffer, _foreignKeysVoucherOffer, _indicesVoucherOffer);
        final TableInfo _existingVoucherOffer = TableInfo.read(_db, "voucher_offer");
        // After a migration, a table that differs in any column, type, nullability, key or index
        // throws. The database then does not open.
        if (! _infoVoucherOffer.equals(_existingVoucherOffer)) {
          throw new IllegalStateException("Migration didn't properly handle voucher_offer(com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer).\n"
                  + " Expected:\n" + _infoVoucherOffer + "\n"
                  + " Found:\n" + _existingVoucherOffer);
        }
      }
    }, "58939a857dfbfa7f55cbe8515ef95c59", "7a937bc9268847296f3e3750b4990dfd");
    // Wraps the callback in a helper for the configured file name; with a null name, SQLite
    // helpers open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables named here notify observers.
    return new InvalidationTracker(this, "voucher_offer");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `voucher_offer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs once the transaction has ended. A full WAL checkpoint moves changes into the main
      // file, and then VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped
      // while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VoucherDao voucherDao() {
    // Fast path with no lock once the DAO is set. The second null check inside the lock stops two
    // threads from each building one.
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }
}
