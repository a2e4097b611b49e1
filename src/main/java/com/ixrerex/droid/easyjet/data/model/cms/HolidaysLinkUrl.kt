/*
 * Wraps the single URL string stored for one language of a CMS holidays link.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class HolidaysLinkUrl(val url: String)
