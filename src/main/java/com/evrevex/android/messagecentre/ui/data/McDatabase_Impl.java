/*
 * Implements the abstract database with Room's open-helper plumbing: it creates or drops the
 * messages and commands tables, checks the on-disk schema after a migration, and lazily builds the
 * single message DAO. createOpenHelper plugs a version-2 RoomOpenHelper delegate into the
 * configured SQLite helper factory, and the delegate's onOpen stores the connection and starts
 * change tracking for both tables. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.evrevex.android.messagecentre.ui.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evrevex.android.messagecentre.ui.data.dao.McMessagesDao;
import com.evrevex.android.messagecentre.ui.data.dao.McMessagesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class McDatabase_Impl extends McDatabase {
  /**
   * Volatile so that the double-checked setup in messagesDao hands other threads a fully built
   * DAO.
   */
  private volatile McMessagesDao _mcMessagesDao;

  @Override
  public void clearAllTables() {
    // This blocking work must not run on the main thread; the assertion throws there unless the
    // configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails, both tables keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `commands`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, rolling back when setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // Moves the write-ahead log into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers hear about changes to either table; the names must match the CREATE TABLE
    // statements below.
    return new InvalidationTracker(this, "messages","commands");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 matches the @Database version; the two strings at the end of this
    // call are the identity and legacy hashes Room checks against room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror McMessage; message_id is the only NOT NULL column and the primary key, so
        // inserting an existing id conflicts on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `user_uuid` TEXT, `application_id` TEXT, `status` TEXT, `text` TEXT, `created_date` TEXT, `updated_date` TEXT, `subtitle` TEXT, `title` TEXT, `image_url` TEXT, `image_name` TEXT, `metadata` TEXT, PRIMARY KEY(`message_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commands` (`command_id` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`command_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, the same string passed to RoomOpenHelper below, so a
        // later open can recognise this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1e81a4f164575dcde59ce4e7b7cc5ae2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `commands`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks added on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Change tracking is set up on this connection before the user callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with the shape read from disk;
        // any difference, such as a missing column or a changed type, throws and stops the
        // database from opening.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(12);
        // true marks NOT NULL and 1 is the column's position in the primary key; the other columns
        // are nullable with position 0.
        _columnsMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1));
        _columnsMessages.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", false, 0));
        _columnsMessages.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0));
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsMessages.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0));
        _columnsMessages.put("updated_date", new TableInfo.Column("updated_date", "TEXT", false, 0));
        _columnsMessages.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMessages.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsMessages.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0));
        _columnsMessages.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // Reads the live table's columns, foreign keys and indices, so a migration that left the
        // schema different is caught here.
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.evrevex.android.messagecentre.ui.data.domain.McMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsCommands = new HashMap<String, TableInfo.Column>(2);
        _columnsCommands.put("command_id", new TableInfo.Column("command_id", "TEXT", true, 1));
        _columnsCommands.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommands = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommands = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommands = new TableInfo("commands", _columnsCommands, _foreignKeysCommands, _indicesCommands);
        final TableInfo _existingCommands = TableInfo.read(_db, "commands");
        if (! _infoCommands.equals(_existingCommands)) {
          throw new IllegalStateException("Migration didn't properly handle commands(com.evrevex.android.messagecentre.ui.data.domain.McCommand).\n"
                  + " Expected:\n" + _infoCommands + "\n"
                  + " Found:\n" + _existingCommands);
        }
      }
    }, "1e81a4f164575dcde59ce4e7b7cc5ae2", "c784b7591fa552a217f7a2863a86c68a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public McMessagesDao messagesDao() {
    if (_mcMessagesDao != null) {
      return _mcMessagesDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one DAO.
        if(_mcMessagesDao == null) {
          _mcMessagesDao = new McMessagesDao_Impl(this);
        }
        return _mcMessagesDao;
      }
    }
  }
}
