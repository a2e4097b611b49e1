/*
 * Pairs a numeric id with optional per-language content, which defaults to null when it is not
 * given.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class Content(
    val id: Int,
    val language: ContentLanguage? = null
)
