/*
 * Shows one row per InsuranceExplainedLinkUiData, labelled either with the localised IPID document
 * title or with the raw address. A tap always passes the address, and the default callback does
 * nothing.
 */
package garnofen.core.ui.modules.insurance.explained.views.links.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceExplainedLinkBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData

/**
 * The plan's document links; a tap hands the link's address to [onLinkClick].
 */
class InsuranceExplainedLinksAdapter(
    private val onLinkClick: (String) -> Unit = {}
) : ListAdapter<InsuranceExplainedLinkUiData, InsuranceExplainedLinksAdapter.LinkViewHolder>(diff) {

    class LinkViewHolder(val binding: CtInsuranceExplainedLinkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LinkViewHolder(CtInsuranceExplainedLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = getItem(position)
        holder.binding.linkTv.text =
            if (link.isIPID) holder.itemView.context.getString(R.string.Insurance_IPID_Document) else link.url
        /**
         * The listener is set on every bind, so a recycled row calls back with its current link
         * and not the one it showed before.
         */
        holder.binding.linkTv.setOnClickListener { onLinkClick(link.url) }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<InsuranceExplainedLinkUiData>() {
            // Rows match by address, while contents compare both fields. A change of isIPID alone
            // therefore rebinds the row, for example to swap the address for the IPID label.
            override fun areItemsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) = oldItem == newItem
        }
    }
}
