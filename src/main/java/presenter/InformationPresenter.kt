package presenter

import com.evrevex.journeytracker.configuration.ui.Button
import com.evrevex.journeytracker.configuration.ui.InteractiveText
import com.evrevex.journeytracker.configuration.ui.SegmentCard

/**
 * Fills the information card from a segment card and passes on its presses.
 */
interface InformationPresenter {

    fun present(segmentCard: SegmentCard)

    fun onSubtitleClick(segmentCardId: String, interactiveText: InteractiveText)

    fun onLeftButtonClick(segmentCardId: String, button: Button)

    fun onRightButtonClick(segmentCardId: String, button: Button)
}
