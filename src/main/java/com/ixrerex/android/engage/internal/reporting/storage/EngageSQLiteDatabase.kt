/*
 * Opens the reporting database file and creates the events table on first use. Any change of
 * schema version, up or down, drops the table and recreates it empty.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EngageSQLiteDatabase(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {

        /**
         * Raising or lowering this number makes onUpgrade or onDowngrade run, which discards every
         * stored event.
         */
        private const val DB_VERSION = 5

        private const val DB_NAME = "engage2.db"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_REPORTING_STATEMENT)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_EVENTS_TABLE)
        onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_EVENTS_TABLE)
        onCreate(db)
    }
}
