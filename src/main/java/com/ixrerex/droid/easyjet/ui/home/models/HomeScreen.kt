/*
 * Home screen content; every field has a default, so it can be built with no arguments.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class HomeScreen(
    val welcome: Welcome? = null,
    val sceneName: String? = null,
    val menuGroups: List<MenuGroups> = emptyList(),
    val id: String = ""

)
