/*
 * Shows the landing page's selling-point rows, which come in four kinds: header, item, footnote
 * and terms/privacy. updateUSPs swaps in a new list. Each row's type number then decides both
 * which holder onCreateViewHolder builds and which binding path onBindViewHolder takes. Row text
 * comes from DynamicUSPHelper.getContent using the row's string key and URL data, and rows that
 * end up with no text are hidden. updateUIBasedOnRecentSearch stores a corner flag that only
 * header binding reads. onUSPLinkClicked should be set before rows are created, because its value
 * is handed to holders at creation.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingDynamicUspFootnoteBinding
import garnofen.core.databinding.CtLandingDynamicUspHeaderBinding
import garnofen.core.databinding.CtLandingDynamicUspItemBinding
import garnofen.core.databinding.CtLandingDynamicUspTcsBinding
import garnofen.core.ui.helpers.DynamicUSPHelper
import garnofen.core.ui.modules.landing.model.LandingDynamicUSP
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPFootnoteData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPHeaderData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPItemData
import garnofen.core.ui.modules.landing.model.LandingDynamicUSPTermsPrivacyData
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPFootnoteViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUSPItemViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingDynamicUspTermsPrivacyViewHolder
import garnofen.core.utils.Languages

class LandingDynamicUSPAdapter(private val languages: Languages) : CTUspAdapter() {
    /**
     * Current rows, indexed directly by adapter position; replaced only by updateUSPs.
     */
    private var dynamicUSPS = emptyList<LandingDynamicUSP>()
    /**
     * Read only when a header row is bound, so a change shows up only after that row rebinds.
     */
    private var removeTopCorners: Boolean = false

    /**
     * Passed by value to item and terms holders in onCreateViewHolder, so holders built before
     * this is assigned keep the earlier value.
     */
    var onUSPLinkClicked: ((url: String?, title: String?) -> Unit)? = null

    /**
     * The model's type number doubles as the view type: 0 header, 1 item, 2 footnote, 3
     * terms/privacy.
     */
    override fun getItemViewType(position: Int): Int {
        return dynamicUSPS[position].type
    }

    override fun getItemCount() = dynamicUSPS.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each row's type matching its data class; onCreateViewHolder has
        // already thrown for any type outside 0 to 3.
        when (dynamicUSPS[position].type) {
            0 -> {
                setContent( holder as LandingDynamicUSPHeaderViewHolder, (dynamicUSPS[position] as LandingDynamicUSPHeaderData) )
            }
            1 -> {
                setContent( holder as LandingDynamicUSPItemViewHolder, (dynamicUSPS[position] as LandingDynamicUSPItemData) )
            }
            2 -> {
                setContent( holder as LandingDynamicUSPFootnoteViewHolder, (dynamicUSPS[position] as LandingDynamicUSPFootnoteData) )
            }
            3 -> {
                buildTCSContent( holder as LandingDynamicUspTermsPrivacyViewHolder, (dynamicUSPS[position] as LandingDynamicUSPTermsPrivacyData) )
            }
        }
    }

    /**
     * The cases here must mirror the numbers in onBindViewHolder, or the casts there fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CtLandingDynamicUspHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LandingDynamicUSPHeaderViewHolder(binding)
            }
            1 -> {
                val binding = CtLandingDynamicUspItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LandingDynamicUSPItemViewHolder(binding, onUSPLinkClicked)
            }
            2 -> {
                val binding = CtLandingDynamicUspFootnoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LandingDynamicUSPFootnoteViewHolder(binding)
            }
            3 -> {
                val binding = CtLandingDynamicUspTcsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LandingDynamicUspTermsPrivacyViewHolder(binding, onUSPLinkClicked)
            }
            else -> throw IllegalArgumentException("USPDynamicAdapter: onCreateViewHolder Invalid type: $viewType")
        }
    }

    /**
     * Stores the flag and rebinds position 0; the flag takes effect only if that row is a header.
     */
    override fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean)  {
        this.removeTopCorners = removeTopCorners
        notifyItemChanged(0)
    }

    /**
     * The whole list is swapped without diffing, so every visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUSPs(dynamicUSPS: List<LandingDynamicUSP>){
        this.dynamicUSPS = dynamicUSPS
        notifyDataSetChanged()
    }


    /**
     * Looks up the row's text, then either collapses the row or shows it and binds it. Recycled
     * holders may have been collapsed earlier, so the visible branch restores full-width,
     * wrap-content layout params each time.
     */
    private fun setContent( holder: RecyclerView.ViewHolder, item: LandingDynamicUSP) {
        val context = holder.itemView.context
        var content = DynamicUSPHelper.getContent(
            context = context,
            languages = languages,
            stringKey = item.stringKey,
            uspUrlData = item.urlData
        )

        // Null or whitespace-only text counts as empty; the 0×0 layout params stop a hidden row
        // from taking up space.
        if (content.isNullOrBlank()) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Terms/privacy holders never reach here; they are bound by buildTCSContent.
            when (holder) {
                is LandingDynamicUSPHeaderViewHolder -> {
                    holder.bind(removeTopCorners, content)
                }
                is LandingDynamicUSPItemViewHolder -> {
                    holder.bind(content, (item as LandingDynamicUSPItemData).iconColor())
                }
                is LandingDynamicUSPFootnoteViewHolder -> {
                    holder.bind(content, (item as LandingDynamicUSPFootnoteData).hideDivider())
                }
            }
        }
    }

    /**
     * Fills the key's "{x}" placeholder with "tac" and "pp" to fetch up to two strings, terms
     * first. For example, "usp_{x}" becomes "usp_tac" and "usp_pp". A null result is skipped, so
     * the list holds zero, one or two entries.
     */
    private fun buildTCSContent( holder: RecyclerView.ViewHolder, item: LandingDynamicUSP) {
        val tcs = mutableListOf<String>()
        if ((item as LandingDynamicUSPTermsPrivacyData).hasTermsAndConditions()) {
            val tacStringRef = item.stringKey.replace("{x}", "tac")
            DynamicUSPHelper.getContent(holder.itemView.context, languages, tacStringRef,  (item as LandingDynamicUSPTermsPrivacyData).urlData)?.apply {
                tcs.add(this)
            }
        }
        if ((item as LandingDynamicUSPTermsPrivacyData).hasPrivacyPolicy()) {
            val ppStringRef = item.stringKey.replace("{x}", "pp")
            DynamicUSPHelper.getContent(holder.itemView.context, languages, ppStringRef,  (item as LandingDynamicUSPTermsPrivacyData).urlData)?.apply {
                tcs.add(this)
            }
        }

        // Only visibility is toggled here; layout params are left as they are.
        if (tcs.isEmpty()) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
            (holder as LandingDynamicUspTermsPrivacyViewHolder).bind(tcs)
        }
    }
}
