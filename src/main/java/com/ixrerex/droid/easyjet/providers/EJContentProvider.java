/*
 * Content provider that exposes the JsonCache and GuestBooking tables through content URIs under
 * its authority. A UriMatcher turns each URI into a table code, and each CRUD method switches on
 * that code to run the matching SQLite call. It then notifies content-resolver observers so that
 * cursors registered in query reload. The static getAllGuestBookings reads back through the
 * content resolver and converts the cursor with GuestBookingDao.
 */
package com.ixrerex.droid.easyjet.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ixrerex.droid.dao.GuestBookingDao;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;

import java.util.ArrayList;
import java.util.List;

public class EJContentProvider extends ContentProvider {

	private static final String AUTHORITY = "com.ixrerex.droid.easyjet.providers.EJContentProvider";
	private static final String JSON_CACHE_TABLE_NAME = "JsonCache";
	private static final String GUEST_BOOKING_TABLE_NAME = "GuestBooking";
	private static final Uri JSON_CACHE_URI = Uri.parse("content://" + AUTHORITY + "/" + JSON_CACHE_TABLE_NAME);
	private static final Uri GUEST_BOOKING_URI = Uri.parse("content://" + AUTHORITY + "/" + GUEST_BOOKING_TABLE_NAME);
	private static final int JSON_CACHES = 301;
	private static final int JSON_CACHE_ID = 302;
	private static final int GUEST_BOOKINGS = 201;
	private static final int GUEST_BOOKING_ID = 202;
	/**
	 * Only the two bare table paths are registered, so a URI with a row id appended matches
	 * neither and reaches the default branch, which throws IllegalArgumentException.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	private DatabaseHelper dbHelper;

	static {
		URI_MATCHER.addURI(AUTHORITY, JSON_CACHE_TABLE_NAME, JSON_CACHES);
		URI_MATCHER.addURI(AUTHORITY, GUEST_BOOKING_TABLE_NAME, GUEST_BOOKINGS);
	}

	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(getContext());
		return dbHelper != null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = 0;
		switch (URI_MATCHER.match(uri)) {
			case JSON_CACHES:
				count = db.delete(JSON_CACHE_TABLE_NAME, selection, args);
				break;
            case GUEST_BOOKINGS:
                count = db.delete(GUEST_BOOKING_TABLE_NAME, selection, args);
                break;
			default:
				throw new IllegalArgumentException(String.format("Unknown uri %s", uri));
		}
		// Observers of the URI are notified after every matched delete, even when no rows were
		// removed.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch (URI_MATCHER.match(uri)) {
			case JSON_CACHES:
				// JsonCache inserts return the new row URI but send no change notification; only
				// guest-booking inserts notify.
				ContentValues c = new ContentValues(values);
				long rowId = db.insert(JSON_CACHE_TABLE_NAME, null, c);
				if (rowId > 0) {
					return ContentUris.withAppendedId(JSON_CACHE_URI, rowId);
				}
				throw new SQLException(String.format("failed to insert row into %s", uri));
            case GUEST_BOOKINGS:
                // Notifies on the new row's URI. Observers registered on the table URI are reached
                // only if they registered for descendants.
                long guestBooking = db.insert(GUEST_BOOKING_TABLE_NAME, null, values);
                if(guestBooking > 0) {
                    Uri newUri = ContentUris.withAppendedId(GUEST_BOOKING_URI, guestBooking);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    return newUri;
                }
                throw new SQLException(String.format("failed to insert row into %s", uri));
			default:
				throw new IllegalArgumentException(String.format("Unknown uri %s", uri));
		}
	}

	private ContentValues cleanInput(ContentValues values) {
		ContentValues cleanValues = null;
		if (values != null) {
			cleanValues = new ContentValues(values);
		} else {
			cleanValues = new ContentValues();
		}
		return cleanValues;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor result = null;

		// Any unmatched URI throws before the cursor is used, so result is non-null when
		// setNotificationUri runs.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		switch (URI_MATCHER.match(uri)) {
			case JSON_CACHES:
				result = db.query(JSON_CACHE_TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
				break;
            case GUEST_BOOKINGS:
                result = db.query(GUEST_BOOKING_TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
			default:
				throw new IllegalArgumentException(String.format("Unknown uri %s", uri));
		}

		// Ties the cursor to the URI, so a later notifyChange on it, from delete, insert or
		// update, marks the cursor's data as changed.
		result.setNotificationUri(getContext().getContentResolver(), uri);
		return result;

	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		switch(URI_MATCHER.match(uri)) {
            case JSON_CACHES:
                // The selection string is not used as a WHERE clause; it is bound as the value of
                // the KEY column. For example, passing "abc" updates the row whose key is "abc".
                // Only JsonCache URIs are accepted here.
                int count = db.update(JSON_CACHE_TABLE_NAME, values, DatabaseHelper.JsonCache.KEY + " = ?", new String[] { selection });
                getContext().getContentResolver().notifyChange(uri, null);
                return count;
            default:
                throw new IllegalArgumentException(String.format("Unknown uri %s", uri));
		}

	}

    /*******************************************************
     *                    GUEST BOOKING                    *
     *******************************************************/
    public static List<TReservationWrapper> getAllGuestBookings(Context context) {
        // Goes through the content resolver rather than the database, so the query is routed by
        // URI_MATCHER to the GuestBooking table. An empty cursor leaves the list empty.
        Cursor guestBookingsCursor =
                context.getContentResolver().query(EJContentProvider.GUEST_BOOKING_URI, null, null, null, null);

        List<TReservationWrapper> guestBookingList = new ArrayList<TReservationWrapper>();

        if(guestBookingsCursor.getCount() > 0 && guestBookingsCursor !=null){
            guestBookingList= GuestBookingDao.fromCursor(guestBookingsCursor);
        }
        guestBookingsCursor.close();

        return guestBookingList;
    }


}
