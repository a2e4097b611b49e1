/*
 * Renders one flight's details. The flight scenario goes to a presenter, which calls back into the
 * setters here to fill in airports, IATA codes, dates, flight number and status. Each text setter
 * goes through bindText, which hides the view on null or blank text and otherwise shows it, sets
 * the text and loads its font from assets. Views are looked up by id once and kept in viewCache.
 * setUp must run before bindFlightScenario, because the presenter is created there.
 */
package com.evrevex.journeywidget.android.main.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evrevex.journeytracker.domain.FlightScenario
import com.evrevex.journeytracker.domain.FlightStatus
import com.evrevex.journeywidget.android.main.core.view.font.JourneyWidgetTextView

import resources.AttrResources
import resources.IdResources
import resources.LayoutResources
import resources.StringResources

import presenter.FlightDetailPresenter
import presenter.FlightDetailPresenterImpl

import contract.FlightDetailView

import wireframe.Wireframe

class DefaultJourneyWidgetFlightDetailView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FlightDetailView {

	/**
	 * Assigned only in setUp, so calling bindFlightScenario earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var journeyWidgetFlightDetailPresenter: FlightDetailPresenter
	/**
	 * Maps a view id to the view found on first lookup. Ids that are not found are not stored, so
	 * later calls search for them again.
	 */
	private val viewCache = mutableMapOf<Int, View>()

	init {
		// Adds the layout's views as children of this view, which is what lets findViewById in
		// findCachedView find them.
		inflate(context, LayoutResources.journey_widget_flight_details, this)
	}

	fun hide(view: View) {
		view.visibility = View.GONE
	}

	override fun getView(): View {
		return this
	}

	override fun setUp(wireframe: Wireframe) {
		journeyWidgetFlightDetailPresenter = FlightDetailPresenterImpl(this, wireframe)
	}

	override fun setFlightStatusText(flightStatusText: String?, flightStatus: FlightStatus) {
		// The status text is bound before the colour is applied. An UNKNOWN status then leaves the
		// view INVISIBLE, overriding the VISIBLE or GONE that bindText just set.
		bindText(flightStatusText, findCachedView(IdResources.flight_status) as TextView, context.getString(StringResources.fontFlightStatus))
		setFlightStatus(flightStatus)
	}

	override fun bindFlightScenario(flightScenario: FlightScenario) {
		journeyWidgetFlightDetailPresenter.present(flightScenario)
	}

	override fun showDetails() {
		(findCachedView(IdResources.details_layout) as ConstraintLayout).show()
	}

	override fun setArrivalAirportText(arrivalAirportText: String?) {
		bindText(arrivalAirportText, findCachedView(IdResources.arrival_airport) as JourneyWidgetTextView, context.getString(StringResources.font_family_airport_path))
	}

	override fun setArrivalDateText(arrivalDateText: String?) {
		bindText(arrivalDateText, findCachedView(IdResources.arrival_date) as JourneyWidgetTextView, context.getString(StringResources.fontDate))
	}

	override fun setArrivalIataText(arrivalIataText: String?) {
		bindText(arrivalIataText, findCachedView(IdResources.arrival_iata) as JourneyWidgetTextView, context.getString(StringResources.font_family_iata_path))
	}

	override fun setDepartureAirportText(departureAirportText: String?) {
		bindText(departureAirportText, findCachedView(IdResources.departure_airport) as JourneyWidgetTextView, context.getString(StringResources.font_family_airport_path))
	}

	override fun setDepartureDateText(departureDateText: String?) {
		bindText(departureDateText, findCachedView(IdResources.departure_date) as JourneyWidgetTextView, context.getString(StringResources.fontDate))
	}

	override fun setDepartureIataText(departureIata: String?) {
		bindText(departureIata, findCachedView(IdResources.departure_iata) as JourneyWidgetTextView, context.getString(StringResources.font_family_iata_path))
	}

