package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView

/** The results list's priority message header row. */
internal class ResultsPriorityMessageViewHolder(view: PriorityMessageStaticView) : RecyclerView.ViewHolder(view)
