/*
 * Room converters that store enums as their names and Dates as epoch-millisecond Long values,
 * converting back when reading.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    /**
     * valueOf throws IllegalArgumentException if a stored string matches no constant, such as a
     * renamed value.
     */
    @TypeConverter
    fun toCodeType(codeType: String): CodeType = CodeType.valueOf(codeType)

    @TypeConverter
    fun fromCodeType(codeType: CodeType): String = codeType.name

    @TypeConverter
    fun toAccountType(accountType: String): AccountType = AccountType.valueOf(accountType)

    @TypeConverter
    fun fromAccountType(accountType: AccountType): String = accountType.name

    /**
     * Null stays null in both directions.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
