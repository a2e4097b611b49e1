/*
 * Holds an image's optional name and URL, both defaulting to null.
 */
package com.ixrerex.android.messagecentre.client.model

data class Image(
    val name: String? = null,
    val url: String? = null
)
