package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Wraps a single integer, maxLimitShelf, with no default or range check.
 */
data class CarHireUpsellConfig(
    val maxLimitShelf: Int
)
