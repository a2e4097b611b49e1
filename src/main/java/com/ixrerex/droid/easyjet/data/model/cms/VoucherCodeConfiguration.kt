/*
 * Holds the minimum and maximum lengths configured for a voucher code.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class VoucherCodeConfiguration(val minLength: Int, val maxLength: Int)
