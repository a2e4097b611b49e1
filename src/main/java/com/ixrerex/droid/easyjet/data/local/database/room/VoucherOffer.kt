/*
 * One stored voucher row in table voucher, keyed by id alone, with enum and Date columns converted
 * by Converters.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Two offers with the same id but different placeId still collide on the primary key.
 */
@Entity(tableName = "voucher")
class VoucherOffer(
        @PrimaryKey val id: Int,
        @ColumnInfo(name = "account_type") val accountType: AccountType,
        @ColumnInfo(name = "place_id") val placeId: Int,
        @ColumnInfo(name = "code_type") val codeType: CodeType,
        @ColumnInfo(name = "code_value") val codeValue: String,
        @ColumnInfo(name = "created_at") val createdAt: Date,
        @ColumnInfo(name = "valid_until") val validUntil: Date
) : Serializable
