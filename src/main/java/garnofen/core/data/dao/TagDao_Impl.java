/*
 * Stores Tag rows in the `tag` table through a RoomDatabase: add inserts one row, deleteAll
 * empties the table, and getAll reads every row back into Tag objects. add and deleteAll each run
 * in their own transaction, which is committed only if the statement finishes without throwing.
 * The insert adapter and the shared delete statement are built once in the constructor and reused
 * by every call.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.Tag;

import java.util.ArrayList;
import java.util.List;

public final class TagDao_Impl implements TagDao {
  /**
   * Database that all three methods run against; its transaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert SQL and binds one Tag's fields into it; used by add.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * Reusable DELETE statement, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a Tag whose values break a uniqueness constraint of the table be skipped
        // without an error, so add gives no sign that nothing was written.
        return "INSERT OR IGNORE INTO `tag` (`detail`,`sid`,`qid`,`id`,`tag`,`container`,`step`,`timestamp`,`cid`,`tagDbId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Placeholders are 1-based and follow the column order in the query, so detail is 1 and
        // tagDbId is 10; a null field is bound as SQL NULL.
        if (value.getDetail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDetail());
        }
        if (value.getSid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSid());
        }
        if (value.getQid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQid());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        if (value.getContainer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContainer());
        }
        if (value.getStep() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStep());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimestamp());
        }
        if (value.getCid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCid());
        }
        if (value.getTagDbId() == null) {
          stmt.bindNull(10);
        } else {
          // tagDbId is the only numeric column and is bound as a long; the other nine are strings.
          stmt.bindLong(10, value.getTagDbId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag";
        return _query;
      }
    };
  }

  @Override
  public void add(Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      // Without this mark, endTransaction in the finally block rolls the insert back, for example
      // when insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in the finally block,
    // so the next call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Tag> getAll() {
    final String _sql = "SELECT * FROM tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name and throws if the column is missing, so a renamed
      // column fails here and not with wrong data.
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfTagDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagDbId");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpSid;
        _tmpSid = _cursor.getString(_cursorIndexOfSid);
        final String _tmpQid;
        _tmpQid = _cursor.getString(_cursorIndexOfQid);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpContainer;
        _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
        final String _tmpStep;
        _tmpStep = _cursor.getString(_cursorIndexOfStep);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpCid;
        _tmpCid = _cursor.getString(_cursorIndexOfCid);
        final Tag _item;
        // The constructor takes the nine string columns; tagDbId is not a constructor argument and
        // is set afterwards through its setter.
        _item = new Tag(_tmpDetail,_tmpSid,_tmpQid,_tmpId,_tmpTag,_tmpContainer,_tmpStep,_tmpTimestamp,_tmpCid);
        final Long _tmpTagDbId;
        // getLong returns 0 for SQL NULL, so isNull is checked first to keep a missing id (null)
        // apart from an id of 0.
        if (_cursor.isNull(_cursorIndexOfTagDbId)) {
          _tmpTagDbId = null;
        } else {
          _tmpTagDbId = _cursor.getLong(_cursorIndexOfTagDbId);
        }
        _item.setTagDbId(_tmpTagDbId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws: the cursor is closed and the query object is released for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
