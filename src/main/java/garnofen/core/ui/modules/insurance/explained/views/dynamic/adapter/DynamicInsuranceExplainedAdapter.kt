/*
 * Maps each InsuranceExplainedUiData subclass to a view type, inflates the matching layout and
 * sets the row's text; the layout alone decides how a title, paragraph or warning looks.
 * ListAdapter diffs each new list with the callback below.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtInsuranceExplainedParagraphBinding
import garnofen.core.databinding.CtInsuranceExplainedParagraphWarningBinding
import garnofen.core.databinding.CtInsuranceExplainedTitleBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

/**
 * The rows of a dynamic insurance explanation: a title, a paragraph or a warning paragraph, each in
 * its own layout.
 */
class DynamicInsuranceExplainedAdapter :
    ListAdapter<InsuranceExplainedUiData, DynamicInsuranceExplainedAdapter.TextViewHolder>(diff) {

    /**
     * Each layout gives one TextView to fill; root is the whole row handed to RecyclerView.
     */
    class TextViewHolder(val textView: TextView, root: android.view.View) : RecyclerView.ViewHolder(root)

    /**
     * The when has no else, so a new subclass of the sealed class will not compile until it gets a
     * type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is InsuranceExplainedUiData.Title -> TYPE_TITLE
        is InsuranceExplainedUiData.Paragraph -> TYPE_PARAGRAPH
        is InsuranceExplainedUiData.Warning -> TYPE_WARNING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> CtInsuranceExplainedTitleBinding.inflate(inflater, parent, false).let { TextViewHolder(it.title, it.root) }
            // TYPE_PARAGRAPH goes to the else branch.
            TYPE_WARNING -> CtInsuranceExplainedParagraphWarningBinding.inflate(inflater, parent, false).let { TextViewHolder(it.paragraphWarningTv, it.root) }
            else -> CtInsuranceExplainedParagraphBinding.inflate(inflater, parent, false).let { TextViewHolder(it.paragraphTv, it.root) }
        }
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.textView.text = getItem(position).text
    }

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_PARAGRAPH = 1
        private const val TYPE_WARNING = 2

        /**
         * An item is identified only by its subclass and text, so its contents are equal whenever
         * the items are. For example, a Title "A" replaced by a Paragraph "A" is a removal plus an
         * insertion, and matched rows never rebind in place.
         */
        private val diff = object : DiffUtil.ItemCallback<InsuranceExplainedUiData>() {
            override fun areItemsTheSame(oldItem: InsuranceExplainedUiData, newItem: InsuranceExplainedUiData) =
                oldItem.javaClass == newItem.javaClass && oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: InsuranceExplainedUiData, newItem: InsuranceExplainedUiData) =
                areItemsTheSame(oldItem, newItem)
        }
    }
}
