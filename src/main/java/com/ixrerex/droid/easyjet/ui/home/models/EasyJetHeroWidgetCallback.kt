/*
 * Each press, error and flight-details override calls the base presenter's version first and then
 * the matching lambda, so the base handling always runs before the caller's code.
 * getBoardingPassPNRS and shouldShowWidget do not call the base; they return whatever their lambda
 * gives.
 */
package com.ixrerex.droid.easyjet.ui.home.models

import com.evrevex.journeytracker.configuration.ui.ClickableElement
import com.evrevex.journeytracker.domain.ExternalDetails
import com.evrevex.journeytracker.domain.FlightScenario

import ew.JourneyWidgetPresenterBase

/**
 * Turns the journey widget presenter's overrides into lambdas so callers supply behaviour without
 * subclassing.
 */
class EasyJetHeroWidgetCallback(
    private val getBoardingPassPnrs: () -> ExternalDetails,
    private val shouldShowWidget: (pnr: String) -> Boolean,
    private val didPressFirstButtonWithLinkType: (id: String, clickableElement: ClickableElement) -> Unit,
    private val didPressFlightScenarioSection: () -> Unit,
    private val didPressSecondButtonWithLinkType: (id: String, clickableElement: ClickableElement) -> Unit,
    private val didPressSubtitleWithLinkType: (id: String, clickableElement: ClickableElement) -> Unit,
    private val onFlightDetailsRetrieved: (flightScenario: FlightScenario) -> Unit,
    private val onError: (error: String) -> Unit,
) : JourneyWidgetPresenterBase.BasePresenter() {
    override fun didPressFirstButtonWithLinkType(
        segmentCardId: String,
        clickableElement: ClickableElement,
    ) {
        super.didPressFirstButtonWithLinkType(segmentCardId, clickableElement)
        // The caller receives the same card id and element that were passed to the base.
        didPressFirstButtonWithLinkType.invoke(segmentCardId, clickableElement)
    }

    override fun didPressFlightScenarioSection() {
        super.didPressFlightScenarioSection()
        didPressFlightScenarioSection.invoke()
    }

    override fun didPressSecondButtonWithLinkType(
        segmentCardId: String,
        clickableElement: ClickableElement,
    ) {
        super.didPressSecondButtonWithLinkType(segmentCardId, clickableElement)
        didPressSecondButtonWithLinkType.invoke(segmentCardId, clickableElement)
    }

    override fun didPressSubtitleWithLinkType(
        segmentCardId: String,
        clickableElement: ClickableElement,
    ) {
        super.didPressSubtitleWithLinkType(segmentCardId, clickableElement)
        didPressSubtitleWithLinkType.invoke(segmentCardId, clickableElement)
    }

    override fun getBoardingPassPNRS(): ExternalDetails {
        // The lambda's result is returned as is, with no base call.
        return getBoardingPassPnrs.invoke()
    }

    override fun onError(message: String?) {
        super.onError(message)
        // A null message reaches the lambda as an empty string, so the lambda's parameter can stay
        // non-null.
        onError.invoke(message ?: "")
    }

    override fun onFlightDetailsRetrieved(flightScenario: FlightScenario) {
        super.onFlightDetailsRetrieved(flightScenario)
        onFlightDetailsRetrieved.invoke(flightScenario)
    }

    override fun shouldShowWidget(pnr: String): Boolean {
        // Whether the widget shows for this pnr is decided entirely by the lambda.
        return shouldShowWidget.invoke(pnr)
    }
}
