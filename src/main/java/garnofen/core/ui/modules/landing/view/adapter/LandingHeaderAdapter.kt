/*
 * Supplies exactly one landing header row. Each bind gives the holder a lambda that looks up
 * onSearchClickListener only when it runs, so a listener assigned after binding still takes
 * effect.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingHeaderViewHolder
import garnofen.core.utils.Languages

class LandingHeaderAdapter(private val languages: Languages) : RecyclerView.Adapter<LandingHeaderViewHolder>() {

    var onSearchClickListener: (() -> Unit)? = null

    /**
     * The header always exists, so the count is fixed at one.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: LandingHeaderViewHolder, position: Int) {
        holder.bind {
            onSearchClickListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingHeaderViewHolder {
        val binding = CtLandingHeaderViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LandingHeaderViewHolder(binding, languages)
    }
}
