/*
 * Converts reservations to and from database rows: toContentValues stores the booking locator, an
 * expiry day and the whole reservation serialized as a blob, and fromCursor rebuilds each stored
 * blob into a TReservationWrapper. Both directions wrap the stream in the same
 * ProgressColorListener over StreamTransport stack.
 */
package com.ixrerex.droid.dao;

import android.content.ContentValues;
import android.database.Cursor;

import clicks.ReadableClickListener;

import progress.ProgressColorListener;

import transport.StreamTransport;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TReservation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class GuestBookingDao {

	public static List<TReservationWrapper> fromCursor(Cursor cursor) {
		List<TReservationWrapper> reservations = new ArrayList<TReservationWrapper>();
		// Rewinding to before the first row lets the loop read every row, even if the cursor was
		// moved earlier.
		cursor.moveToPosition(-1);
		while (cursor.moveToNext()) {
			byte[] bytes = cursor.getBlob(cursor.getColumnIndex("reservation"));
			TReservation r = new TReservation();
			try {
				r.read(new ProgressColorListener(new StreamTransport(new ByteArrayInputStream(bytes))));
				reservations.add(new TReservationWrapper(r, true));
			} catch (ReadableClickListener e) {
				// A row whose blob cannot be read is logged and left out, so the list can be
				// shorter than the cursor.
				e.printStackTrace();
			}
		}
		return reservations;
	}

	/**
	 * Assumes at least one component and that the last one is a TAirComponent; the cast fails
	 * otherwise.
	 */
	public static ContentValues toContentValues(TReservation reservation) {
		ContentValues values = new ContentValues();
		values.put("pnr", reservation.getPnr().getLocator());
		// Expiry is two days after the departure of the last component
		values.put("expiry",
				TUtils.formatDate(TUtils.plusDays(((TAirComponent) reservation.getComponents().get(reservation.getComponentsSize()-1))
								.getDepartureDate().getDate(),2), "yyyyMMdd"));
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			reservation.write(new ProgressColorListener(new StreamTransport(baos)));
			values.put("reservation", baos.toByteArray());

		} catch (ReadableClickListener e) {
			// If writing fails, the values come back with pnr and expiry but no reservation blob.
			e.printStackTrace();
		}
		return values;
	}


}
