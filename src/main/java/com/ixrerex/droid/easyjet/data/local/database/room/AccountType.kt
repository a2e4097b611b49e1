/*
 * Account kinds stored per voucher, saved by name through Converters.
 */
package com.ixrerex.droid.easyjet.data.local.database.room

import androidx.annotation.Keep

@Keep
enum class AccountType {
    GUEST,
    LOGGED
}
