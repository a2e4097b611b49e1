/*
 * Header row holder that looks up its title view once, at creation, so binding skips repeated view
 * searches.
 */
package garnofen.core.ui.modules.locations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.locations_header_text)

}
