/*
 * Wraps a list of Content entries, and the type allows that list to be empty.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class InfoBoxModel(
    val content: List<Content>
)
