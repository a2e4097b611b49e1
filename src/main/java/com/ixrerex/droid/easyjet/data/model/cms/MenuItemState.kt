/*
 * Holds per-platform enable flags for a menu item, both defaulting to false.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class MenuItemState(
    val enabledAndroid: Boolean? = false,
    val enablediOS: Boolean? = false
)
