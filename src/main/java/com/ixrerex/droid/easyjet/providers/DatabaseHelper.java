/*
 * Opens the local SQLite database and declares the table schemas and content URIs that both the
 * direct-access providers and EJContentProvider use. On first creation it runs the entity
 * manager's statements for the bean classes and then creates JsonCache and GuestBooking. Changing
 * VERSION makes SQLiteOpenHelper call onUpgrade on existing installs.
 */
package com.ixrerex.droid.easyjet.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.ixrerex.droid.common.dao.EntityManager;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;

import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "easyjet";
    private static final int VERSION = 25;
    private static final Class<?>[] beans = { BoardingPassBean.class };
    /**
     * Must match EJContentProvider's authority, or the URIs built here would not resolve to that
     * provider.
     */
    private static final String AUTHORITY = "com.ixrerex.droid.easyjet.providers.EJContentProvider";

    public static final String JSON_CACHE_TABLE_NAME = "JsonCache";
    public static final String GUEST_BOOKING_TABLE_NAME = "GuestBooking";
    public static final Uri JSON_CACHE_URI = Uri.parse("content://" + AUTHORITY + "/" + JSON_CACHE_TABLE_NAME);
    public static final Uri GUEST_BOOKING_URI = Uri.parse("content://" + AUTHORITY + "/" + GUEST_BOOKING_TABLE_NAME);

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final List<String> statements = EntityManager.getSqlCreateTableStatements(beans);
        for (String s : statements) {
            db.execSQL(s);
        }
        db.execSQL(JsonCache.CREATE_TABLE);
        db.execSQL(GuestBooking.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(JsonCache.DROP_TABLE);
        db.execSQL(JsonCache.CREATE_TABLE);
        db.execSQL(GuestBooking.DROP_TABLE);
        db.execSQL(GuestBooking.CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS BoardingPass;");
    }

    public static class JsonCache {

        public static final String NAME = JSON_CACHE_TABLE_NAME;
        public static final String KEY = "key";
        public static final String JSON = "json";
        public static final String EXPIRY_DATE = "expiry";
        public static final String PNR = "pnr";

        public static final String ALL_COLS =   KEY + ", " + PNR + ", " + EXPIRY_DATE + ", " + JSON;

        /**
         * KEY is a TEXT primary key, so inserting a duplicate key fails. The expiry column is TEXT
         * and is compared as yyyyMMdd text elsewhere.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + NAME + " (" + KEY + " TEXT PRIMARY KEY, " +
                PNR + " TEXT,"    +
                EXPIRY_DATE + " TEXT," +
                JSON + " BLOB);";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + NAME + ";";

    }

    public static class GuestBooking {

        public static final String NAME = GUEST_BOOKING_TABLE_NAME;
        public static final String PNR = "pnr";
        public static final String RESERVATION = "reservation";
        public static final String EXPIRY_DATE = "expiry";
        public static final String JSON = "json";

        /**
         * The PNR is the primary key, so only one booking can be stored per PNR; the reservation
         * itself goes into a BLOB column.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + NAME + " (" + PNR + " TEXT PRIMARY KEY, " +
                EXPIRY_DATE + " TEXT," +
                RESERVATION + " BLOB);";
        public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + NAME + ";";

    }


}
