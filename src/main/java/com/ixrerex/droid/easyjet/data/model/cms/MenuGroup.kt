/*
 * Pairs a menu group name with its ordered list of items.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class MenuGroup(
    val groupName: String,
    val menuItems: List<MenuItem>
)
