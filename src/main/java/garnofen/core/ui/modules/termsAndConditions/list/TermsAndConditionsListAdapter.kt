/*
 * RecyclerView adapter for terms entries. Each row shows a title, and tapping it opens the entry
 * through the router when the entry has paragraphs. When showHeaderParagraph is set, the first row
 * also shows all of its paragraphs inline as HTML, and replaceItems swaps the whole list and
 * redraws it.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R

class TermsAndConditionsListAdapter(
    private val context: Context,
    private val router: TermsAndConditionsListRouterInterface
) : RecyclerView.Adapter<TermsAndConditionsListAdapter.TermsAndConditionsListViewHolder>() {

    val data = arrayListOf<TermsAndConditionsData>()
    var showHeaderParagraph = false

    /**
     * Skips null entries and writes a bold title paragraph before the body only when a title
     * exists. For example, one entry titled A with body x, then an untitled entry with body y,
     * gives "<p><b>A</b></p>\n<p>x</p><p>y</p>". An empty list yields no markup.
     */
    private fun getFlattenedText(paragraphs: ArrayList<ParagraphData?>): String {
        var ret = ""
        for (i in paragraphs) i?.let {
            it.title?.let { t -> ret += "<p><b>$t</b></p>\n" }
            ret += "<p>${it.paragraphs}</p>"
        }
        return ret
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TermsAndConditionsListViewHolder {

        return TermsAndConditionsListViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.ct_conditions_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TermsAndConditionsListViewHolder, position: Int) {
        // Rows without paragraphs get an empty listener rather than none, which replaces a
        // listener left over from a recycled holder.
        if(data[position].paragraphs.size>0)
        holder.header.setOnClickListener {
            router.openTCItem(data[position])
        } else
        holder.header.setOnClickListener {  }

        holder.text.text = data[position].title

        // The else branch resets visibility and clickability because holders are reused across
        // positions.
        if (position == 0 && showHeaderParagraph) {
            holder.paragraph.visibility = View.VISIBLE
            holder.paragraph.text = Html.fromHtml(getFlattenedText(data[position].paragraphs))
            holder.itemView.isClickable = false
        } else {
            holder.paragraph.visibility = View.GONE
            holder.itemView.isClickable = true
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so a change to showHeaderParagraph made before this
     * call is applied here as well.
     */
    fun replaceItems(flattenedArray: List<TermsAndConditionsData>) {
        data.clear()
        data.addAll(flattenedArray)
        this.notifyDataSetChanged()
    }

    /**
     * Each view is looked up once per holder, and the !! makes a missing id fail when the holder
     * is created.
     */
    class TermsAndConditionsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header: LinearLayout = itemView.findViewById<LinearLayout>(R.id.terms_header_card)!!
        val text: TextView = itemView.findViewById<TextView>(R.id.conditions_item_title)!!
        val paragraph: TextView = itemView.findViewById<TextView>(R.id.headerParagraphs)!!
    }
}
