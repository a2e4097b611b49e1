/*
 * Shows a list of CMS info items, with the first one always visible and the rest in an accordion.
 * bindInfoBoxes builds one InfoBoxView per item, links each read-more tap to a "Covid Info"
 * analytics event, titles the box from the first item and makes the container visible. With two or
 * more items, setupExpandToggle either opens the accordion for accessibility users or shows a
 * view-all button whose taps go through toggleExpanded.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.databinding.InfoBoxContainerBinding
import analytics.EjAnalyticsManager
import analytics.AnalyticsEvent
import java.util.Locale
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class InfoBoxContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Whether button taps have left the accordion open. It starts false, and the accessibility
     * path opens the accordion without changing it.
     */
    private var expanded = false
    private var binding: InfoBoxContainerBinding? = null
    private val requireBinding
        get() = binding!!
    /**
     * Assigned in bindInfoBoxes before any InfoBoxView is created, so every read-more callback
     * finds it set.
     */
    private lateinit var ejAnalyticsManager: EjAnalyticsManager

    init {
        val inflater = LayoutInflater.from(context)
        binding = InfoBoxContainerBinding.inflate(inflater, this)
    }

    /**
     * The button text is set to hide-all first and switched back to view-all if the box was open,
     * and then the flag flips. From closed, a tap opens the accordion, shows hide-all and sets
     * expanded to true, and the next tap reverses this.
     */
    private fun toggleExpanded() {
        requireBinding.infoBoxAccordionContainer.toggle()
        requireBinding.infoBoxViewAllButton.text = ViewUtils.getString(this, R.string.common_hideAll)
        if (expanded) requireBinding.infoBoxViewAllButton.text = ViewUtils.getString(this, R.string.common_viewAll)
        expanded = expanded.not()
    }

    private fun setupExpandToggle() {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // With accessibility services on, the items are shown expanded instead of behind a toggle
        if (accessibilityManager.isEnabled || accessibilityManager.isTouchExplorationEnabled) {
            // Opened once here with no button shown, so the extra items stay readable to
            // accessibility services.
            requireBinding.infoBoxAccordionContainer.toggle()
        } else {
            requireBinding.infoBoxViewAllButton.setOnClickListener { onToggleClicked(this, it) }
            requireBinding.infoBoxViewAllButton.visibility = View.VISIBLE
        }
    }

    private fun onToggleClicked(infoBoxContainerView: InfoBoxContainerView, view: View) {
        infoBoxContainerView.toggleExpanded()
    }

    private fun trackCovidInfoClick() {
        ejAnalyticsManager.trackEvent(AnalyticsEvent("Covid Info"))
    }

    /**
     * An empty list returns early and leaves the view's visibility as it was. A non-empty list
     * clears the accordion's items before adding new ones.
     */
    fun bindInfoBoxes(infoBoxItems: List<ContentDetail>, ejAnalyticsManager: EjAnalyticsManager) {
        if (infoBoxItems.isEmpty()) return

        requireBinding.infoBoxItemsAccordionContainer.removeAllViews()
        this.ejAnalyticsManager = ejAnalyticsManager

        infoBoxItems.forEachIndexed { index, content ->
            val infoBoxView = InfoBoxView(context)
            infoBoxView.setUpOnInfoBoxReadMoreClickAnalyticsEvent { trackCovidInfoClick() }
            infoBoxView.bind(content)

            // Item 0 supplies the box title and goes into the always-visible slot. Three items
            // give one visible view and two in the accordion.
            if (index == 0) {
                requireBinding.infoBoxTitle.text = content.title
                // Hyphens become spaces and the text is lowercased, so "Pre-Travel" is read as
                // "pre travel".
                requireBinding.infoBoxTitle.contentDescription = content.title.replace("-", " ").lowercase(Locale.getDefault())
                requireBinding.infoBoxFirstItem.addView(infoBoxView)
            } else {
                requireBinding.infoBoxItemsAccordionContainer.addView(infoBoxView)
            }
        }

        // A single item gets no toggle, so the button keeps the visibility set in the layout.
        if (infoBoxItems.size > 1) {
            setupExpandToggle()
        }

        visibility = View.VISIBLE
    }
}
