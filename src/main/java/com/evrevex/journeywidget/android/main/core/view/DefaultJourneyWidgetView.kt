/*
 * Root view of the journey widget. It inflates a layout holding an information card and a flight
 * details view, and bindWidget passes each child the shared wireframe and its own part of the
 * Widget. The class is open, with a protected cache and an open findCachedView, so subclasses can
 * reuse or change the lookup.
 */
package com.evrevex.journeywidget.android.main.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.evrevex.journeytracker.domain.Widget

import resources.IdResources
import resources.LayoutResources

import contract.JourneyWidgetView

import wireframe.Wireframe

open class DefaultJourneyWidgetView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), JourneyWidgetView {

	protected val viewCache = mutableMapOf<Int, View>()

	init {
		inflate(context, LayoutResources.journey_widget, this)
	}

	override fun getView(): View {
		return this
	}

	override fun bindWidget(widget: Widget, wireframe: Wireframe) {
		// The child's type comes from the declared variable. If the layout holds another view type
		// under this id, a ClassCastException is thrown here.
		val informationView: DefaultJourneyWidgetInformationView =
				getView().findViewById(IdResources.informationCard)

		// setUp must come before binding, because it creates the child's presenter that
		// bindSegmentCard calls.
		informationView.setUp(wireframe)
		informationView.bindSegmentCard(segmentCard = widget.segmentCard)

		val flightDetailView: DefaultJourneyWidgetFlightDetailView =
				getView().findViewById(IdResources.flightDetails)

		flightDetailView.setUp(wireframe)
		flightDetailView.bindFlightScenario(flightScenario = widget.flightScenario)

	}

	/**
	 * Hides the inner widget layout with GONE. This view itself keeps its visibility.
	 */
	override fun hideWidget() {
		(findCachedView(IdResources.journeyWidget) as RelativeLayout).visibility = View.GONE
	}

	/**
	 * Found views are cached by id. Ids that are not found return null and are looked up again on
	 * the next call.
	 */
	open fun findCachedView(resourceId: Int): View? {
		var cachedView = viewCache[resourceId]
		if (cachedView == null) {
			cachedView = findViewById(resourceId)
			if (cachedView != null) {
				viewCache[resourceId] = cachedView
			}
		}
		cachedView?.let {
			return it
		}

		return null
	}
}
