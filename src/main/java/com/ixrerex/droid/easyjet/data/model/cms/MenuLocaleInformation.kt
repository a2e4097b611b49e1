/*
 * Pairs one supported locale code with the menu groups listed for it.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class MenuLocaleInformation(
    val supportedLocaleCode: String,
    val menuGroups : List<MenuGroup>
)
