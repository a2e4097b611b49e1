package wireframe

import com.evrevex.journeytracker.configuration.ui.ClickableElement
import ew.JourneyWidgetPresenterBase

/**
 * The journey widget's navigation: hands each press on the widget to the host's presenter, which
 * opens what the pressed element links to.
 */
class Wireframe(private val presenter: JourneyWidgetPresenterBase.BasePresenter) {

    fun didPressFirstButton(segmentCardId: String, clickableElement: ClickableElement) =
        presenter.didPressFirstButtonWithLinkType(segmentCardId, clickableElement)

    fun didPressSecondButton(segmentCardId: String, clickableElement: ClickableElement) =
        presenter.didPressSecondButtonWithLinkType(segmentCardId, clickableElement)

    fun didPressSubtitle(segmentCardId: String, clickableElement: ClickableElement) =
        presenter.didPressSubtitleWithLinkType(segmentCardId, clickableElement)

    fun didPressFlightScenarioSection() = presenter.didPressFlightScenarioSection()
}
