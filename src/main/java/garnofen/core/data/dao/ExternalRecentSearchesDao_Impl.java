/*
 * Implements ExternalRecentSearchesDao with Room, using blocking calls on the recent_searches
 * table. One query returns the three newest saved searches mapped to RecentSearch objects. Three
 * deletes clear all rows, clear rows whose pickup time is before a given value, or clear the row
 * with a given creation time. Each delete acquires a reusable compiled statement, binds its
 * argument, runs it in a transaction, then ends the transaction and releases the statement in a
 * finally block. Every method runs synchronously on the calling thread and returns only when the
 * database work is done.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.RecentSearch;

import java.util.ArrayList;
import java.util.List;

public final class ExternalRecentSearchesDao_Impl implements ExternalRecentSearchesDao {
  /**
   * Database that supplies the connection and transactions; each shared statement below is tied to
   * it.
   */
  private final RoomDatabase __db;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the same statement out again after
   * release, so every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  public ExternalRecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less-than, so a row whose pickupDateTime equals the bound
        // value is kept. With 1000 bound, a row at 999 is deleted and a row at 1000 stays.
        final String _query = "delete from recent_searches where pickupDateTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on exact creation time. Every row with that createDate is deleted, and a value
        // that matches no row deletes nothing without error.
        final String _query = "delete from recent_searches where createDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteOutdatedSearches(final long pickupDateTime) {
    // Room check that rejects this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedSearches.acquire();
    int _argIndex = 1;
    // The single placeholder is bound before the transaction starts; index 1 is the only argument
    // position in the query.
    _stmt.bindLong(_argIndex, pickupDateTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction successful so endTransaction commits. If executeUpdateDelete throws,
      // this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally, so the statement goes back to its shared
      // slot even when the delete fails. Without it the slot would stay marked in use and later
      // calls would compile a fresh statement each time.
      __preparedStmtOfDeleteOutdatedSearches.release(_stmt);
    }
  }

  @Override
  public List<RecentSearch> recentSearches() {
    // Reads only the three rows with the largest createDate, newest first; an empty table yields
    // an empty list.
    final String _sql = "select * from recent_searches order by createDate DESC limit 3";
    // Zero bind arguments. The pooled query object is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs as a plain read with no transaction and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, so the mapping does not depend on the
      // table's column order. A missing column throws before any row is read.
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffType");
      final int _cursorIndexOfDropOffName = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffName");
      final int _cursorIndexOfDropOffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCode");
      final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
      final int _cursorIndexOfDropOffAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffAirportCode");
      final int _cursorIndexOfDropOffLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLatitude");
      final int _cursorIndexOfDropOffLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLongitude");
      final int _cursorIndexOfDropOffCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCodeContext");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
      final int _cursorIndexOfPickupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCode");
      final int _cursorIndexOfPickupCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCountryCode");
      final int _cursorIndexOfPickupAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAirportCode");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLatitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLongitude");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfPickUpCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCodeContext");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      // Initial capacity is the cursor's row count, which the limit keeps at three or fewer.
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        final long _tmpCreateDate;
        // createDate, dropOffDateTime and pickupDateTime are read as primitive longs with no null
        // check.
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDropOffType;
        _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
        _item.setDropOffType(_tmpDropOffType);
        final String _tmpDropOffName;
        _tmpDropOffName = _cursor.getString(_cursorIndexOfDropOffName);
        _item.setDropOffName(_tmpDropOffName);
        // dropOffCode, pickupCode and age are nullable Integer fields. Each is tested with isNull
        // first, because getInt returns a primitive int that cannot carry NULL.
        final Integer _tmpDropOffCode;
        if (_cursor.isNull(_cursorIndexOfDropOffCode)) {
          _tmpDropOffCode = null;
        } else {
          _tmpDropOffCode = _cursor.getInt(_cursorIndexOfDropOffCode);
        }
        _item.setDropOffCode(_tmpDropOffCode);
        final String _tmpDropOffCountryCode;
        _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
        _item.setDropOffCountryCode(_tmpDropOffCountryCode);
        final String _tmpDropOffAirportCode;
        _tmpDropOffAirportCode = _cursor.getString(_cursorIndexOfDropOffAirportCode);
        _item.setDropOffAirportCode(_tmpDropOffAirportCode);
        final String _tmpDropOffLatitude;
        _tmpDropOffLatitude = _cursor.getString(_cursorIndexOfDropOffLatitude);
        _item.setDropOffLatitude(_tmpDropOffLatitude);
        final String _tmpDropOffLongitude;
        _tmpDropOffLongitude = _cursor.getString(_cursorIndexOfDropOffLongitude);
        _item.setDropOffLongitude(_tmpDropOffLongitude);
        final String _tmpDropOffCodeContext;
        _tmpDropOffCodeContext = _cursor.getString(_cursorIndexOfDropOffCodeContext);
        _item.setDropOffCodeContext(_tmpDropOffCodeContext);
        final long _tmpDropOffDateTime;
        _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
        _item.setDropOffDateTime(_tmpDropOffDateTime);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        _item.setPickupType(_tmpPickupType);
        final String _tmpPickupName;
        _tmpPickupName = _cursor.getString(_cursorIndexOfPickupName);
        _item.setPickupName(_tmpPickupName);
        final Integer _tmpPickupCode;
        if (_cursor.isNull(_cursorIndexOfPickupCode)) {
          _tmpPickupCode = null;
        } else {
          _tmpPickupCode = _cursor.getInt(_cursorIndexOfPickupCode);
        }
        _item.setPickupCode(_tmpPickupCode);
        final String _tmpPickupCountryCode;
        _tmpPickupCountryCode = _cursor.getString(_cursorIndexOfPickupCountryCode);
        _item.setPickupCountryCode(_tmpPickupCountryCode);
        final String _tmpPickupAirportCode;
        _tmpPickupAirportCode = _cursor.getString(_cursorIndexOfPickupAirportCode);
        _item.setPickupAirportCode(_tmpPickupAirportCode);
        final String _tmpPickupLatitude;
        _tmpPickupLatitude = _cursor.getString(_cursorIndexOfPickupLatitude);
        _item.setPickupLatitude(_tmpPickupLatitude);
        final String _tmpPickupLongitude;
        _tmpPickupLongitude = _cursor.getString(_cursorIndexOfPickupLongitude);
        _item.setPickupLongitude(_tmpPickupLongitude);
        final long _tmpPickupDateTime;
        _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
        _item.setPickupDateTime(_tmpPickupDateTime);
        final String _tmpPickUpCodeContext;
        _tmpPickUpCodeContext = _cursor.getString(_cursorIndexOfPickUpCodeContext);
        _item.setPickUpCodeContext(_tmpPickUpCodeContext);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit, including a throw from a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. On an empty table it succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeRecentSearch(final long createDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentSearch.acquire();
    int _argIndex = 1;
    // createDate is the only argument and is bound as a long, matching how the read side takes the
    // column with getLong.
    _stmt.bindLong(_argIndex, createDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRecentSearch.release(_stmt);
    }
  }
}
