/*
 * Implements RecentSearchesDao with Room for the recent_searches table, as blocking and suspend
 * writes plus an observable query. Inserts go through an insertion adapter that binds all twenty
 * RecentSearch fields and skips rows that hit a constraint. Deletes reuse three shared compiled
 * statements: acquire, bind, run in a transaction, then release in finally. The suspend methods
 * hand a Callable to CoroutinesRoom.execute, which runs it in a coroutine and resumes the caller
 * with Unit. recentSearches wraps the three-newest query in a Flow that reruns when
 * recent_searches changes; addRecentSearch is the only write that blocks the calling thread.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.RecentSearch;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and the code that binds a RecentSearch onto it; both add
   * methods share it.
   */
  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  /**
   * Each shared statement is compiled once and reused after release, so every acquire below is
   * matched by a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a key or uniqueness constraint is skipped without
        // error, and the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `recent_searches` (`createDate`,`dropOffType`,`dropOffName`,`dropOffCode`,`dropOffCountryCode`,`dropOffAirportCode`,`dropOffLatitude`,`dropOffLongitude`,`dropOffCodeContext`,`dropOffDateTime`,`pickupType`,`pickupName`,`pickupCode`,`pickupCountryCode`,`pickupAirportCode`,`pickupLatitude`,`pickupLongitude`,`pickupDateTime`,`pickUpCodeContext`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        // The three primitive long fields are bound directly. Every reference field is checked
        // first and bound as NULL when absent, because bindString needs a value and unboxing a
        // null Integer for bindLong would throw.
        stmt.bindLong(1, value.getCreateDate());
        if (value.getDropOffType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDropOffType());
        }
        if (value.getDropOffName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDropOffName());
        }
        if (value.getDropOffCode() == null) {
          stmt.bindNull(4);
        } else {
          // The Integer code is widened to long for bindLong; the read side narrows it back with
          // getInt.
          stmt.bindLong(4, value.getDropOffCode());
        }
        if (value.getDropOffCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDropOffCountryCode());
        }
        if (value.getDropOffAirportCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDropOffAirportCode());
        }
        if (value.getDropOffLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDropOffLatitude());
        }
        if (value.getDropOffLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffLongitude());
        }
        if (value.getDropOffCodeContext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDropOffCodeContext());
        }
        // Bound with no null check because the getter returns a primitive long, like createDate
        // and pickupDateTime.
        stmt.bindLong(10, value.getDropOffDateTime());
        if (value.getPickupType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPickupType());
        }
        if (value.getPickupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPickupName());
        }
        if (value.getPickupCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPickupCode());
        }
        if (value.getPickupCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPickupCountryCode());
        }
        if (value.getPickupAirportCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPickupAirportCode());
        }
        if (value.getPickupLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickupLatitude());
        }
        if (value.getPickupLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPickupLongitude());
        }
        stmt.bindLong(18, value.getPickupDateTime());
        if (value.getPickUpCodeContext() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPickUpCodeContext());
        }
        if (value.getAge() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAge());
        }
      }
    };
    // Matches on exact creation time. Every row with that createDate is deleted, and a value that
    // matches nothing deletes no rows.
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches where createDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less-than, so a row whose pickupDateTime equals the bound value survives.
        final String _query = "delete from recent_searches where pickupDateTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches";
        return _query;
      }
    };
  }

  @Override
  public void addRecentSearch(final RecentSearch recentSearch) {
    // Blocking insert on the calling thread. Room rejects it while a suspending transaction is
    // active, and the explicit transaction makes the write commit or roll back as one unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addSearch(final RecentSearch recentSearch,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable in Room's transaction context. The returned Object is either
    // the result or a suspension marker, as with any Kotlin suspend method called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Runs the same transaction and insert as addRecentSearch, but inside the coroutine, so
        // the caller suspends instead of blocking.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearch.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOutdatedSearches(final long now, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and bind happen inside call, so the shared statement is only touched by the code
        // running the Callable. The finally block returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedSearches.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, now);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOutdatedSearches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow recentSearches() {
    // At most three rows, ordered by largest createDate first.
    final String _sql = "select * from recent_searches order by createDate DESC limit 3";
    // Acquired once for the Flow's whole life and released only in finalize below, because every
    // emission reruns this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false makes each run a plain read with no transaction. The table-name array makes
    // Room rerun call and emit a fresh list whenever a write invalidates recent_searches.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_searches"}, new Callable<List<RecentSearch>>() {
      @Override
      public List<RecentSearch> call() throws Exception {
        // Each emission opens its own cursor and closes it in finally, while the query object
        // stays open for the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a missing column throws before
          // any row is read.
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
          // An empty table emits an empty list rather than no value; capacity is the row count, at
          // most three.
          final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearch _item;
            _item = new RecentSearch();
            final long _tmpCreateDate;
            // The three long fields are read as primitives with no null check.
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final String _tmpDropOffType;
            _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            _item.setDropOffType(_tmpDropOffType);
            final String _tmpDropOffName;
            _tmpDropOffName = _cursor.getString(_cursorIndexOfDropOffName);
            _item.setDropOffName(_tmpDropOffName);
            final Integer _tmpDropOffCode;
            // Nullable Integer columns are tested with isNull, because getInt returns a primitive
            // int that cannot carry NULL. The same check covers pickupCode and age below.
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
          _cursor.close();
        }
      }

      // Releases the pooled query when the garbage collector reclaims this Callable, which happens
      // only after the Flow is no longer referenced; the timing is up to the collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    // Deletes every row. An empty table makes this a no-op that still completes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran, so a failed delete leaves
          // the table as it was.
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeRecentSearch(final long createDate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentSearch.acquire();
        int _argIndex = 1;
        // createDate is the only placeholder. A value matching no row deletes nothing and still
        // completes normally.
        _stmt.bindLong(_argIndex, createDate);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement returns to its shared slot even when
          // the delete throws.
          __preparedStmtOfRemoveRecentSearch.release(_stmt);
        }
      }
    }, continuation);
  }
}
