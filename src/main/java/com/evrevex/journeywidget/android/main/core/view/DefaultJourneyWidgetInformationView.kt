/*
 * Renders an information card. The segment card goes to a presenter, which calls the setters here
 * for title, subtitle, container visibility and the two buttons' texts and actions. Click
 * listeners send the segment card id and the configured item back to the presenter. Text goes
 * through bindText, which hides blank fields and loads fonts from assets, falling back to the
 * title font. setUp must run before bindSegmentCard, since it creates the presenter.
 */
package com.evrevex.journeywidget.android.main.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evrevex.journeytracker.configuration.ui.Button
import com.evrevex.journeytracker.configuration.ui.InteractiveText
import com.evrevex.journeytracker.configuration.ui.SegmentCard
import com.evrevex.journeywidget.android.main.core.view.font.JourneyWidgetTextView

import resources.ColorResources
import resources.IdResources
import resources.LayoutResources
import resources.StringResources

import presenter.InformationPresenter
import presenter.InformationPresenterImpl

import contract.InformationView

import wireframe.Wireframe

class DefaultJourneyWidgetInformationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InformationView {

	/**
	 * Caches found views by id. Missing ids are not stored and are searched again on the next
	 * call.
	 */
	private val viewCache = mutableMapOf<Int, View>()
	/**
	 * Created only in setUp. The click lambdas read it when a click happens, not when the listener
	 * is set.
	 */
	lateinit var journeyWidgetInformationPresenter: InformationPresenter

	init {
		inflate(context, LayoutResources.journey_widget_information, this)
	}

	override fun getView(): View {
		return this
	}

	override fun setUp(wireframe: Wireframe) {
		journeyWidgetInformationPresenter = InformationPresenterImpl(this, wireframe)
	}

	/**
	 * Hidden uses GONE, so the container also gives up its layout space.
	 */
	override fun setInformationVisible(shouldBeVisible: Boolean) {
		if (shouldBeVisible) {
			(findCachedView(IdResources.journeyWidgetInformationContainer) as RelativeLayout).visibility = View.VISIBLE
		} else {
			(findCachedView(IdResources.journeyWidgetInformationContainer) as RelativeLayout).visibility = View.GONE
		}
	}

	/**
	 * Styles the subtitle as a link and sets a click listener that replaces any listener set
	 * earlier on that view.
	 */
	override fun setSubtitleLink(segmentCardId: String, interactiveText: InteractiveText) {
		(findCachedView(IdResources.subtitle) as JourneyWidgetTextView)
				.setTextColor(ContextCompat.getColor(context, ColorResources.textLinkColor))

		(findCachedView(IdResources.subtitle) as JourneyWidgetTextView).setOnClickListener {
			journeyWidgetInformationPresenter.onSubtitleClick(segmentCardId, interactiveText)
		}
	}

	override fun bindSegmentCard(segmentCard: SegmentCard) {
		journeyWidgetInformationPresenter.present(segmentCard)
	}

	/**
	 * The fully qualified android.widget.Button is needed because the imported Button is the
	 * configuration type passed to the presenter.
	 */
	override fun setRightButtonAction(segmentCardId: String, button: Button) {
		(findCachedView(IdResources.rightButton) as android.widget.Button).setOnClickListener {
			journeyWidgetInformationPresenter.onRightButtonClick(segmentCardId, button)
		}
	}

	override fun setLeftButtonAction(segmentCardId: String, button: Button) {
		(findCachedView(IdResources.leftButton) as android.widget.Button).setOnClickListener {
			journeyWidgetInformationPresenter.onLeftButtonClick(segmentCardId, button)
		}
	}

	/**
	 * Only the text of the InteractiveText is used. A null item or null text hides the title.
	 */
	override fun setTitle(titleText: InteractiveText?) {
		bindText(titleText?.text, findCachedView(IdResources.title) as JourneyWidgetTextView, context.getString(StringResources.font_family_info_title_path))
	}

	override fun setLeftButtonText(leftButtonText: String?) {
		bindText(leftButtonText, findCachedView(IdResources.leftButton) as android.widget.Button, context.getString(StringResources.font_family_button_path))
	}

	override fun setRightButtonText(rightButtonText: String?) {
		bindText(rightButtonText, findCachedView(IdResources.rightButton) as android.widget.Button, context.getString(StringResources.font_family_button_path))
	}

	override fun setSubtitle(subtitleText: InteractiveText?) {
		bindText(subtitleText?.text, findCachedView(IdResources.subtitle) as JourneyWidgetTextView, context.getString(StringResources.font_family_info_subtitle_path))
	}

	/**
	 * No separate show step is needed here, because setText itself sets VISIBLE before assigning
	 * the text.
	 */
	private fun bindText(text: String?, view: View, fontPath: String) {
		if (text.hideIfBlank(view)) return
		view.setText(text as String)
		(view as TextView).applyFont(fontPath)
	}

	private fun String?.hideIfBlank(view: View) = if (isNullOrBlank()) {
		hide(view)
		true
	} else {
		false
	}

	/**
	 * Visibility is set first, so a view that is not a TextView still becomes visible, just
	 * without text.
	 */
	private fun View.setText(text: String) = run {
		this.visibility = View.VISIBLE
		if (this is TextView?) {
			this?.text = text
		}
	}

	private fun TextView.applyFont(fontPath: String) {
		val assetManager = context.resources.assets
		// If the asset at fontPath fails to load, the info title font is used. If that also fails,
		// the exception propagates.
		val infoFont = try {
			Typeface.createFromAsset(assetManager, fontPath)
		} catch (e: Exception) {
			Typeface.createFromAsset(assetManager, context.getString(StringResources.font_family_info_title_path))
		}
		typeface = infoFont
	}

	fun hide(view: View) {
		view.visibility = View.GONE
	}

	/**
	 * Returns null for an id missing from the layout. The non-null casts in the setters then
	 * throw.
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
