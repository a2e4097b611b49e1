/*
 * Holds one locale's settings; every field but the enabled flag may be null.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class AiportrConfiguration(
    val airports: List<String>?,
    val url: String?,
    val urlParams: Map<String, String>?,
    val enabled: Boolean
)
