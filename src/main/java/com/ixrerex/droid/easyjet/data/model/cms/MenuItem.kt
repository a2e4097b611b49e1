/*
 * Describes one menu entry; linkType is raw text and destinations are optional.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class MenuItem(
    val menuItemTitle: String,
    val linkType: String,
    val linkDestination: String?,
    val inAppDeepLink: String?,
    val state: MenuItemState?
)
