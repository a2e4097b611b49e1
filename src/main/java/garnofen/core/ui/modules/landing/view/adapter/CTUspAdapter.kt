package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.RecyclerView

/** The landing's USP block, whose top corners go square while recent searches stand above it. */
abstract class CTUspAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean)
}
