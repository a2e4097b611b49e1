package contract

import android.view.View
import com.evrevex.journeytracker.configuration.ui.Button
import com.evrevex.journeytracker.configuration.ui.InteractiveText
import com.evrevex.journeytracker.configuration.ui.SegmentCard
import wireframe.Wireframe

/**
 * The widget's information card, as InformationPresenter fills it from a segment card: a title, a
 * subtitle that may link, and two buttons.
 */
interface InformationView {

    fun getView(): View

    fun setUp(wireframe: Wireframe)

    fun bindSegmentCard(segmentCard: SegmentCard)

    fun setInformationVisible(shouldBeVisible: Boolean)

    fun setTitle(titleText: InteractiveText?)

    fun setSubtitle(subtitleText: InteractiveText?)

    fun setSubtitleLink(segmentCardId: String, interactiveText: InteractiveText)

    fun setLeftButtonText(leftButtonText: String?)

    fun setLeftButtonAction(segmentCardId: String, button: Button)

    fun setRightButtonText(rightButtonText: String?)

    fun setRightButtonAction(segmentCardId: String, button: Button)
}
