/*
 * Lists countries in a RecyclerView and narrows them to a case-insensitive name search. Until
 * filterCountries first runs, rows come from data. After that, rows come from filteredCountries,
 * and a DiffUtil pass turns each change into animated row updates. Row clicks go to the mutable
 * clickListener.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.local.Country
import garnofen.core.R
import java.util.Locale

class CountrySearchAdapter(
    private val data: List<Country>,
    private val hasPhoneCode: Boolean,
    clickListener: ((Country) -> Unit)? = null
) : RecyclerView.Adapter<CountrySearchAdapter.SearchViewHolder>() {

    /**
     * Once set by the first filter call, this never goes back to false. An empty query leaves
     * filteredCountries holding every entry of data.
     */
    private var isFiltering: Boolean = false

    private var filteredCountries: ArrayList<Country> = arrayListOf()

    /**
     * Read when a row is clicked rather than when it is bound, so replacing it also affects rows
     * already on screen.
     */
    var clickListener: ((Country) -> Unit)? = clickListener

    inner class SearchViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val countryCodeTextView: TextView = view.findViewById<TextView>(R.id.countryCode)!!
        private val countryNameTextView: TextView = view.findViewById<TextView>(R.id.countryName)!!

        private fun setupAutomationTags(it: View) {
            // Sets the accessibility tag when the row is clicked, not when it is bound.
            if (hasPhoneCode) {
                it.contentDescription =
                    view.context.getString(R.string.automation_phone_prefix_selection)
            } else {
                it.contentDescription =
                    view.context.getString(R.string.automation_country_selection)
            }
        }

        fun onClickListener(country: Country) = view.setOnClickListener {
            setupAutomationTags(it)
            clickListener?.invoke(country)
        }

        fun setCountryCode(code: String) {
            countryCodeTextView.text = view.context.getString(R.string.country_code, code)
        }

        fun setCountryName(name: String) {
            countryNameTextView.text = name
        }

        fun showCountryCode(hasPhoneCode: Boolean) {
            // Only ever switches the code to visible. When hasPhoneCode is false, the layout's own
            // visibility is left as it is.
            if (hasPhoneCode)
                countryCodeTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps each country whose lowercased name contains the lowercased query, in data order. For
     * example, "an" on [France, Spain, Chad] keeps only France.
     */
    fun filterCountries(filterValue: String) {
        // The list currently shown is the base for the diff
        val currentList = if (isFiltering) filteredCountries else data
        isFiltering = true

        val filteredList = arrayListOf<Country>()

        data.forEach {
            if (it.countryName.lowercase(Locale.getDefault()).contains(filterValue.lowercase(Locale.getDefault()))) {
                filteredList.add(it)
            }
        }

        val diffUtils = CountryDiffUtilsCallback(currentList, filteredList)
        // Move detection is off, so reordering shows up as removals and inserts.
        val result = DiffUtil.calculateDiff(diffUtils, false)

        // The new list is stored before dispatch because the notify calls can trigger getItemCount
        // and onBindViewHolder, which must already see the new list.
        filteredCountries = filteredList
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return if (isFiltering) filteredCountries.size else data.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // The position indexes whichever list getItemCount currently reports, keeping the two in
        // step.
        val country = if (isFiltering) filteredCountries[position] else data[position]
        holder.showCountryCode(hasPhoneCode)
        holder.setCountryCode(country.phoneCode)
        holder.setCountryName(country.countryName)
        holder.onClickListener(country)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val searchCountryView = inflater.inflate(
            R.layout.ct_search_country_item,
            parent,
            false
        )
        return SearchViewHolder(searchCountryView)
    }
}
