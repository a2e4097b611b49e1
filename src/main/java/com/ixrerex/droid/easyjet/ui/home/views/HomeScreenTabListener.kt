/*
 * Reacts to tab changes on the home TabLayout. On selection it may send a toggle analytics event,
 * records the selected tab on the fragment, shows that tab's CTA buttons and restyles the tab
 * title. Tabs are told apart by the tag the fragment sets from getTabTag, and only tabs with a
 * HomeScreenTabView custom view are restyled. The fragment adds one instance per configured tab.
 * All instances share lastSentAnalytic, each keeps its own tabCounter, and all of them write the
 * fragment's isTabInitialized.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.home.models.CtaButton
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * lastSentAnalytic holds the tag of the tab last reported; it is shared across listeners so that
 * one tab change sends one event. tabCounter counts this listener's first events until it reaches
 * 1.
 */
class HomeScreenTabListener(
    private val fragment: HomeScreenFragment,
    private val shouldShowLoadingAnimation: Boolean,
    private val lastSentAnalytic: Ref.ObjectRef<String>,
    private val flightAnalytic: String,
    private val flightCtas: List<CtaButton>?,
    private val flightTitle: String,
    private val holidaysAnalytic: String,
    private val holidaysCtas: List<CtaButton>?,
    private val holidaysTitle: String,
    private val tabCounter: Ref.IntRef,
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting a tab does nothing and does not advance the counter.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView is HomeScreenTabView) {
            if (tab.tag == HomeScreenPagerAdapter.HomeTab.FLIGHT.tag()) {
                // The event is sent only when isTabInitialized is already true, the screen is not
                // loading, and the last reported tag differs. For example, selecting FLIGHT twice
                // in a row sends one event, while FLIGHT then HOLIDAYS sends two.
                if (fragment.isTabInitialized && !shouldShowLoadingAnimation && (lastSentAnalytic.element.isEmpty() || lastSentAnalytic.element != HomeScreenPagerAdapter.HomeTab.FLIGHT.tag())) {
                    fragment.analyticsEvent(flightAnalytic)
                    lastSentAnalytic.element =
                        HomeScreenPagerAdapter.HomeTab.FLIGHT.tag()
                }

                fragment.currentlySelectedTab = HomeScreenPagerAdapter.HomeTab.FLIGHT
                // CTA buttons are left alone while the hero widget is shown;
                // removeHeroWidgetFragment shows the first CTA again later.
                if (!fragment.isHeroWidgetDisplayed) {
                    // Size 2 shows both flight buttons. Size 1 shows only the first and hides the
                    // rest. A null list or any other size shows the first and hides the rest.
                    when (flightCtas?.size) {
                        2 -> {
                            ViewUtils.show(fragment.binding.ctaFlightFirst)
                            ViewUtils.show(fragment.binding.ctaFlightSecond)
                            ViewUtils.hide(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.hide(fragment.binding.ctaHolidaysSecond)
                        }
                        1 -> {
                            ViewUtils.show(fragment.binding.ctaFlightFirst)
                            ViewUtils.hide(fragment.binding.ctaFlightSecond)
                            ViewUtils.hide(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.hide(fragment.binding.ctaHolidaysSecond)
                        }
                        else -> {
                            ViewUtils.show(fragment.binding.ctaFlightFirst)
                            ViewUtils.hide(fragment.binding.ctaFlightSecond)
                            ViewUtils.hide(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.hide(fragment.binding.ctaHolidaysSecond)
                        }
                    }
                }
                (tab.customView as HomeScreenTabView).setTabStyle(
                    flightTitle,
                    ContextCompat.getColor(
                        (tab.customView as HomeScreenTabView).context,
                        R.color.primary,
                    ),
                    TAB_SELECTED_SIZE_SP,
                )
            }

            if (tab.tag == HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag()) {
                if (fragment.isTabInitialized && !shouldShowLoadingAnimation && (lastSentAnalytic.element.isEmpty() || lastSentAnalytic.element != HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag())) {
                    fragment.analyticsEvent(holidaysAnalytic)
                    lastSentAnalytic.element =
                        HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag()
                }

                fragment.currentlySelectedTab = HomeScreenPagerAdapter.HomeTab.HOLIDAYS
                if (!fragment.isHeroWidgetDisplayed) {
                    // Holidays follows the same size rule as flight: size 2 shows both holidays
                    // buttons and any other size shows only the first. The flight buttons are
                    // always hidden.
                    when (holidaysCtas?.size) {
                        2 -> {
                            ViewUtils.show(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.show(fragment.binding.ctaHolidaysSecond)
                            ViewUtils.hide(fragment.binding.ctaFlightFirst)
                            ViewUtils.hide(fragment.binding.ctaFlightSecond)
                        }
                        1 -> {
                            ViewUtils.show(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.hide(fragment.binding.ctaHolidaysSecond)
                            ViewUtils.hide(fragment.binding.ctaFlightFirst)
                            ViewUtils.hide(fragment.binding.ctaFlightSecond)
                        }
                        else -> {
                            ViewUtils.show(fragment.binding.ctaHolidaysFirst)
                            ViewUtils.hide(fragment.binding.ctaFlightFirst)
                            ViewUtils.hide(fragment.binding.ctaHolidaysSecond)
                            ViewUtils.hide(fragment.binding.ctaFlightSecond)
                        }
                    }
                }
                (tab.customView as HomeScreenTabView).setTabStyle(
                    holidaysTitle,
                    ContextCompat.getColor(
                        (tab.customView as HomeScreenTabView).context,
                        R.color.primary,
                    ),
                    TAB_SELECTED_SIZE_SP,
                )
            }
        }
        // The flag comes from this listener's counter. The first event it sees sets the flag to
        // false and bumps the counter to 1; every later event sets it to true and leaves the
        // counter at 1. Because every listener writes the flag, the last listener to run decides
        // its value.
        fragment.isTabInitialized = tabCounter.element == 1
        if (!fragment.isTabInitialized) {
            tabCounter.element++
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null && tab.customView is HomeScreenTabView) {
            if (tab.tag == HomeScreenPagerAdapter.HomeTab.FLIGHT.tag()) {
                (tab.customView as HomeScreenTabView).setTabStyle(
                    flightTitle,
                    ContextCompat.getColor(
                        (tab.customView as HomeScreenTabView).context,
                        R.color.easyjet_mid_dark_grey,
                    ),
                    TAB_SIZE_SP,
                )
            }
            if (tab.tag == HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag()) {
                (tab.customView as HomeScreenTabView).setTabStyle(
                    holidaysTitle,
                    ContextCompat.getColor(
                        (tab.customView as HomeScreenTabView).context,
                        R.color.easyjet_mid_dark_grey,
                    ),
                    TAB_SIZE_SP,
                )
            }
        }

        // Unselect events run the same counter step, so they count toward initialisation as well.
        fragment.isTabInitialized = tabCounter.element == 1
        if (!fragment.isTabInitialized) {
            tabCounter.element++
        }
    }

    private companion object {
        /**
         * Text sizes for the selected and the unselected tab titles.
         */
        const val TAB_SELECTED_SIZE_SP = 26f
        const val TAB_SIZE_SP = 20f
    }
}
