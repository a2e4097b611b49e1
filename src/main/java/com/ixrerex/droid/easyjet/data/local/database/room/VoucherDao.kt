/*
 * Room queries and writes on the voucher table.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VoucherDao {

    /**
     * Both conditions must match; because id is the primary key, the list holds at most one row
     * and is empty when none matches.
     */
    @Query("SELECT * FROM voucher WHERE place_id = :placeId and id = :voucherId")
    fun findVoucher(placeId: Int, voucherId: Int): List<VoucherOffer>

    /**
     * Removes every voucher with that account type, for example all GUEST rows.
     */
    @Query("DELETE FROM voucher WHERE account_type = :accountType")
    fun deleteVouchersForUser(accountType: AccountType)

    /**
     * An existing row with the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(voucher: VoucherOffer)

    @Delete
    fun delete(voucher: VoucherOffer)

}
