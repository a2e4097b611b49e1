/*
 * Reads and writes cached boarding passes directly in the local SQLite JsonCache table, bypassing
 * the content provider. Each bean is serialized into content values on write and rebuilt from the
 * json column with Gson on read. Rows whose JSON cannot be parsed are deleted while they are read.
 * Returned URIs use the provider's JsonCache URI with the SQLite row id appended.
 */
package com.ixrerex.droid.easyjet.providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BoardingPassProvider {

	public static final String AUTHORITY = "com.ixrerex.droid.easyjet.providers.BoardingPassProvider";
	private final DatabaseHelper dbHelper;

	public BoardingPassProvider(Context context) {
		dbHelper = new DatabaseHelper(context);
	}


	/**
	 * SQLiteDatabase.insert returns -1 on failure, such as a second row with the same primary key,
	 * so any non-positive id becomes an SQLException.
	 */
	public Uri insertNewBoardingPass(BoardingPassBean bp) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		ContentValues contentVal = new ContentValues(BoardingPassBean.getBeanAsContentValuesForJsonCache(bp));

		long rowId = db.insert(DatabaseHelper.JsonCache.NAME, null, contentVal);

		if (rowId > 0) {
			return ContentUris.withAppendedId(DatabaseHelper.JSON_CACHE_URI, rowId);
		}

		throw new SQLException(String.format("failed to insert row into %s", DatabaseHelper.JSON_CACHE_URI));
	}

	/**
	 * Updates by primary key, falling back to the old primary key when no row holds the current
	 * one, so a pass whose key changed overwrites its earlier row. Returns the number of rows
	 * changed and throws when that number is zero.
	 */
	public long updateExistingBoardingPass(BoardingPassBean bp) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		ContentValues contentVal = new ContentValues(BoardingPassBean.getBeanAsContentValuesForJsonCache(bp));

		long rowId = 0;
		
		String[] androidkey = new String[1];
		androidkey[0] = bp.getPrimaryKey();
		
		if(!isBoardingPassExisting(bp.getPrimaryKey()))
		{
			androidkey[0] = bp.getOldPrimaryKey();
		}
		
		rowId = db.update(DatabaseHelper.JsonCache.NAME, contentVal, DatabaseHelper.JsonCache.KEY + " = ?", androidkey);
	
		if (rowId > 0) {
			return rowId;
		}

		throw new SQLException(String.format("failed to insert row into %s", DatabaseHelper.JSON_CACHE_URI));
		
	}

	/**
	 * KEY is the table's primary key, so at most one row matches and the first parsed bean is
	 * returned, or null when none matches or its JSON failed to parse.
	 */
	private BoardingPassBean getBoardingPassFromJsonCacheByKey(String[] androidKey) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String[] allCols = null; // Get all columns
		String selClause = DatabaseHelper.JsonCache.KEY + " = ?";

		Cursor c = db.query(DatabaseHelper.JsonCache.NAME, allCols, selClause, androidKey, null, null, null);
		List<BoardingPassBean> bpBeans = parseBoardingPassFromCursor(c);

		return bpBeans.size() > 0 ? bpBeans.get(0) : null;

	}

	public List<BoardingPassBean> getBoardingPassFromJsonCacheByPnr(String[] pnr) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String[] allCols = null; // Get all columns
		String selClause = DatabaseHelper.JsonCache.PNR + " = ?";

		Cursor c = db.query(DatabaseHelper.JsonCache.NAME, allCols, selClause, pnr, null, null, null);
		List<BoardingPassBean> bpBeans = parseBoardingPassFromCursor(c);

		return bpBeans;

	}
	
	/**
	 * Returns list of all boarding passes with the expiration date still in the future.
	 */
	public List<BoardingPassBean> getAllBoardingPassesWhereNotExpired() {
	    SQLiteDatabase db = dbHelper.getWritableDatabase();

	    List<BoardingPassBean> result = new ArrayList<BoardingPassBean>();

	    // The expiry column holds yyyyMMdd text. The unquoted number is compared as text against
	    // that column, and fixed-width dates sort chronologically as text, so a pass expiring
	    // today is still returned.
	    String date = TUtils.formatDate(TUtils.toDate(Calendar.getInstance()), "yyyyMMdd");

	    try {
	        String sql = "SELECT * FROM " + DatabaseHelper.JsonCache.NAME + " WHERE " + DatabaseHelper.JsonCache.EXPIRY_DATE + " >= " + date;
	        Cursor cur = db.rawQuery(sql, null);
	        result = parseBoardingPassFromCursor(cur);
	        cur.close();

	    } catch (SQLiteException e) {
	        // table does not exist
	        db.execSQL(DatabaseHelper.JsonCache.CREATE_TABLE);
	    }
	    return result;
	}
	
	public void deleteBoardingPasses(String[] androidkey) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Runs one delete per key; a key with no row simply deletes nothing.
		for ( String key : androidkey) {
			String[] androidKey = new String[1];
			androidKey[0] = key;
			db.delete(DatabaseHelper.JsonCache.NAME, DatabaseHelper.JsonCache.KEY + " = ?", androidKey);
		}
	}


	private List<BoardingPassBean> parseBoardingPassFromCursor(Cursor c) {
		List<BoardingPassBean> result = new ArrayList<BoardingPassBean>();
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					// A row that throws JsonSyntaxException is deleted by its key and skipped. A
					// null bean, for example from a null json column, is also skipped. The cursor
					// is closed before returning.
					Gson gson = new Gson();
					String json  = c.getString(c.getColumnIndex(DatabaseHelper.JsonCache.JSON));
					String key = c.getString(c.getColumnIndex(DatabaseHelper.JsonCache.KEY));
					BoardingPassBean bean = null;
					try {
						bean = gson.fromJson(json, BoardingPassBean.class);
					} catch (JsonSyntaxException e) {
						// Delete the boarding pass json in cache if it incorrectly formatted
						deleteBoardingPasses(new String[]{key});
					}
					if(bean != null) {
						result.add(bean);
					}
				} while (c.moveToNext());
			}
		}
		c.close();
		return result;
	}


	/**
	 * Despite the parameter name, the value is matched against the KEY column, not the PNR column.
	 */
	public boolean isBoardingPassExisting(String pnr) {
		String[] androidKey = {pnr};
		BoardingPassBean bp = getBoardingPassFromJsonCacheByKey(androidKey);
		if (bp != null) {
			return true;
		}
		return false;
	}

}
