/*
 * Spinner adapter listing country names from LocalData, read once at construction. The closed view
 * and dropdown rows share one builder that differs only in the layout it inflates, and a view
 * passed back by the spinner is reused instead of inflated. Positions serve as item IDs, and
 * observer registration does nothing, so no change notifications are ever sent.
 */
package garnofen.core.ui.views.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter

import garnofen.api.local.Country
import garnofen.api.local.LocalData
import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

class CountrySpinnerAdapter(countries: LocalData, private val context: Context) : SpinnerAdapter {
    private val countryList: List<Country> = countries.getCountries()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCountryView(position, convertView, parent, R.layout.ct_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCountryView(position, convertView, parent, R.layout.ct_spinner_item)
    }

    private fun getCountryView(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        // Both layouts must have a TextView as their root, since the inflated or recycled view is
        // cast straight to it and the cast throws otherwise.
        val view: TextView = if (convertView == null)
            LayoutInflater.from(context).inflate(layout, parent, false) as TextView
        else
            convertView as TextView
        val item: Country = getItem(position)
        view.text = item.countryName
        // Embeds the Country object's string form rather than its name, so the description reads
        // "txtCountry " followed by whatever its toString returns.
        val contentDescription = String.format("txtCountry %s", item)
        view.contentDescription = contentDescription
        return view
    }

    override fun getCount(): Int = countryList.size


    override fun getItem(position: Int): Country = countryList[position]


    /**
     * Position doubles as the ID, which hasStableIds reports as stable; that holds only while the
     * list order stays fixed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 1


    override fun getItemViewType(position: Int): Int = 0

    override fun unregisterDataSetObserver(observer: DataSetObserver) =Unit

    override fun isEmpty(): Boolean = countryList.isEmpty()

    override fun hasStableIds() = true


    override fun registerDataSetObserver(observer: DataSetObserver) = Unit
}
