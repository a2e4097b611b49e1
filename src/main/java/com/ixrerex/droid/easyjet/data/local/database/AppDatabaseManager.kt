/*
 * Gives access to the voucher DAO and closes the underlying database.
 */
package com.ixrerex.droid.easyjet.data.local.database

import com.ixrerex.droid.easyjet.data.local.database.room.VoucherDao

interface AppDatabaseManager {
    fun voucherDao(): VoucherDao
    fun closeDb()
}
