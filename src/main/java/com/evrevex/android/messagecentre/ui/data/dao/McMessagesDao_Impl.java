/*
 * Stores McMessage objects in the SQLite table messages through Room and implements McMessagesDao.
 * The constructor builds two statement adapters and two shared delete statements once, and each
 * write method runs one of them inside its own transaction. Each read runs SELECT *, then maps
 * every cursor row back into a new McMessage. A single McConverters instance turns status, dates
 * and the metadata map into strings when writing and back when reading, so the write and read
 * paths must use matching converter pairs. getAllMessages returns a Flowable that queries again
 * whenever the messages table changes; the other reads run synchronously on the caller's thread.
 */
package com.evrevex.android.messagecentre.ui.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrevex.android.messagecentre.ui.data.converters.McConverters;
import com.evrevex.android.messagecentre.ui.data.domain.McMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

import org.joda.time.DateTime;

public final class McMessagesDao_Impl implements McMessagesDao {
    /**
     * Database handle used by every method for transactions and queries. The adapters and shared
     * statements below are tied to it at construction.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the insert statement for insertMessages. Its bind method fills the twelve
     * placeholders in the same order as the column list in createQuery.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMcMessage;

    /**
     * One converter instance serves both the bind methods and the cursor-mapping code. Every value
     * written through messageStatusToString, dateTimeToString or mapToJson is read back through
     * the matching FromString or FromJson method.
     */
    private final McConverters __mcConverters = new McConverters();

