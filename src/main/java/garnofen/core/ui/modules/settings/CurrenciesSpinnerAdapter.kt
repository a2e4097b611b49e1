/*
 * Spinner adapter over the currency list from LocalData that shows each currency's name. The
 * closed spinner and its drop-down both go through getGeneralView, so they share one row layout
 * and one binding. Adapter positions match indexes in localData.currencies, and the settings
 * presenter relies on that.
 */
package garnofen.core.ui.modules.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import garnofen.api.local.Currency
import garnofen.api.local.LocalData
import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

class CurrenciesSpinnerAdapter(context: Context, textViewResourceId: Int, localData: LocalData) : ArrayAdapter<Currency>(context, textViewResourceId, localData.currencies) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getGeneralView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getGeneralView(position, convertView, parent)
    }

    /**
     * Reuses convertView when Android passes a recycled row and otherwise inflates
     * ct_settings_item, so the textViewResourceId given to the constructor is not used for rows.
     */
    private fun getGeneralView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View? = convertView
        if (v == null) {
            // To get the view layout
            v = LayoutInflater.from(context).inflate(R.layout.ct_settings_item, parent, false)
        }
        v!!.findViewById<TextView>(R.id.settings_item_title).text = getItem(position).currencyName
        return v

    }
}
