/*
 * Compares two country lists for DiffUtil. Identity is the country name, while content equality
 * uses the Country's own equals.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import androidx.recyclerview.widget.DiffUtil
import garnofen.api.local.Country

internal class CountryDiffUtilsCallback(
    private val oldList: List<Country>,
    private val newList: List<Country>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two entries that share a name count as the same row, even if other fields differ.
        return oldList[oldItemPosition].countryName == newList[newItemPosition].countryName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
