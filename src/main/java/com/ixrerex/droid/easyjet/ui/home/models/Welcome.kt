/*
 * Pairs optional welcome content for logged-in and logged-out states; both default to null.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class Welcome(
    val loggedIn: WelcomeItem? = null,
    val loggedOut: WelcomeItem? = null,
)