	override fun setFlightNumberText(flightNumberText: String?) {
		// The description is set even when the text is hidden, and null text gives a null
		// description. For "AB12", replace("", " ") yields " A B 1 2 " and trim turns it into "A B
		// 1 2".
		bindText(flightNumberText, findCachedView(IdResources.flight_number) as JourneyWidgetTextView, context.getString(StringResources.fontFlightNumber))
		// Separate each character with a space
		(findCachedView(IdResources.flight_number) as JourneyWidgetTextView).contentDescription = flightNumberText?.replace("", " ")?.trim()
	}

	private fun bindText(text: String?, view: View, fontPath: String) {
		// Returning here leaves a blank field hidden with no text or font applied. Past this point
		// the text is known to be non-null, so the cast below cannot fail.
		if (text.hideIfBlank(view)) return
		view.show()
		view.setText(text as String)
		(view as TextView).applyFont(fontPath)
	}

	/**
	 * Returns true after hiding the view with GONE when the text is null, empty or only
	 * whitespace.
	 */
	private fun String?.hideIfBlank(view: View) = if (isNullOrBlank()) {
		hide(view)
		true
	} else {
		false
	}

	private fun View.show() = run {
		this.visibility = View.VISIBLE
	}

	/**
	 * Views that are not TextViews are left without text, but they are still made visible by show.
	 */
	private fun View.setText(text: String) = run {
		if (this is TextView?) {
			this?.text = text
		}
	}

	private fun TextView.applyFont(fontPath: String) {
		val assetManager = context.resources.assets
		// If the requested font asset cannot be loaded, the airport font is used instead. If that
		// one fails too, the exception reaches the caller.
		val airportFont = try {
			Typeface.createFromAsset(assetManager, fontPath)
		} catch (e: Exception) {
			Typeface.createFromAsset(assetManager, context.getString(StringResources.font_family_airport_path))
		}
		typeface = airportFont
	}

	fun setFlightStatus(flightStatus: FlightStatus) {
		// UNKNOWN hides the status with INVISIBLE, so it keeps its layout space, unlike the GONE
		// used for blank text.
		if (flightStatus == FlightStatus.UNKNOWN) {
			hideFlightStatus()
			return
		}

		// Each known status picks its own theme colour attribute, and any other value uses the
		// on-time colour.
		val flightStatusColor = when (flightStatus) {
			FlightStatus.ON_TIME -> resolveThemeAttr(AttrResources.FlightStatusOnTime)
			FlightStatus.DELAYED -> resolveThemeAttr(AttrResources.FlightStatusDelayed)
			FlightStatus.LANDED -> resolveThemeAttr(AttrResources.FlightStatusLanded)
			FlightStatus.CANCELLED -> resolveThemeAttr(AttrResources.FlightStatusCanceled)
			FlightStatus.DIVERTED -> resolveThemeAttr(AttrResources.FlightStatusDiverted)
			FlightStatus.RE_SCHEDULED -> resolveThemeAttr(AttrResources.FlightStatusRescheduled)
			else -> resolveThemeAttr(AttrResources.FlightStatusOnTime)
		}
		val flightStatusView = findCachedView(IdResources.flight_status) as TextView
		flightStatusView.setTextColor(flightStatusColor)
	}

	/**
	 * With resolveRefs set to true, attribute references are followed, so data holds the final
	 * value, such as a colour integer. The boolean result of resolveAttribute is not checked.
	 */
	fun resolveThemeAttr(attrId: Int): Int {
		val outValue = TypedValue()
		context.theme.resolveAttribute(attrId, outValue, true)

		return outValue.data
	}

	override fun hideFlightStatus() {
		val flightStatusView = (findCachedView(IdResources.flight_status) as TextView)
		flightStatusView.visibility = View.INVISIBLE
	}

	/**
	 * Returns null for an id not in the layout. The non-null casts at the call sites then throw.
	 */
	fun findCachedView(resourceId: Int): View? {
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
