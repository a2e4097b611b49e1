/*
 * Converts values between database columns and Kotlin types. DateTimes are stored as ISO strings
 * and enums as ordinals, and Cursor gains name-based getters and an iterator.
 */
package com.ixrerex.android.engage.internal.ext

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Extension functions for database operations(e.g. SQLiteStatement and Cursor operations).
 */
private val dateTimeFormatter = ISODateTimeFormat.dateTime()

fun SQLiteStatement.bindDateTime(index: Int, dateTime: DateTime) {
  bindString(index, dateTimeFormatter.print(dateTime))
}

/**
 * The ordinal is stored, so reordering the enum constants changes how existing rows are read.
 */
fun <T : Enum<T>> SQLiteStatement.bindEnum(index: Int, enum: Enum<T>) {
  bindLong(index, enum.ordinal.toLong())
}

fun Cursor.getDateTime(colName: String): DateTime {
  return dateTimeFormatter.parseDateTime(getString(colName))
}

/**
 * A stored 2 reads back as enumValues<T>()[2], the third constant.
 */
inline fun <reified T : Enum<T>> Cursor.getEnum(colName: String): T {
  return enumValues<T>()[getLong(getColumnIndex(colName)).toInt()]
}

fun Cursor.getString(colName: String): String? {
  return getString(getColumnIndex(colName))
}

operator fun Cursor.iterator(): Iterator<Cursor> = object : Iterator<Cursor> {
  override fun next(): Cursor {
    moveToNext()
    return this@iterator
  }

  // The cursor must start before its first row. With three rows, next() visits rows 0, 1 and 2,
  // and an empty cursor yields nothing because isAfterLast is true.
  override fun hasNext(): Boolean = !isAfterLast && !isLast

}
