/*
 * Holds separate maximum recent-search counts for Android and for iOS.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class RecentSearchConfiguration(
    val maxRecentSearchCountAndroid: Int,
    val maxRecentSearchCountiOS: Int
)
