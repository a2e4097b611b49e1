/*
 * Holds a day-count rule: an enabled flag and its maxDays limit.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class MoreThanDays(
    val enabled: Boolean,
    val maxDays: Int
)
