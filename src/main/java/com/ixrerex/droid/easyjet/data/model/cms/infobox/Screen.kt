/*
 * Pairs a screen name with the integer id of its content.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class Screen(
    val name: String,
    val contentId: Int
)
