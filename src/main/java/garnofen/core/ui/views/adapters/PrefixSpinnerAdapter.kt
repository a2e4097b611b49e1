/*
 * Spinner adapter for choosing a phone prefix from the countries in LocalData, read once at
 * construction. The closed view shows only the prefix, so phoneCode 34 renders as "+34", while
 * dropdown rows show name and code, such as "Spain (34)". Views passed back by the spinner are
 * reused, positions serve as IDs and observer registration does nothing.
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

class PrefixSpinnerAdapter(countries: LocalData, private val context: Context) : SpinnerAdapter {


    private var countryList: List<Country> = countries.getCountries()


    override fun getItem(position: Int): Country = countryList[position]


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
                convertView ?: LayoutInflater.from(context).inflate(R.layout.ct_spinner_item, parent, false)
        val item = getItem(position)
        // The text view is found by ID inside the row rather than being the row itself, and the !!
        // throws if the layout lacks it.
        val text = view.findViewById<TextView>(R.id.spinner_item)!!
        text.text = "+" + item.phoneCode
        val identifier: String = "txtCountry " + item.phoneCode
        text.contentDescription = identifier
        return view;
    }


    override fun getCount(): Int = countryList.size;


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
                convertView ?: LayoutInflater.from(context).inflate(R.layout.ct_spinner_dropdown_item, parent, false)
        val text = view.findViewById<TextView>(R.id.spinner_dropdown_item)!!
        val item = getItem(position)
        text.text = item.countryName + " (" + item.phoneCode + ")"
        // Name and code 34 for Spain give "txtCountrySpain 34)", with no space after the prefix.
        val identifier: String = "txtCountry" + item.countryName + " " + item.phoneCode + ")"
        text.contentDescription = identifier
        return view;
    }


    override fun isEmpty(): Boolean = countryList.isEmpty()


    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 1

    override fun unregisterDataSetObserver(observer: DataSetObserver) = Unit

    override fun hasStableIds(): Boolean = true


    override fun getItemViewType(position: Int): Int = 0

    override fun registerDataSetObserver(observer: DataSetObserver) = Unit


}
