/*
 * Room DAO for voucher_offer rows. It inserts with replace on the id, deletes by id, deletes every
 * row for an account type, and looks up a voucher by id and place. Enum and Date fields move to
 * and from TEXT and INTEGER columns through Converters. Each write runs in its own transaction on
 * the shared database. The statements are defined once in the constructor and reused. findVoucher
 * returns a list with at most one element, which is empty when nothing matches.
 */
package com.ixrerex.droid.easyjet.data.local.database.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class VoucherDao_Impl implements VoucherDao {
  /**
   * Turns AccountType, CodeType and Date into column values and back; its methods decide what null
   * maps to.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoucherOffer> __insertionAdapterOfVoucherOffer;

  private final EntityDeletionOrUpdateAdapter<VoucherOffer> __deletionAdapterOfVoucherOffer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVouchersForUser;

  public VoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a voucher whose id already exists overwrites the whole stored row instead
    // of failing.
    this.__insertionAdapterOfVoucherOffer = new EntityInsertionAdapter<VoucherOffer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `voucher_offer`(`voucher_id`,`account_type`,`place_id`,`code_type`,`code_value`,`created_at`,`valid_until`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherOffer value) {
        // Placeholders are 1-based and follow the query's column list, from 1 for voucher_id to 7
        // for valid_until.
        stmt.bindLong(1, value.getId());
        final String _tmp = __converters.fromAccountType(value.getAccountType());
        // A null is bound as SQL NULL. These columns are NOT NULL with no default, so such a row
        // is rejected with a constraint error.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPlaceId());
        final String _tmp_1 = __converters.fromCodeType(value.getCodeType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getCodeValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeValue());
        }
        // Dates are stored as INTEGER values from dateToTimestamp, and findVoucher reads them back
        // with fromTimestamp.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getValidUntil());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
      }
    };
    // Deletion matches on the primary key alone. The object's other fields are ignored, and an id
    // with no row deletes nothing.
    this.__deletionAdapterOfVoucherOffer = new EntityDeletionOrUpdateAdapter<VoucherOffer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `voucher_offer` WHERE `voucher_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherOffer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The DELETE is compiled once and lent out. Every acquire must be paired with a release, which
    // the finally block in deleteVouchersForUser does.
    this.__preparedStmtOfDeleteVouchersForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voucher_offer where account_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(VoucherOffer voucherOffer) {
    // The transaction makes the insert atomic. If the insert throws, endTransaction runs without
    // setTransactionSuccessful and rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherOffer.insert(voucherOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VoucherOffer voucherOffer) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoucherOffer.handle(voucherOffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVouchersForUser(AccountType accountType) {
    // Acquired before the transaction and released after it ends, even on failure, so the next
    // call can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVouchersForUser.acquire();
    __db.beginTransaction();
    try {
      // Converted the same way as on insert, so the WHERE compares the same strings; all rows
      // stored with that type's string are removed.
      final String _tmp = __converters.fromAccountType(accountType);
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVouchersForUser.release(_stmt);
    }
  }

  @Override
  public List<VoucherOffer> findVoucher(int placeId, int voucherId) {
    // LIMIT 1 caps the result at one row. voucher_id is the primary key, so place_id only filters,
    // and a voucher stored for another place gives an empty list.
    final String _sql = "SELECT * FROM voucher_offer WHERE voucher_id = ? AND place_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in the SQL's order, voucher_id first and then place_id, which is the
    // reverse of the method's arguments.
    _statement.bindLong(_argIndex, voucherId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("voucher_id");
      final int _cursorIndexOfAccountType = _cursor.getColumnIndexOrThrow("account_type");
      final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("place_id");
      final int _cursorIndexOfCodeType = _cursor.getColumnIndexOrThrow("code_type");
      final int _cursorIndexOfCodeValue = _cursor.getColumnIndexOrThrow("code_value");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfValidUntil = _cursor.getColumnIndexOrThrow("valid_until");
      final List<VoucherOffer> _result = new ArrayList<VoucherOffer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final AccountType _tmpAccountType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAccountType);
        _tmpAccountType = __converters.toAccountType(_tmp);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final CodeType _tmpCodeType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCodeType);
        _tmpCodeType = __converters.toCodeType(_tmp_1);
        final String _tmpCodeValue;
        _tmpCodeValue = _cursor.getString(_cursorIndexOfCodeValue);
        final Date _tmpCreatedAt;
        final Long _tmp_2;
        // getLong cannot report NULL, so the column is checked first and a null is passed to the
        // converter.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
        final Date _tmpValidUntil;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfValidUntil);
        }
        _tmpValidUntil = __converters.fromTimestamp(_tmp_3);
        _result.add(new VoucherOffer(_tmpId,_tmpAccountType,_tmpPlaceId,_tmpCodeType,_tmpCodeValue,_tmpCreatedAt,_tmpValidUntil));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
