/*
 * Turns each HomeEffect from the home view model into a call on the owning HomeScreenFragment or
 * into a screen launch. The fragment collects its view model's event flow with a new instance of
 * this class, so effects are handled one at a time, in the order they are emitted, on the
 * collecting coroutine. The display effects call the fragment's public show methods, and those
 * need the fragment's view binding to exist.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Intent
import com.ixrerex.droid.easyjet.data.mapper.InAppDeeplinkMapper
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import ii.HomeEffect
import kotlinx.coroutines.flow.FlowCollector

class HomeScreenEventCollector constructor(
    private val fragment: HomeScreenFragment,
) : FlowCollector<HomeEffect> {
    override suspend fun emit(value: HomeEffect) {
        handleEvent(value)
    }

    private fun handleEvent(event: HomeEffect) {
        when (event) {
            is HomeEffect.ShowMajorDisruption -> {
                fragment.showMajorDisruptionDialog(event.content)
            }

            is HomeEffect.OpenWebview -> {
                // Opens the URL in the in-app web view with an empty title; requireContext throws
                // if the fragment is no longer attached.
                GenericWebviewActivity.loadContent(
                    fragment.requireContext(),
                    title = "",
                    url = event.url,
                )
            }

            is HomeEffect.OpenFlightSearch -> {
                // Builds the flight-search deeplink intent and adds FLAG_ACTIVITY_NEW_TASK. The
                // intent is started only when the fragment still has an activity; otherwise it is
                // dropped.
                InAppDeeplinkMapper.getIntentForDeeplink(
                    fragment.context,
                    "flightSearch",
                    null,
                    null,
                    "home screen",
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    fragment.activity?.startActivity(it)
                }
            }

            is HomeEffect.OpenMajorDisruption -> {
                fragment.openMajorDisruptionByLinkType(
                    majorDisruptionLinkType = event.type,
                    majorDisruptionLink = event.link,
                    title = event.title,
                    inAppDeepLink = event.inAppDeepLink,
                )
            }

            is HomeEffect.OpenExternal -> {
                ExternalLinkLauncher.openUrl(fragment.context, event.url)
            }

            is HomeEffect.ShowHomeScreen -> {
                // The welcome text is applied first, then the tabs, pager and CTAs are rebuilt
                // from the state. event.loading decides whether the shimmer placeholder shows and
                // whether the tabs take clicks.
                fragment.showWelcomeMessage(event.state.welcome)
                with(event.state) {
                    fragment.showHomeScreen(
                        flightTab,
                        holidaysTab,
                        screenName,
                        event.loading,
                    )
                }
            }

            is HomeEffect.ShowHeroWidget -> {
                // setHeroWidgetFragment does nothing unless the fragment is added and visible and
                // already has a hero widget callback.
                fragment.setHeroWidgetFragment()
            }

            is HomeEffect.ShowWelcome -> {
                fragment.showWelcomeMessage(event.welcome)
            }
        }
    }
}
