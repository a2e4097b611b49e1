/*
 * Shows Filter sections in a RecyclerView as flat rows: each filter takes one header row followed
 * by one row per option, so a filter with n options spans n + 1 positions. The position helpers
 * walk filterList with a running counter to map a flat position to a header or an option, and to
 * map an option back to its header position. Binding an option row wires a click that toggles the
 * option, updates the section's shared clear view, and redraws the row. It also redraws the header
 * when the all-checked state flips, then notifies tagging and checkBoxClickListener. setData must
 * run before the RecyclerView asks for items, since filterList is lateinit.
 */
package garnofen.core.ui.modules.filters.views.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Option
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class FiltersAdapter(private val languages: Languages, private val tagging: Tagging) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only by setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var filterList: List<Filter>
    /**
     * Invoked after an option click has toggled the option and requested its redraws.
     */
    var checkBoxClickListener: ((Option) -> Unit)? = null
    /**
     * Invoked after a header's clear action has unchecked every option of that section, before the
     * range redraw.
     */
    var clearFilterSectionClickListener: (() -> Unit)? = null


    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FILTER = 1
        private val TAG = FiltersAdapter::class.java.simpleName
    }

    /**
     * The header layout is used only for TYPE_HEADER; any other type, including -1, gets the
     * option layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val headerView = inflater.inflate(R.layout.ct_filter_header, parent, false)
            viewHolder = ViewHolderHeader(headerView)
        } else {
            val filterView = inflater.inflate(R.layout.ct_filter_item, parent, false)
            viewHolder = ViewHolderFilter(filterView)
        }
        return viewHolder

    }

    //Getting item's view type with two types of items
    override fun getItemViewType(position: Int): Int {
        // Example with a first filter of 2 options: position 0 is its header, positions 1 and 2
        // reach curPos 2 >= position so they are options, and position 3 reaches curPos 3 on the
        // next pass as the second header.
        var curPos = 0
        for (filter in filterList) {
            if (curPos == position) {
                return TYPE_HEADER // For header
            }
            curPos += filter.options.size
            if (curPos >= position) {
                return TYPE_FILTER // For filter option
            }
            curPos++
        }
        // Reached only when position is at or past getItemCount().
        Log.e(TAG, "getItemViewType - Should not happen!")
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                processTypeHeader(holder as ViewHolderHeader, position)
            }
            TYPE_FILTER -> {
                extractTypeHeader(holder as ViewHolderFilter, position)
            }
        }
    }

    /**
     * Binds one option row; the label comes from languages when nameId is set, otherwise from
     * name.
     */
    private fun extractTypeHeader(vh: ViewHolderFilter, position: Int) {
        val option = getOption(position)
        if (option == null) {
            Log.e(TAG, "onBindViewHolder(2) - Should not happen!")
            return
        }
        var name = if (option.nameId != null) languages.get(option.nameId!!) else option.name
        // Only options tagged Supplier get every word capitalized.
        if (TextUtils.equals("Supplier", option.tag))
            name = StringBuilders.capitalizeEveryWord(name)
        vh.rootView.tag = option.tag
        vh.titleTextView.text = name
        vh.optionCheckBox.isChecked = option.isChecked
        vh.optionCheckBox.contentDescription = "txtSupplierOption$name"

        // A null or empty imageId hides the image view, so a reused row never shows an earlier
        // option's logo.
        if (option.imageId == null || option.imageId!!.isEmpty()) {
            vh.imageView.visibility = View.GONE
        } else {
            vh.imageView.visibility = View.VISIBLE
            ImageWrapper.loadSupplierLogo(vh.imageView, option.imageId!!)
        }

        // The same listener is set on the row and on the checkbox, so a tap on either toggles the
        // option once.
        val clickListener = View.OnClickListener {
            // Index 0 holds the section's header position and index 1 holds its Filter.
            val positionInfo = getFilterPositionForOption(option)
            val filter = positionInfo[1] as Filter
            // The all-checked state is compared before and after the toggle so that the header is
            // redrawn only when it changes.
            val wasAllChecked = filter.options.size == filter.checkedCount
            option.switchChecked()
            val isAllChecked = filter.options.size == filter.checkedCount

            // Show the clear filter CTA in the section header if there is at least one with a checked button
            for (op in filter.options) {
                // All options of a section share the header's clear view, so the final write
                // decides: VISIBLE if any option is checked, GONE otherwise. clearButton stays
                // null until that header has been bound.
                if (op.isChecked) {
                    op.clearButton?.visibility = View.VISIBLE
                    break
                }
                op.clearButton?.visibility = View.GONE
            }

            // Rebinding the row redraws the checkbox from option.isChecked.
            notifyItemChanged(vh.layoutPosition)
            if (wasAllChecked != isAllChecked)
                notifyItemChanged(positionInfo[0] as Int)
            tagging.tagScreen(option.tag, "click")
            checkBoxClickListener?.invoke(option)
        }
        vh.rootView.setOnClickListener(clickListener)
        vh.optionCheckBox.setOnClickListener(clickListener)
    }

    /**
     * Binds a section header and hands its clear view to every option of the section, for use by
     * option clicks.
     */
    private fun processTypeHeader(vh: ViewHolderHeader, position: Int) {
        val filter: Filter? = getFilterHeader(position)
        if (filter == null) {
            Log.e(TAG, "onBindViewHolder(1) - Should not happen!")
            return
        }
        // Show the clear filter CTA in the section header if there is at least one with a checked button
        var anyChecked = false
        for (op in filter.options) {
            op.clearButton = vh.clearCategoryView
            if (op.isChecked)
                anyChecked = true
        }
        vh.clearCategoryView.visibility = if (anyChecked) View.VISIBLE else View.GONE

        vh.titleTextView.setText(filter.title)
        // Clearing unchecks the options in the model, then redraws the header and the option rows
        // that follow it.
        val clickListener = View.OnClickListener {
            for (option in filter.options) {
                option.isChecked = false
            }
            clearFilterSectionClickListener?.invoke()
            // Example: a header at position 3 with 2 options refreshes positions 3 to 5.
            notifyItemRangeChanged(vh.layoutPosition, filter.options.size + 1)
        }
        vh.clearCategoryView.setOnClickListener(clickListener)
    }

    /**
     * Headers sit at 0 and then at each previous header plus that section's option count plus one;
     * sections of 2 and 4 options put headers at 0 and 3.
     */
    private fun getFilterHeader(position: Int): Filter? {
        var curPos = 0
        for (filter in filterList) {
            if (curPos == position)
                return filter
            curPos += filter.options.size + 1
        }
        Log.e(TAG, "getFilterHeader - Should not happen!")
        return null
    }

    /**
     * Starting at -1 makes the first increment land on the first header. Adding the option count
     * leaves curPos on the section's last option, so the next increment reaches the next header.
     */
    private fun getFilterPositionForOption(option: Option): Array<Any> {
        var curPos = -1
        for (filter in filterList) {
            curPos++
            for (op in filter.options)
                if (op == option)
                    return arrayOf(curPos, filter)
            curPos += filter.options.size
        }
        return arrayOf(curPos)
    }

    /**
     * After the increment, curPos is the section's first option position. For position 4 with
     * sections of 2 and 3 options, the first section is skipped because 1 + 2 < 4, curPos reaches
     * 4, and options[0] of the second section is returned.
     */
    private fun getOption(position: Int): Option? {
        var curPos = 0
        for (filter in filterList) {
            curPos++
            if (curPos + filter.options.size >= position)
                return filter.options[position - curPos]
            curPos += filter.options.size
        }
        Log.e(TAG, "getOption - Should not happen!")
        return null
    }

    /**
     * Each filter adds its header row plus one row per option.
     */
    override fun getItemCount(): Int {
        var count = 0
        for (filter in filterList)
            count += filter.options.size + 1
        return count
    }

    /**
     * The findViewById results are asserted non-null, so a layout lacking these ids fails when the
     * holder is created.
     */
    inner class ViewHolderFilter(var rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById<TextView>(R.id.filter_item_name)!!
        var optionCheckBox: CheckBox = rootView.findViewById<CheckBox>(R.id.filter_item_checkbox)!!
        var imageView: ImageView = rootView.findViewById<ImageView>(R.id.imageView)!!
    }

    inner class ViewHolderHeader(var rootView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById<TextView>(R.id.filterHeaderName)!!
        var clearCategoryView: TextView = rootView.findViewById<TextView>(R.id.filterHeaderClearSection)!!
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    internal fun setData(filters: List<Filter>) {
        filterList = filters
        notifyDataSetChanged()
    }
}
