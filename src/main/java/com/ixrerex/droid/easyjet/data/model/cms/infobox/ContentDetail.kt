/*
 * Holds one language's title, body, link text, URL and link type, all as required non-null
 * strings.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class ContentDetail(
    val title: String,
    val body: String,
    val linkText: String,
    val url: String,
    val linkType: String
)
