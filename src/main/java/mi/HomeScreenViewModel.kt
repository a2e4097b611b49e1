/*
 * Each HomeEvent passed to dispatch becomes at most one HomeEffect in the channel, which the
 * screen reads through events(). The home screen state is rebuilt from the sign-in state and CMS
 * content whenever an effect needs it, and nothing is cached. The view model also answers boarding
 * pass and trip lookups. It keeps the flight scenario last selected in memory only.
 */
package mi

import androidx.lifecycle.ViewModel
import com.evrevex.journeytracker.domain.ExternalDetails
import com.evrevex.journeytracker.domain.FlightScenario
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionContent
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionLinkType
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.ui.home.models.LinkType
import com.ixrerex.droid.easyjet.ui.home.models.getContent
import ii.HomeEffect
import ii.HomeEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import screenstate.HomeScreenState
import javax.inject.Inject

/**
 * Turns the home screen's events into effects. Effects sent before the screen collects them are
 * kept until it does.
 */
class HomeScreenViewModel @Inject constructor(
    private val userService: EJUserService,
    private val boardingPassCacheManager: BoardingPassCacheManager,
    private val myFlightManager: MyFlightManager,
) : ViewModel() {

    /**
     * With unlimited capacity, trySend only fails if the channel is closed, so dispatch never
     * blocks and never drops an effect while nobody collects.
     */
    private val effects = Channel<HomeEffect>(Channel.UNLIMITED)
    /**
     * Null until selectScenario is first called.
     */
    private var scenario: FlightScenario? = null

    /**
     * receiveAsFlow hands each effect to a single collector, so two collectors would split the
     * effects between them.
     */
    fun events(): Flow<HomeEffect> = effects.receiveAsFlow()

    fun dispatch(event: HomeEvent) {
        when (event) {
            is HomeEvent.SetLoading -> effects.trySend(HomeEffect.ShowHomeScreen(homeScreenState(), event.loading))
            // Built fresh, so a sign-in or sign-out since the last resume changes the welcome.
            HomeEvent.ScreenResumed -> effects.trySend(HomeEffect.ShowWelcome(homeScreenState().welcome))
            // The hero widget is shown only when the trips store holds a booking.
            HomeEvent.ScreenVisible -> if (!myFlightManager.retrieveMyFlightsDatabase().isNullOrEmpty()) {
                effects.trySend(HomeEffect.ShowHeroWidget)
            }
            // Carries null when the CMS holds no MajorDisruptionContent.
            HomeEvent.MajorDisruptionCheck -> effects.trySend(
                HomeEffect.ShowMajorDisruption(
                    Cms.getInstance().get(MajorDisruptionContent::class.java)
                        ?.getContentByLocale(MainApplication.getInstance().lowerPackageName)
                )
            )
            is HomeEvent.LinkClicked -> when (LinkType.values().firstOrNull { it.name == event.linkType }) {
                // The link type string must equal an enum name exactly, case included; for example
                // "internal" matches nothing and the click falls to the else branch and is
                // ignored.
                LinkType.INTERNAL -> effects.trySend(HomeEffect.OpenWebview(event.linkDestination))
                LinkType.EXTERNAL -> effects.trySend(HomeEffect.OpenExternal(event.linkDestination))
                // The destination is not used here, since this type always opens flight search.
                LinkType.IN_APP_PAGE -> effects.trySend(HomeEffect.OpenFlightSearch)
                else -> Unit
            }
            is HomeEvent.MajorDisruptionConfirmed -> with(event.content) {
                // When valueFrom gives null for the link type, NONE is sent instead.
                effects.trySend(
                    HomeEffect.OpenMajorDisruption(
                        MajorDisruptionLinkType.valueFrom(linkType ?: "") ?: MajorDisruptionLinkType.NONE,
                        linkUrl,
                        linkTitle,
                        inAppDeepLink,
                    )
                )
            }
        }
    }

    /**
     * Boarding pass PNRs stored for the signed-in user.
     */
    fun externalDetails(): ExternalDetails = boardingPassCacheManager.getAllPNRS(userService.username)

    /**
     * A PNR is valid for the hero widget when the trips store holds its flight.
     */
    fun isValid(pnr: String): Boolean = myFlightManager.returnFlight(pnr) != null

    fun currentScenario(): FlightScenario? = scenario

    fun selectScenario(flightScenario: FlightScenario) {
        scenario = flightScenario
    }

    private fun homeScreenState(): HomeScreenState {
        val loggedIn = userService.isLoggedIn
        // Empty for a guest, or when any part of the profile chain is null.
        val firstName = if (loggedIn) userService.authProfile?.profile?.contact?.firstName ?: "" else ""
        val config = getContent(Cms.getInstance(), loggedIn, firstName)
        return HomeScreenState(
            welcome = config.welcomeConfig,
            flightTab = config.flightsMenuGroup,
            holidaysTab = config.holidaysMenuGroup,
            screenName = config.sceneName,
        )
    }
}
