/*
 * Holds one CMS menu group: name, visibility, optional menu item, shelves.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class MenuGroups(
    val visible: Boolean,
    val groupName: String? = null,
    val menuItem: MenuItem? = null,
    val shelves: List<Shelves>? = null
)
