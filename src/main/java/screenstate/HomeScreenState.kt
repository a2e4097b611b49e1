package screenstate

import com.ixrerex.droid.easyjet.ui.home.models.MenuGroups
import com.ixrerex.droid.easyjet.ui.home.models.WelcomeItem

/**
 * What the home screen shows: the welcome text, the two tabs and the header scene.
 */
data class HomeScreenState(
    val welcome: WelcomeItem?,
    val flightTab: MenuGroups,
    val holidaysTab: MenuGroups,
    val screenName: String,
) {
    /**
     * The home screen's CMS content for the current locale and login state.
     */
    data class HomeScreenConfig(
        val welcomeConfig: WelcomeItem?,
        val flightsMenuGroup: MenuGroups,
        val holidaysMenuGroup: MenuGroups,
        val sceneName: String,
    )
}
