/*
 * A Preference that draws its title and summary into its own TextViews. It keeps string copies of
 * both, plus an accessibility form of the summary. init takes the values that exist at
 * construction; setTitle and setSummary update the copies and call notifyChanged, which leads to a
 * rebind in which onBindViewHolder writes the copies into the views.
 */
package com.ixrerex.droid.easyjet.ui.preference.fragments.preferencesettings.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.ContentDescriptions

class CustomPreference : Preference {
    private var title: String? = null
    private var summary: String? = null
    private var summaryDescription: String? = null

    private var titleView: TextView? = null
    private var summaryView: TextView? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // Sets the widget area of the preference row to the custom layout.
        widgetLayoutResource = R.layout.custom_preference_layout
        // init runs after the super constructor, so these getters return whatever it has already
        // set.
        title = super.getTitle()?.toString()
        summary = super.getSummary()?.toString()
        // The spoken form of the summary is null whenever the summary is null.
        summaryDescription = summary?.let { ContentDescriptions.formatForAccessibility(it, true) }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val itemView = holder.itemView
        // The bound row must contain TextViews with these ids, or the casts throw.
        titleView = holder.findViewById(R.id.preferenceTitle) as TextView
        summaryView = holder.findViewById(R.id.preferenceSummary) as TextView

        titleView?.apply {
            text = title
        }

        summaryView?.apply {
            text = summary
            // Screen readers read summaryDescription in place of the visible summary text.
            contentDescription = summaryDescription
        }
    }

    override fun setSummary(summary: CharSequence?) {
        super.setSummary(summary)

        // A null summary is stored as null, so no summary text is shown.
        this.summary = summary?.toString()
        this.summaryDescription = summary?.let { ContentDescriptions.formatForAccessibility(it.toString(), true) }

        // Asks for a rebind so onBindViewHolder shows the new text.
        notifyChanged()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        this.title = title?.toString()
        notifyChanged()
    }
}
