/*
 * Builds the home screen config from CMS content. It loads the home screen for the current locale
 * and picks the flights and holidays menu groups by name. It also falls back to a default scene
 * name and chooses a welcome item by login state.
 */
package com.ixrerex.droid.easyjet.ui.home.models

import com.ixrerex.cmsandroid.Cms
import screenstate.HomeScreenState.HomeScreenConfig

fun getContent(
    cms: Cms,
    isLoggedIn: Boolean,
    firstName: String
): HomeScreenConfig {

    val homeScreen: HomeScreen = homeScreen(cms)

    // Used when a group name is absent from the CMS list; visible is false and shelves are empty.
    val emptyMenuItem = MenuGroups(
        groupName = "",
        visible = false,
        shelves = emptyList<Shelves>()
    )
    val flightsMenuGroup: MenuGroups =
        homeScreen.menuGroups.find { it.groupName == MenuType.FLIGHTS.name } ?: emptyMenuItem
    val holidaysMenuGroup: MenuGroups =
        homeScreen.menuGroups.find { it.groupName == MenuType.HOLIDAYS.name } ?: emptyMenuItem
    val sceneName = homeScreen.sceneName ?: "DEFAULT_PRIMARY_LIGHT"

    val welcomeConfig = getWelcomeConfig(homeScreen.welcome, isLoggedIn, firstName)

    return HomeScreenConfig(
        welcomeConfig = welcomeConfig,
        flightsMenuGroup = flightsMenuGroup,
        holidaysMenuGroup = holidaysMenuGroup,
        sceneName = sceneName
    )
}

fun getWelcomeConfig(
    welcome: Welcome?,
    isLoggedIn: Boolean,
    firstName: String
): WelcomeItem? {
    return when {
        // Each login state returns its item only when that item is active. For example, a
        // logged-out user with only loggedIn active gets null.
        isLoggedIn && welcome?.loggedIn?.active == true -> {
            // The title is a format pattern that takes the user's first name
            welcome.loggedIn.copy(title = String.format(welcome.loggedIn.title ?: "", firstName))
        }

        !isLoggedIn && welcome?.loggedOut?.active == true -> welcome.loggedOut
        else -> null
    }
}

fun homeScreen(cms: Cms): HomeScreen =
    cms.get(HomeScreenCmsModel::class.java).getLinkByCurrentLocale()
