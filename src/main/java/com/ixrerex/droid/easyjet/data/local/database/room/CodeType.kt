/*
 * Voucher code kinds, stored in code_type by enum name.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.annotation.Keep

@Keep
enum class CodeType {
    TEXT,
    IMAGE
}
