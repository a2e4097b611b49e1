/*
 * Holds one blog entry's text, on-behalf-of value, creation time and a separate createdAgo string.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJFlightTrackerBlogEntry(
    var blogText: String? = null,
    var onBehalfOf: String? = null,
    var created: DateTime? = null,
    var createdAgo: String? = null
) : BaseData
