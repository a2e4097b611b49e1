/*
 * A toggle row for one marketing option. Its title and option type come from XML attributes read
 * once at construction, and the type picks the row's icon. Afterwards, only the switch state and
 * its listener can be changed.
 */
package com.ixrerex.droid.easyjet.ui.preference.fragments.userpreferences.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.MarketingOptionsToggleItemBinding

class MarketingSwitcherItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent and added in init. updateViews replaces the root's layout params
     * with full width and wrapped height because none come from XML.
     */
    private val binding = MarketingOptionsToggleItemBinding.inflate(LayoutInflater.from(context))

    private var text: String = ""
    /**
     * This default holds only when the view is built with no attributes. When attributes exist but
     * omit the type, loadAttributes reads 0, which is NEWS_OFFERS.
     */
    private var actionType: MarketingOptionType = MarketingOptionType.FLIGHT_NOTIFICATIONS

    init {
        addView(binding.root)
        loadAttributes(attrs)
    }

    private fun updateViews() {
        with(binding) {
            container.layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )
            marketingOptionTitle.text = text
            // Only NEWS_OFFERS gets the news icon, and every other type gets the flight icon.
            if (actionType == MarketingOptionType.NEWS_OFFERS) {
                marketingOptionsIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_news_offers,
                    ),
                )
            } else {
                marketingOptionsIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_flight_notifications,
                    ),
                )
            }
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ai =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.MarketingOptionsItemView,
                    0,
                    0,
                )
            try {
                // Indexes are positions in R.styleable.MarketingOptionsItemView: 0 is the text,
                // 1 the option type.
                text = ai.getString(0) ?: ""
                // Example: a type attribute of 1 gives FLIGHT_NOTIFICATIONS, while a missing one
                // reads 0 and gives NEWS_OFFERS.
                actionType = MarketingOptionType.fromValue(ai.getInteger(1, 0))
            } finally {
                ai.recycle()
            }
        }
        // Runs even when attrs is null, so a row built in code shows an empty title with the
        // flight icon.
        updateViews()
    }

    fun setCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        with(binding) { marketingSwitcher.setOnCheckedChangeListener(listener) }
    }

    /**
     * Changing the state fires any listener already set through setCheckChangeListener. Setting
     * the same state again does not fire it.
     */
    fun setChecked(shouldBeChecked: Boolean) {
        with(binding) { marketingSwitcher.isChecked = shouldBeChecked }
    }

    /**
     * value matches the integer in the option-type attribute, which loadAttributes passes to
     * fromValue: 0 maps to NEWS_OFFERS and 1 to FLIGHT_NOTIFICATIONS.
     */
    enum class MarketingOptionType(val value: Int) {
        NEWS_OFFERS(0),
        FLIGHT_NOTIFICATIONS(1),
        ;

        companion object {
            // Unknown attribute values fall back to NEWS_OFFERS
            fun fromValue(value: Int): MarketingOptionType = entries.firstOrNull { it.value == value } ?: NEWS_OFFERS
        }
    }
}
