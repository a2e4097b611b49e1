/*
 * Holds the full and suggested item lists and the trimmed search text. It rebuilds ItemsAdapter's
 * rows through update whenever any of them changes. The setters may run before the view exists:
 * the adapter is created with the dialog, and the listener is kept in a field and put on the list
 * view in onCreateView. The binding exists only from onCreateView to onDestroyView, so update
 * shows or hides the empty layout only while it exists.
 */
package com.ixrerex.droid.easyjet.ui.widget.searchablelist

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import com.ixrerex.droid.easyjet.databinding.FragmentSearchableListPickerBinding
import com.ixrerex.droid.easyjet.databinding.SearchableListPickerItemBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView

/**
 * A full-screen list to pick one item from, with a search bar: the suggested items come first until
 * the user types, then the items whose title or subtitle contain the text. The item listener's
 * position indexes [listAdapter]'s allItemsList.
 */
@Suppress("DEPRECATION")
class SearchableListPicker : DialogFragment() {

    /**
     * Replaced whole by the setters, which then rebuild the rows.
     */
    private var items: List<SearchableItem> = emptyList()
    private var suggestedItems: List<SearchableItem> = emptyList()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Trimmed, so text of spaces alone counts as empty and shows the unfiltered rows.
     */
    private var query: String = ""
    private var binding: FragmentSearchableListPickerBinding? = null

    /**
     * Created with the dialog, so update works before the view exists.
     */
    val listAdapter = ItemsAdapter()

    fun setItemsList(items: List<SearchableItem>) {
        this.items = items
        listAdapter.update()
    }

    fun setSuggestedItemsList(items: List<SearchableItem>) {
        suggestedItems = items
        listAdapter.update()
    }

    /**
     * Kept for a view created later, and also set on the list view if it already exists.
     */
    fun setItemClickLisener(listener: AdapterView.OnItemClickListener) {
        onItemClickListener = listener
        binding?.itemListView?.onItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchableListPickerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.searchBar.setTitle(arguments?.getString(TITLE).orEmpty())
        binding.searchBar.setBackButtonClickListener { binding.searchBar.showSearchView() }
        binding.searchBar.getSearchView().setTextChangedListener(object : CustomSearchView.TextChangedListener {
            override fun onTextChanged2(text: CharSequence?) {
                // For example, typing " lon " gives "lon", which matches a title such as "London"
                // regardless of case.
                query = text?.toString()?.trim().orEmpty()
                listAdapter.update()
            }
        })
        binding.itemListView.adapter = listAdapter
        binding.itemListView.onItemClickListener = onItemClickListener
        listAdapter.update()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    inner class ItemsAdapter : BaseAdapter() {
        /** The rows in list order. */
        var allItemsList: List<SearchableItem> = emptyList()
            private set

        internal fun update() {
            // With no query, the rows are the suggestions followed by every item: two suggestions
            // and ten items give twelve rows, suggestions at positions 0 and 1. An item in both
            // lists appears twice. With a query, only items are searched, not suggestions.
            allItemsList = if (query.isEmpty()) {
                suggestedItems + items
            } else {
                items.filter { it.title.contains(query, ignoreCase = true) || it.subtitle.contains(query, ignoreCase = true) }
            }
            // binding? because update can run before onCreateView or after onDestroyView.
            binding?.emptySearchLayout?.visibility = if (allItemsList.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }

        override fun getCount(): Int = allItemsList.size

        override fun getItem(position: Int): SearchableItem = allItemsList[position]

        /**
         * A row's id is its position, which changes whenever the rows are rebuilt.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound rather than inflated again.
            val row = convertView?.let { SearchableListPickerItemBinding.bind(it) }
                ?: SearchableListPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val item = allItemsList[position]
            row.title.text = item.title
            row.code.text = item.subtitle
            // The group header is always hidden.
            row.groupHeader.visibility = View.GONE
            return row.root
        }
    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String) = SearchableListPicker().apply {
            // Read in onCreateView. Missing arguments give an empty title.
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
