/*
 * Room database with only the voucher table at schema version 1, using Converters for enum and
 * Date columns.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [VoucherOffer::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabaseRoom : RoomDatabase() {
    abstract fun voucherDao(): VoucherDao
}
