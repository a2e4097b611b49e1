/*
 * HomeEffect is sealed, so a when over it covers every subtype. The data classes carry what the
 * screen needs and compare by value, while the objects carry nothing.
 */
package ii

import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionLinkType
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionPopupContent
import com.ixrerex.droid.easyjet.ui.home.models.WelcomeItem
import screenstate.HomeScreenState

/**
 * What HomeScreenViewModel asks the home screen to show or open.
 */
sealed class HomeEffect {
    /**
     * The popup content may be null.
     */
    data class ShowMajorDisruption(val content: MajorDisruptionPopupContent?) : HomeEffect()
    data class OpenWebview(val url: String) : HomeEffect()
    object OpenFlightSearch : HomeEffect()
    /**
     * Only the link type is required. The link, title and in-app deep link may each be null.
     */
    data class OpenMajorDisruption(
        val type: MajorDisruptionLinkType,
        val link: String?,
        val title: String?,
        val inAppDeepLink: String?,
    ) : HomeEffect()
    data class OpenExternal(val url: String) : HomeEffect()
    /**
     * Pairs the whole screen state with a loading flag kept apart from it.
     */
    data class ShowHomeScreen(val state: HomeScreenState, val loading: Boolean) : HomeEffect()
    object ShowHeroWidget : HomeEffect()
    data class ShowWelcome(val welcome: WelcomeItem?) : HomeEffect()
}
