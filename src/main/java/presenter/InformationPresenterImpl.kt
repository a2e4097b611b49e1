package presenter

import com.evrevex.journeytracker.configuration.ui.Button
import com.evrevex.journeytracker.configuration.ui.InteractiveText
import com.evrevex.journeytracker.configuration.ui.LinkType
import com.evrevex.journeytracker.configuration.ui.SegmentCard
import contract.InformationView
import wireframe.Wireframe

/**
 * The card shows the segment card's title and subtitle (a link where it leads somewhere) and its
 * buttons in index order, the first on the left; a missing text hides its view. Presses go to the
 * wireframe: the left button as the first, the right as the second.
 */
class InformationPresenterImpl(
    private val view: InformationView,
    private val wireframe: Wireframe,
) : InformationPresenter {

    override fun present(segmentCard: SegmentCard) {
        val buttons = segmentCard.buttons.orEmpty().sorted()
        view.setTitle(segmentCard.title)
        view.setSubtitle(segmentCard.subTitle)
        segmentCard.subTitle?.takeIf { it.linkType != null && it.linkType != LinkType.NONE }?.let {
            view.setSubtitleLink(segmentCard.id, it)
        }
        view.setLeftButtonText(buttons.getOrNull(0)?.text)
        buttons.getOrNull(0)?.let { view.setLeftButtonAction(segmentCard.id, it) }
        view.setRightButtonText(buttons.getOrNull(1)?.text)
        buttons.getOrNull(1)?.let { view.setRightButtonAction(segmentCard.id, it) }
        view.setInformationVisible(segmentCard.title != null || segmentCard.subTitle != null || buttons.isNotEmpty())
    }

    override fun onSubtitleClick(segmentCardId: String, interactiveText: InteractiveText) {
        wireframe.didPressSubtitle(segmentCardId, interactiveText)
    }

    override fun onLeftButtonClick(segmentCardId: String, button: Button) {
        wireframe.didPressFirstButton(segmentCardId, button)
    }

    override fun onRightButtonClick(segmentCardId: String, button: Button) {
        wireframe.didPressSecondButton(segmentCardId, button)
    }
}
