package contract

import android.view.View
import com.evrevex.journeytracker.domain.Widget
import wireframe.Wireframe

/**
 * The journey widget's view: shows a widget (its segment card and flight scenario), whose presses
 * go through the wireframe, or hides itself.
 */
interface JourneyWidgetView {

    fun getView(): View

    fun bindWidget(widget: Widget, wireframe: Wireframe)

    fun hideWidget()
}
