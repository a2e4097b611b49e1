/*
 * Shows filters in one flat RecyclerView list, with each filter's header row followed by one row
 * per option, and keeps checked state on the Option objects themselves. The index helpers map an
 * adapter position to a header, an option or a view type by walking filterList and adding each
 * filter's option count plus one for its header. Option clicks toggle the option and refresh the
 * row, plus the header only when its all-checked state flips. The header's clear view unchecks the
 * whole section, and its visibility follows whether any option in that filter is checked.
 */
package garnofen.core.ui.modules.filters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.tagging.Tagging

class FiltersAdapter constructor(private val context: Context, private val tagging: Tagging) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FILTER = 1
        private val TAG = FiltersAdapter::class.java.simpleName
    }

    /**
     * setData must run before the RecyclerView asks for getItemCount, or reading this lateinit
     * property throws.
     */
    private lateinit var filterList: List<Filter>

    /**
     * Custom listener for on click events for filter options
     */
    var checkBoxClickListener: (() -> Unit)? = null

    /**
     * Custom listener for on click events on the 'clear' header option
     */
    var clearFilterSectionClickListener: (() -> Unit)? = null

    /**
     * Update the data and refresh this adapter and its views
     * @param filters filters set to display
     */
    internal fun setData(filters: List<Filter>) {
        this.filterList = filters
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // Any type other than TYPE_HEADER, including the -1 from getItemViewType, gets an option
        // row.
        if (viewType == TYPE_HEADER) {
            val v = inflater.inflate(R.layout.ct_filter_header, parent, false)
            viewHolder = ViewHolderHeader(v)
        } else {
            val v = inflater.inflate(R.layout.ct_filter_item, parent, false)
            viewHolder = ViewHolderFilter(v)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> processTypeHeader(holder as ViewHolderHeader, position)
            TYPE_FILTER -> extractTypeHeader(holder as ViewHolderFilter, position)
        }
    }

    private fun extractTypeHeader(holder: ViewHolderFilter, position: Int) {
        val option = getOption(position) ?: run {
            Log.e(TAG, "onBindViewHolder(2) - Should not happen!")
            return
        }
        // A string resource id takes precedence over the plain name.
        val title = if (option.nameId != null) context.getString(option.nameId!!) else option.name
        val name = if (TextUtils.equals("Supplier", option.tag)) StringBuilders.capitalizeEveryWord(title) else title

        holder.rootView.tag = option.tag
        holder.titleTextView.text = name
        // The !! throws if an option reaches binding with a null checked state.
        holder.optionCheckBox.isChecked = option.isChecked!!
        holder.optionCheckBox.contentDescription = "txtSupplierOption" + name
        val imageUrl = option.imageId
        // The image is hidden explicitly because a recycled holder may still be showing a logo
        // from an earlier option.
        if (imageUrl?.isNotEmpty() == true) {
            holder.imageView.visibility = View.VISIBLE
            ImageWrapper.loadSupplierLogo(holder.imageView, imageUrl)
        } else {
            holder.imageView.visibility = View.GONE
        }
        val listener = View.OnClickListener {
            val filterPositionResult = getFilterPositionForOption(option)
            val filterHeaderPosition = filterPositionResult[0] as Int
            val filter = filterPositionResult[1] as Filter
            // The header counts as checked when checkedCount equals the number of options, so this
            // comparison before and after the toggle tells whether the header row must be redrawn.
            val headerWasChecked = filter.options.size == filter.checkedCount
            option.switchChecked()
            val headerShouldBeChecked = filter.options.size == filter.checkedCount
            // Every option of a filter shares the header's clear view, so this loop leaves it
            // visible if any option is checked and gone if none is.
            for (o in filter.options) {
                if (!o.isChecked!!) {
                    o.clearButton?.visibility = View.GONE
                } else {
                    o.clearButton?.visibility = View.VISIBLE
                    break
                }
            }
            notifyItemChanged(holder.layoutPosition)
            if (headerWasChecked != headerShouldBeChecked) {
                notifyItemChanged(filterHeaderPosition)
            }
            tagging.tagScreen(option.tag, "click")
            checkBoxClickListener?.invoke()
        }
        holder.rootView.setOnClickListener(listener)
        holder.optionCheckBox.setOnClickListener(listener)
    }

    private fun processTypeHeader(holder: ViewHolderHeader, position: Int) {
        val filter = getFilterHeader(position) ?: run {
            Log.e(TAG, "onBindViewHolder(1) - Should not happen!")
            return
        }
        // Each option keeps a reference to this header's clear view so option clicks can show or
        // hide it without rebinding the header.
        filter.options.forEach { it.clearButton = holder.clearCategoryView }
        for (o in filter.options) {
            if (!o.isChecked!!) {
                o.clearButton?.visibility = View.GONE
            } else {
                o.clearButton?.visibility = View.VISIBLE
                break
            }
        }
        holder.titleTextView.setText(filter.title)

        val listener = View.OnClickListener {
            for (option in filter.options) {
                option.isChecked = false
            }
            clearFilterSectionClickListener?.invoke()
            // Redraws the header and all its option rows, which is options.size + 1 items starting
            // at the header's position.
            notifyItemRangeChanged(holder.layoutPosition, filter.options.size + 1)
        }

        holder.clearCategoryView.setOnClickListener(listener)
    }

    override fun getItemViewType(position: Int): Int {
        // k holds the position of the current filter's header. For filters with 2 and 1 options,
        // position 2 gives k=0, then k=2 ≥ 2, so TYPE_FILTER. Position 3 gives k=2 < 3, so k=3,
        // and the next filter matches as a header.
        var k = 0
        for (filter in filterList) {
            if (k == position) {
                return TYPE_HEADER
            }
            k += filter.options.size
            if (k >= position) {
                return TYPE_FILTER
            } else {
                k++
            }
        }
        Log.e(TAG, "getItemViewType - Should not happen!")
        // Only reached when position is past the last row.
        return -1
    }

    override fun getItemCount(): Int {
        // Each filter takes one header row plus one row per option.
        return filterList.sumOf { it.options.size + 1 }
    }

    private fun getFilterPositionForOption(option: Option): Array<Any?> {
        // i ends at the header position of the filter that holds the option. For the second filter
        // after one with 2 options, the result is [3, that filter]. Entries are compared with ==,
        // so options that compare equal resolve to the first match.
        var i = -1
        for (f in filterList) {
            i++
            for (o in f.options) {
                if (o == option) {
                    return arrayOf(i, f)
                }
            }
            i += f.options.size
        }
        // With no matching option, the array has a single element.
        return arrayOf(i)
    }

    private fun getFilterHeader(position: Int): Filter? {
        // Headers sit at 0, then at each earlier header plus its option count plus one.
        var k = 0
        for (filter in filterList) {
            if (k == position) {
                return filter
            }
            k++
            k += filter.options.size
        }
        Log.e(TAG, "getFilterHeader - Should not happen!")
        return null
    }

    private fun getOption(position: Int): Option? {
        var k = 0
        for (filter in filterList) {
            // After the increment, k is the position of the current filter's first option, and
            // nextK is that of its last. With options of sizes 2 and 1, position 4 gives k=1 and
            // nextK=3 < 4, then k=4 and nextK=5 ≥ 4, so it returns options[0] of the second
            // filter.
            k++
            val nextK = filter.options.size + k
            if (nextK >= position) {
                return filter.options[position - k]
            }
            k = nextK
        }
        Log.e(TAG, "getOption - Should not happen!")
        return null
    }

    inner class ViewHolderFilter(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById(R.id.filter_item_name)
        var optionCheckBox: CheckBox = rootView.findViewById(R.id.filter_item_checkbox)
        var imageView: ImageView = rootView.findViewById(R.id.imageView)
    }

    inner class ViewHolderHeader(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById(R.id.filter_header_name)
        var clearCategoryView: TextView = rootView.findViewById(R.id.filter_header_clear_section)
    }
}
