/*
 * Persists reporting events in the SQLite table through one writable database handle that opens on
 * first use. The insert and delete statements are compiled once against that handle and reused.
 * Writes bind each event field by position into the insert statement, storing enum fields as
 * ordinal numbers. Reads select every row and map each one back to an event, turning those numbers
 * back into enum values. The compiled insert is an instance field, so every event rebinds all
 * fourteen parameters before executing.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.ixrerex.android.engage.internal.ext.bindDateTime
import com.ixrerex.android.engage.internal.ext.getDateTime
import com.ixrerex.android.engage.internal.ext.getString
import com.ixrerex.android.engage.internal.ext.iterator
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.TriggerType

/**
 *  A class responsible for persisting reporting events
 */
internal class SQLiteStorage(private val engageDatabase: EngageSQLiteDatabase) : ReportingStorage {

    /**
     * Opening is lazy, so the first call of any method may create or migrate the database file
     * through EngageSQLiteDatabase.
     */
    private val database: SQLiteDatabase by lazy { engageDatabase.writableDatabase }

    /**
     * Compiled once and rebound per event. Positions 1 to 14 follow the column order of
     * INSERT_REPORTING_EVENT, where executionID comes before campaignID, unlike the select.
     */
    private val insertEventsStatement by lazy {
        database.compileStatement(INSERT_REPORTING_EVENT)
    }

    private val deleteEventsStatement by lazy {
        database.compileStatement(DELETE_ALL_EVENTS)
    }

    /**
     * Inserts one row per event in list order, and nothing here wraps the loop in a transaction,
     * so a failure partway leaves earlier rows stored. An empty list writes nothing.
     */
    override fun addEvent(events: List<ReportingEvent>) {
        events.forEach { event ->
            insertEventsStatement.bindString(1, event.messageID())
            insertEventsStatement.bindString(2, event.correlationID())
            insertEventsStatement.bindString(3, event.executionID())
            insertEventsStatement.bindString(4, event.campaignID())
            insertEventsStatement.bindString(5, event.applicationID())
            insertEventsStatement.bindString(6, event.tenantID())
            // Enums are stored as ordinals, e.g. a third constant is stored as 2. Reordering or
            // inserting constants in ReportingEventCode, ChannelType or TriggerType changes the
            // meaning of rows already stored.
            insertEventsStatement.bindLong(7, event.eventCode().ordinal.toLong())
            insertEventsStatement.bindString(8, event.locale())
            insertEventsStatement.bindString(9, event.source())
            insertEventsStatement.bindString(10, event.address())
            insertEventsStatement.bindDateTime(11, event.timestamp())
            insertEventsStatement.bindLong(12, event.channel().ordinal.toLong())
            insertEventsStatement.bindLong(13, event.triggerType().ordinal.toLong())
            insertEventsStatement.bindString(14, event.userUuid())
            insertEventsStatement.executeInsert()
        }
    }

    /**
     * Wraps the single event in a list so both overloads share one insert path.
     */
    override fun addEvent(event: ReportingEvent) {
        addEvent(listOf(event))
    }

    /**
     * Builds an event from the cursor's current row. String and date columns are read by name
     * through extension helpers. The integer columns are found with getColumnIndex and used as an
     * index into the enum's values(), so a stored ordinal outside that range throws.
     */
    internal fun mapRow(cursor: Cursor): ReportingEvent {
        return ReportingEvent.builder()
                .messageID(cursor.getString(MESSAGEID))
                .correlationID(cursor.getString(CORRELATIONID))
                .campaignID(cursor.getString(CAMPAIGNID))
                .executionID(cursor.getString(EXECUTIONID))
                .applicationID(cursor.getString(APPLICATIONID))
                .tenantID(cursor.getString(TENANTID))
                .eventCode(ReportingEventCode.values()[cursor.getLong(cursor.getColumnIndex(EVENTCODE)).toInt()])
                .locale(cursor.getString(LOCALE))
                .source(cursor.getString(SOURCE))
                .address(cursor.getString(ADDRESS))
                .timestamp(cursor.getDateTime(TIMESTAMP))
                .channel(ChannelType.values()[cursor.getLong(cursor.getColumnIndex(CHANNEL)).toInt()])
                .triggerType(TriggerType.values()[cursor.getLong(cursor.getColumnIndex(TRIGGER_TYPE)).toInt()])
                .userUuid(cursor.getString(USER_UUID)).build()
    }

    /**
     * Removes every row but keeps the table.
     */
    override fun clear() {
        deleteEventsStatement.execute()
    }

    /**
     * Maps each row the cursor's iterator yields, in the order the query returns them, with no
     * sorting. use closes the cursor once the list is built, or if mapping throws. An empty table
     * gives an empty list.
     */
    override fun getEvents(): List<ReportingEvent> {
        database.rawQuery(SELECT_ALL_EVENTS, null).use { cursor ->
            return cursor.iterator().asSequence().map { cursor -> mapRow(cursor) }.toList()
        }
    }
}
