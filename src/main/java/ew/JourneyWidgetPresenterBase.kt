package ew

import com.evrevex.journeytracker.configuration.ui.ClickableElement
import com.evrevex.journeytracker.domain.ExternalDetails
import com.evrevex.journeytracker.domain.FlightScenario

/**
 * The journey widget's presenter side: the widget reports to a BasePresenter what it loaded and
 * what was pressed. These handlers do nothing of their own; a screen overrides the ones it acts on.
 */
class JourneyWidgetPresenterBase {

    abstract class BasePresenter {

        /** The PNRs the widget may show a journey for. */
        abstract fun getBoardingPassPNRS(): ExternalDetails

        /** Whether the widget shows the journey of this booking. */
        abstract fun shouldShowWidget(pnr: String): Boolean

        open fun onFlightDetailsRetrieved(flightScenario: FlightScenario) {}

        open fun didPressFlightScenarioSection() {}

        open fun didPressFirstButtonWithLinkType(segmentCardId: String, clickableElement: ClickableElement) {}

        open fun didPressSecondButtonWithLinkType(segmentCardId: String, clickableElement: ClickableElement) {}

        open fun didPressSubtitleWithLinkType(segmentCardId: String, clickableElement: ClickableElement) {}

        open fun onError(message: String?) {}
    }
}