    /**
     * Builds and binds the UPDATE statement used by updateMessages. It binds thirteen values: the
     * twelve columns, then the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMcMessage;

    /**
     * Shared, reusable DELETE with no arguments. Each use must acquire it and then release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared DELETE filtered by one bound message_id. Like the statement above, it is acquired and
     * released on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

    /**
     * Creates the adapters and statements that all the write methods use. It only defines them
     * here; nothing runs against the database until a method is called.
     */
    public McMessagesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMcMessage = new EntityInsertionAdapter<McMessage>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary-key constraint and insert the new one, instead of failing. Re-inserting
                // a message whose message_id is already stored therefore overwrites that row. The
                // placeholder order here is the contract the bind method below follows.
                return "INSERT OR REPLACE INTO `messages`(`message_id`,`user_uuid`,`application_id`,`status`,`text`,`created_date`,`updated_date`,`subtitle`,`title`,`image_url`,`image_name`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, McMessage value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getUserUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserUuid());
                }
                if (value.getApplicationId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApplicationId());
                }
                final String _tmp;
                // The status enum is stored as the converter's string form. If the converter
                // returns null, the column gets NULL, and the 'UNREAD' filter in
                // getUnreadMessagesAfterDate will not match that row.
                _tmp = __mcConverters.messageStatusToString(value.getMessageStatus());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                final String _tmp_1;
                // Both dates are stored as the text produced by dateTimeToString. Later sorting
                // and the > comparison on created_date work on this text, not on a numeric
                // timestamp.
                _tmp_1 = __mcConverters.dateTimeToString(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __mcConverters.dateTimeToString(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubtitle());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImageUrl());
                }
                if (value.getImageName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImageName());
                }
                final String _tmp_3;
                // The metadata map is stored as a JSON string in one column, and mapFromJson
                // rebuilds it on read.
                _tmp_3 = __mcConverters.mapToJson(value.getMetadata());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
            }
        };
        this.__updateAdapterOfMcMessage = new EntityDeletionOrUpdateAdapter<McMessage>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE applies to constraint conflicts caused by the new values, so if the
                // SET changes message_id to the id of another row, that other row is removed.
                // Because the WHERE clause uses the same id that SET writes, the key never changes
                // here.
                return "UPDATE OR REPLACE `messages` SET `message_id` = ?,`user_uuid` = ?,`application_id` = ?,`status` = ?,`text` = ?,`created_date` = ?,`updated_date` = ?,`subtitle` = ?,`title` = ?,`image_url` = ?,`image_name` = ?,`metadata` = ? WHERE `message_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, McMessage value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getUserUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserUuid());
                }
                if (value.getApplicationId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApplicationId());
                }
                final String _tmp;
                _tmp = __mcConverters.messageStatusToString(value.getMessageStatus());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                final String _tmp_1;
                _tmp_1 = __mcConverters.dateTimeToString(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __mcConverters.dateTimeToString(value.getUpdatedAt());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubtitle());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImageUrl());
                }
                if (value.getImageName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImageName());
                }
                final String _tmp_3;
                _tmp_3 = __mcConverters.mapToJson(value.getMetadata());
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_3);
                }
                // Placeholder 13 is the WHERE message_id value. A message with a null id binds
                // NULL here, and message_id = NULL matches no row, so that message updates nothing
                // and adds 0 to the count.
                if (value.getId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row in the table. The row count that executeUpdateDelete returns
                // becomes the return value of deleteAll.
                final String _query = "DELETE FROM messages";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With a NULL argument, == NULL is never true in SQL, so nothing is deleted.
                final String _query = "DELETE FROM messages WHERE message_id == ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all the messages in one transaction and returns one row id for each input, in the
     * same order. If any bind or insert throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back the whole batch, so no messages from this call are stored.
     */
    @Override
    public long[] insertMessages(final McMessage... messages) {
        __db.beginTransaction();
        try {
            // insertAndReturnIdsArray runs the insert statement once for each message. Example:
            // inserting three messages returns an array of length 3. An empty varargs call returns
            // an empty array and writes nothing.
            long[] _result = __insertionAdapterOfMcMessage.insertAndReturnIdsArray(messages);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // This runs on both success and failure. Without setTransactionSuccessful it commits
            // nothing, so a partial batch never persists.
            __db.endTransaction();
        }
    }

    /**
     * Updates all the messages in one transaction and returns how many rows changed in total. A
     * message whose id is not stored changes nothing, so the total can be less than the number
     * passed in.
     */
    @Override
    public int updateMessages(final McMessage... messages) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the UPDATE for each message and adds up the rows each one
            // affected. Example: two messages with stored ids and one unknown id give 1 + 1 + 0 =
            // 2.
            _total +=__updateAdapterOfMcMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        // The statement is acquired before the transaction starts and released only after the
        // transaction ends. This ordering keeps the shared statement owned by this call for the
        // whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed. On an empty table this is 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement must be released even when the delete throws; otherwise later calls
            // could not reuse it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes at most the rows whose message_id equals id and returns how many were removed: 0
     * when no row matches or when id is null.
     */
    @Override
    public int deleteMessage(String id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // Index 1 is the only placeholder. A null id is bound as NULL instead of passing null
            // to bindString.
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMessage.release(_stmt);
        }
    }

    /**
     * Reads every message, newest created_date first, on the caller's thread. Because created_date
     * holds converter text, the order is the text order of those strings. An empty table gives an
     * empty list, never null.
     */
    @Override
    public List<McMessage> getAllInboxMessages() {
        final String _sql = "SELECT * FROM messages ORDER BY created_date DESC";
        // The second argument is the number of bind arguments, which is 0 because the SQL has no
        // placeholders. The query object comes from Room's pool and is returned in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws if a column is missing from the result, so renaming a
            // column in the table without updating these names fails here.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("message_id");
            final int _cursorIndexOfUserUuid = _cursor.getColumnIndexOrThrow("user_uuid");
            final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
            final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_date");
            final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            // getCount only sizes the list ahead of time; rows are still added one at a time in
            // the loop.
            final List<McMessage> _result = new ArrayList<McMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final McMessage _item;
                _item = new McMessage();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserUuid;
                _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                _item.setUserUuid(_tmpUserUuid);
                final String _tmpApplicationId;
                _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                _item.setApplicationId(_tmpApplicationId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfMessageStatus);
                // A stored NULL status reaches the converter as a null string, so how null is
                // handled is up to messageStatusFromString.
                _item.setMessageStatus(__mcConverters.messageStatusFromString(_tmp));
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final DateTime _tmpCreatedAt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = __mcConverters.dateTimeFromString(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final DateTime _tmpUpdatedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = __mcConverters.dateTimeFromString(_tmp_2);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _item.setSubtitle(_tmpSubtitle);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _item.setImageName(_tmpImageName);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
                // The JSON text is turned back into a map by mapFromJson, the reverse of mapToJson
                // in the bind methods.
                _item.setMetadata(__mcConverters.mapFromJson(_tmp_3));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query happens on every path,
            // including a thrown converter exception, so neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Flowable that runs the query when subscribed and runs it again whenever Room
     * reports a change to the messages table. Each emission is a complete new list ordered by
     * message_id text, descending.
     */
    @Override
    public Flowable<List<McMessage>> getAllMessages() {
        final String _sql = "SELECT * FROM messages ORDER BY message_id DESC";
        // Unlike the synchronous reads, this query object is acquired once and reused by every
        // re-run of the callable. That is why it is not released after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells Room which table's changes should trigger a new query. A
        // query that reads more tables would need them listed here as well.
        return RxRoom.createFlowable(__db, new String[]{"messages"}, new Callable<List<McMessage>>() {
            @Override
            public List<McMessage> call() throws Exception {
                // A new cursor is opened on each run and closed in the finally block below. The
                // shared _statement stays open between runs.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("message_id");
                    final int _cursorIndexOfUserUuid = _cursor.getColumnIndexOrThrow("user_uuid");
                    final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
                    final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("status");
                    final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_date");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_date");
                    final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
                    final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
                    final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
                    final List<McMessage> _result = new ArrayList<McMessage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final McMessage _item;
                        _item = new McMessage();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpUserUuid;
                        _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        _item.setUserUuid(_tmpUserUuid);
                        final String _tmpApplicationId;
                        _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                        _item.setApplicationId(_tmpApplicationId);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfMessageStatus);
                        _item.setMessageStatus(__mcConverters.messageStatusFromString(_tmp));
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        _item.setText(_tmpText);
                        final DateTime _tmpCreatedAt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = __mcConverters.dateTimeFromString(_tmp_1);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final DateTime _tmpUpdatedAt;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _tmpUpdatedAt = __mcConverters.dateTimeFromString(_tmp_2);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpSubtitle;
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        _item.setSubtitle(_tmpSubtitle);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpImageName;
                        _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                        _item.setImageName(_tmpImageName);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
                        _item.setMetadata(__mcConverters.mapFromJson(_tmp_3));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. Releasing the statement after the first run
                    // would break later runs.
                    _cursor.close();
                }
            }

            // The pooled query is returned when the callable is garbage-collected, after no
            // subscription can run it again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the messages created after date whose stored status text is exactly UNREAD, ordered
     * by message_id text, descending. A date that converts to null binds NULL, and created_date >
     * NULL is never true, so the result is an empty list.
     */
    @Override
    public List<McMessage> getUnreadMessagesAfterDate(DateTime date) {
        // The > comparison is on the text stored by dateTimeToString, and the bound argument is
        // converted the same way. The literal 'UNREAD' must equal what messageStatusToString
        // writes for that status, or no row matches.
        final String _sql = "SELECT * FROM messages WHERE created_date > ? AND  status == 'UNREAD' ORDER BY message_id DESC";
        // One bind argument is declared for the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        // The date goes through the same converter used when writing rows, so both sides of the
        // comparison have the same string form.
        _tmp = __mcConverters.dateTimeToString(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("message_id");
            final int _cursorIndexOfUserUuid = _cursor.getColumnIndexOrThrow("user_uuid");
            final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
            final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_date");
            final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            final List<McMessage> _result = new ArrayList<McMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final McMessage _item;
                _item = new McMessage();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserUuid;
                _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                _item.setUserUuid(_tmpUserUuid);
                final String _tmpApplicationId;
                _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                _item.setApplicationId(_tmpApplicationId);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMessageStatus);
                _item.setMessageStatus(__mcConverters.messageStatusFromString(_tmp_1));
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final DateTime _tmpCreatedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = __mcConverters.dateTimeFromString(_tmp_2);
                _item.setCreatedAt(_tmpCreatedAt);
                final DateTime _tmpUpdatedAt;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = __mcConverters.dateTimeFromString(_tmp_3);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _item.setSubtitle(_tmpSubtitle);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _item.setImageName(_tmpImageName);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
                _item.setMetadata(__mcConverters.mapFromJson(_tmp_4));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row with the greatest message_id in text order, or null when the table is empty.
     * It does not select by creation date.
     */
    @Override
    public McMessage lastMessage() {
        // LIMIT 1 makes the cursor hold at most one row, so moveToFirst is the only move needed.
        final String _sql = "SELECT * FROM messages ORDER BY message_id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("message_id");
            final int _cursorIndexOfUserUuid = _cursor.getColumnIndexOrThrow("user_uuid");
            final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
            final int _cursorIndexOfMessageStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_date");
            final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_date");
            final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
            final int _cursorIndexOfMetadata = _cursor.getColumnIndexOrThrow("metadata");
            final McMessage _result;
            // moveToFirst returns false when there are no rows, and that case gives null instead
            // of throwing.
            if(_cursor.moveToFirst()) {
                _result = new McMessage();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUserUuid;
                _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                _result.setUserUuid(_tmpUserUuid);
                final String _tmpApplicationId;
                _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                _result.setApplicationId(_tmpApplicationId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfMessageStatus);
                _result.setMessageStatus(__mcConverters.messageStatusFromString(_tmp));
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final DateTime _tmpCreatedAt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = __mcConverters.dateTimeFromString(_tmp_1);
                _result.setCreatedAt(_tmpCreatedAt);
                final DateTime _tmpUpdatedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = __mcConverters.dateTimeFromString(_tmp_2);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpSubtitle;
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                _result.setSubtitle(_tmpSubtitle);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _result.setImageName(_tmpImageName);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfMetadata);
                _result.setMetadata(__mcConverters.mapFromJson(_tmp_3));
            } else {
                // Callers must handle this null when the messages table is empty.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
