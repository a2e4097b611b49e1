/*
 * Writes, lists and clears guest bookings directly in the local GuestBooking table.
 * GuestBookingDao converts reservations to content values and turns cursors back into reservation
 * wrappers.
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

import com.ixrerex.droid.dao.GuestBookingDao;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.m2plane.api.TReservation;

import java.util.ArrayList;
import java.util.List;

public class GuestBookingProvider {

    public static final String AUTHORITY = "com.ixrerex.droid.easyjet.providers.BoardingPassProvider";
    private final DatabaseHelper dbHelper;

    public GuestBookingProvider(Context context){
        dbHelper = new DatabaseHelper(context);
    }

    public Uri insertNewGuestBooking(TReservation reservation) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues contentVal = GuestBookingDao.toContentValues(reservation);

        // PNR is the table's primary key, so storing the same PNR twice makes insert return -1,
        // which is thrown as an SQLException.
        long rowId = db.insert(DatabaseHelper.GuestBooking.NAME, null, contentVal);

        if (rowId > 0) {
            return ContentUris.withAppendedId(DatabaseHelper.GUEST_BOOKING_URI, rowId);
        }

        throw new SQLException(String.format("failed to insert row into %s", DatabaseHelper.GUEST_BOOKING_URI));
    }

    public List<TReservationWrapper> getAllGuestBookings() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        List<TReservationWrapper> result = new ArrayList<TReservationWrapper>();

        try {

            String sql = "SELECT * FROM " + DatabaseHelper.GuestBooking.NAME;
            Cursor cur = db.rawQuery(sql, null);
            // An empty table leaves result as the empty list. When the table is missing, it is
            // created in the catch block and the empty list is returned.
            if(cur.getCount() > 0 && cur!=null){
                result = GuestBookingDao.fromCursor(cur);
            }
            cur.close();

        } catch (SQLiteException e) {
            // table does not exist
            db.execSQL(DatabaseHelper.GuestBooking.CREATE_TABLE);
        }
        return result;
    }

    public void deleteAllGuestBookings(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String whereClause = DatabaseHelper.GuestBooking.NAME;
        // Passing a null WHERE clause deletes every row in the table.
        db.delete(whereClause, null, null);
    }

}
