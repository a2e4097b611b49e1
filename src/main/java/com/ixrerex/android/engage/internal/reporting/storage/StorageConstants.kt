/*
 * Holds the table name, column names and SQL text shared by the database helper and the storage
 * class. The column constants are interpolated into every statement, so renaming one changes the
 * create, select and insert text together.
 */
package com.ixrerex.android.engage.internal.reporting.storage

internal const val REPORTING_EVENT_TABLE = "reporting_events"

internal const val MESSAGEID = "messageID"

internal const val CORRELATIONID = "correlationID"

internal const val EXECUTIONID = "executionID"

internal const val CAMPAIGNID = "campaignID"

internal const val APPLICATIONID = "applicationID"

internal const val TENANTID = "tenantID"

internal const val EVENTCODE = "eventCode"

internal const val LOCALE = "locale"

internal const val SOURCE = "source"

internal const val ADDRESS = "address"

internal const val TIMESTAMP = "timestamp"

internal const val CHANNEL = "channel"

internal const val TRIGGER_TYPE = "trigger_type"

internal const val USER_UUID = "userUuid"

/**
 * Every column is NOT NULL. eventCode, channel and trigger_type hold enum ordinals as integers,
 * and timestamp is kept as text.
 */
internal const val CREATE_REPORTING_STATEMENT = """
  CREATE TABLE IF NOT EXISTS $REPORTING_EVENT_TABLE (
     $MESSAGEID TEXT NOT NULL, $CORRELATIONID TEXT NOT NULL, $EXECUTIONID TEXT NOT NULL,
     $CAMPAIGNID TEXT NOT NULL, $APPLICATIONID TEXT NOT NULL, $TENANTID TEXT NOT NULL,
     $EVENTCODE INTEGER NOT NULL , $LOCALE TEXT NOT NULL, $SOURCE TEXT NOT NULL,
     $ADDRESS TEXT NOT NULL, $TIMESTAMP TEXT NOT NULL, $CHANNEL INTEGER NOT NULL, $TRIGGER_TYPE INTEGER NOT NULL,
     $USER_UUID TEXT NOT NULL
 );"""

/**
 * Columns are named here and read back by name in mapRow, so this order need not match the insert.
 */
internal const val SELECT_ALL_EVENTS = """SELECT $MESSAGEID, $CORRELATIONID, $CAMPAIGNID, $EXECUTIONID,
  $APPLICATIONID, $TENANTID, $EVENTCODE, $LOCALE, $SOURCE, $ADDRESS, $TIMESTAMP,  $CHANNEL, $TRIGGER_TYPE, $USER_UUID  FROM
  $REPORTING_EVENT_TABLE"""

internal const val DELETE_ALL_EVENTS = "DELETE FROM $REPORTING_EVENT_TABLE"

/**
 * Run before recreating the table on any version change. IF EXISTS lets it succeed when the table
 * is absent.
 */
internal const val DROP_EVENTS_TABLE = "DROP TABLE IF EXISTS $REPORTING_EVENT_TABLE"

/**
 * The fourteen placeholders are bound by position in SQLiteStorage.addEvent, so adding a column
 * needs a placeholder and a bind call at the matching index.
 */
internal const val INSERT_REPORTING_EVENT = """
INSERT INTO $REPORTING_EVENT_TABLE($MESSAGEID, $CORRELATIONID, $EXECUTIONID, $CAMPAIGNID, $APPLICATIONID,
$TENANTID, $EVENTCODE, $LOCALE, $SOURCE, $ADDRESS, $TIMESTAMP, $CHANNEL, $TRIGGER_TYPE, $USER_UUID)
VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"""
