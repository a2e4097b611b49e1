/*
 * A dialog fragment keeps the country lists, the search text and the click listener in fields.
 * Each setter and each text change calls ItemsAdapter.update, which rebuilds the rows from these
 * fields. The view binding exists only between onCreateView and onDestroyView. An update before
 * the view exists therefore fills items only, and onCreateView runs update again so the
 * empty-search layout is right.
 */
package fk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.fragment.app.DialogFragment
import com.ixrerex.droid.easyjet.databinding.FragmentSearchableListPickerBinding
import com.ixrerex.droid.easyjet.databinding.SearchableListPickerItemBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView

/** One row of the picker: the name shown, a second text that is shown and searched too, and the object it stands for. */
class CountryPickerItem(val name: String, val searchKey: String, val payload: Any)

/**
 * A full-screen list of countries to pick from, with a search bar: the suggested countries come first
 * until the user types, then the rows whose name or search key contain the text. The caller's item
 * listener gets the position in [adapter]'s items.
 */
class CountryPickerDialog : DialogFragment() {

    private var countries: List<CountryPickerItem> = emptyList()
    private var suggestedCountries: List<CountryPickerItem> = emptyList()
    /**
     * Held here so that a listener set before the view exists is attached in onCreateView.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * The trimmed search text. Empty, including text of only spaces, brings back the suggested
     * countries and the full list.
     */
    private var query: String = ""
    private var binding: FragmentSearchableListPickerBinding? = null

    /**
     * Public so that the caller can turn a clicked position into its CountryPickerItem through
     * items.
     */
    val adapter = ItemsAdapter()

    fun setCountries(countries: List<CountryPickerItem>) {
        this.countries = countries
        adapter.update()
    }

    fun setSuggestedCountries(countries: List<CountryPickerItem>) {
        suggestedCountries = countries
        adapter.update()
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        onItemClickListener = listener
        // When the view already exists, the listener is attached at once; otherwise onCreateView
        // attaches it.
        binding?.itemListView?.onItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's own theme, so the search bar's widgets get the attributes they need.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window to the whole screen. Nothing happens when dialog is null,
        // as it is when the fragment is not shown as a dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchableListPickerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.searchBar.setTitle(arguments?.getString(TITLE).orEmpty())
        // The back button's only action here is to show the search view again.
        binding.searchBar.setBackButtonClickListener { binding.searchBar.showSearchView() }
        binding.searchBar.getSearchView().setTextChangedListener(object : CustomSearchView.TextChangedListener {
            override fun onTextChanged2(text: CharSequence?) {
                query = text?.toString()?.trim().orEmpty()
                adapter.update()
            }
        })
        binding.itemListView.adapter = adapter
        binding.itemListView.onItemClickListener = onItemClickListener
        adapter.update()
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding, so updates after this skip the view.
        binding = null
        super.onDestroyView()
    }

    inner class ItemsAdapter : BaseAdapter() {
        var items: List<CountryPickerItem> = emptyList()
            private set

        internal fun update() {
            // With no search, the suggested rows come first and then every country, so a country
            // in both lists shows twice. With a search, only countries are filtered and the
            // suggestions drop out.
            items = if (query.isEmpty()) {
                suggestedCountries + countries
            } else {
                countries.filter {
                    // A case-insensitive substring match on either text. For example, query "ger"
                    // keeps a row named "Germany" and one whose search key contains "GER".
                    it.name.contains(query, ignoreCase = true) || it.searchKey.contains(query, ignoreCase = true)
                }
            }
            // Shows the no-results layout when nothing matches; this is skipped while there is no
            // view.
            binding?.emptySearchLayout?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): CountryPickerItem = items[position]

        /**
         * The id is the position, so it changes whenever the rows are rebuilt.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row by binding it; a new row is inflated only when none is given.
            val row = convertView?.let { SearchableListPickerItemBinding.bind(it) }
                ?: SearchableListPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val item = items[position]
            row.title.text = item.name
            row.code.text = item.searchKey
            // This list never shows group headers.
            row.groupHeader.visibility = View.GONE
            return row.root
        }
    }

    companion object {
        private const val TITLE = "title"

        @JvmStatic
        fun newInstance(title: String) = CountryPickerDialog().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
