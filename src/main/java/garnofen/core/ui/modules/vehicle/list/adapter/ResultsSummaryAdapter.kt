/*
 * Shows a single header row with the number of vehicles found and the active sort order, plus an
 * optional info icon whose row click calls onOmniBusClick. The inner holder reads summaryItem each
 * time it binds. updateSummary replaces summaryItem and rebinds, so the row appears or disappears
 * as the count changes.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtVehicleCountSortSummaryBinding
import garnofen.core.ui.modules.vehicle.list.model.ResultSummaryUIData
import garnofen.core.utils.Languages
import garnofen.core.utils.escapeHtmlTagsAndReplace

internal class ResultsSummaryAdapter(
   private val languages: Languages,
    private val onOmniBusClick: () -> Unit,
) : RecyclerView.Adapter<ResultsSummaryAdapter.ResultsSummaryViewHolder>(){

    /**
     * The default count of 0 keeps the adapter empty until updateSummary supplies a positive
     * quantity.
     */
    private var summaryItem = ResultSummaryUIData("RECOMMENDED", 0, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsSummaryViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            CtVehicleCountSortSummaryBinding.inflate(layoutInflater, parent, false)
        return ResultsSummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultsSummaryViewHolder, position: Int) {
       holder.bind()
    }

    /**
     * There is zero or one row, and a count of 0 or less hides the summary entirely.
     */
    override fun getItemCount() = if (summaryItem.quantityCars > 0) 1 else 0

    inner class ResultsSummaryViewHolder(
        private val binding: CtVehicleCountSortSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The icon shows only for the recommended sort. For example, sortType "PRICE" with
            // showInfoIcon true hides the icon and makes row clicks do nothing.
            val isOmnibusIcon = summaryItem.showInfoIcon && summaryItem.sortType == "RECOMMENDED"
            // Any sortType other than "PRICE", including unknown values, gets the recommended
            // label.
            val sortType = if (summaryItem.sortType == "PRICE")
                languages.get(R.string.rental_sort_price) else
                languages.get(R.string.rental_sort_recommended)

            // The count, the bold tag pair and the sort label fill the title resource. The result
            // is then parsed as legacy-mode HTML and trimmed of surrounding whitespace.
            val formattedHtml = binding.root.context.resources.escapeHtmlTagsAndReplace(
                R.string.results_summary_title,
                summaryItem.quantityCars.toString(),
                arrayOf("<b>", "</b>"),
                sortType
            )

            binding.txtSummaryText.text = HtmlCompat.fromHtml(formattedHtml,
                HtmlCompat.FROM_HTML_MODE_LEGACY).trim()

            binding.imgSummaryIcon.isVisible = isOmnibusIcon
            // The listener is attached on every bind but checks isOmnibusIcon, so clicks only
            // reach onOmniBusClick while the icon is visible.
            binding.resultSummary.setOnClickListener {
                if (isOmnibusIcon) {
                    onOmniBusClick()
                }
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSummary(summaryItem: ResultSummaryUIData) {
        this.summaryItem = summaryItem
        notifyDataSetChanged()
    }
}
