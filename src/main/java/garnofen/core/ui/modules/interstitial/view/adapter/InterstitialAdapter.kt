/*
 * Shows a fixed list of logo drawables, each with a progress indicator that turns into a loaded
 * mark over time. Construction queues one delayed callback per logo on a handler. Each callback
 * bumps the shared fakeDone counter, and binding compares positions against that counter.
 * stopLoadingAnimation cancels whatever callbacks are still queued.
 */
package garnofen.core.ui.modules.interstitial.view.adapter

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import garnofen.core.R

class InterstitialAdapter : RecyclerView.Adapter<InterstitialAdapter.ItemViewHolder>() {

    companion object {
        /**
         * Step between successive rows: with 750 ms, row 0 finishes at 750 ms and row 11 at 9000
         * ms.
         */
        private var DELAY = 750L
    }

    private val logos = intArrayOf(R.drawable.alamo,
            R.drawable.noleggiare,
            R.drawable.firefly,
            R.drawable.keddy,
            R.drawable.hertz,
            R.drawable.zoomcar,
            R.drawable.sixt,
            R.drawable.alamo,
            R.drawable.thrifty,
            R.drawable.redspot,
            R.drawable.locauto,
            R.drawable.avis)
    private val handler: Handler = Handler()
    /**
     * Count of rows shown as loaded; only the queued callbacks change it, one per run.
     */
    private var fakeDone = 0

    init {
        // Marks the logos as loaded one after another to simulate progress
        logos.forEachIndexed { index: Int, _: Int ->
            handler.postDelayed(
                    {
                        // The post-increment passes the old value, so the callback for row k
                        // rebinds row k with fakeDone already at k+1.
                        notifyItemChanged(fakeDone++)
                    },
                    (index + 1) * DELAY
            )
        }
    }

    fun stopLoadingAnimation() {
        // A null token removes every pending callback, freezing the rows in their current state.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(
                R.layout.ct_interstitial_item,
                parent,
                false)
        return ItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.logo.setImageResource(logos[position])
        // Positions at or above fakeDone show progress and the rest show the loaded mark; with
        // fakeDone 3, rows 0–2 are loaded and 3–11 are still loading.
        holder.progress.visibility = if (position >= fakeDone) View.VISIBLE else View.GONE
        holder.loaded.visibility = if (position >= fakeDone) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return logos.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var logo: ImageView = itemView.findViewById<ImageView>(R.id.interstitial_logo)!!
        var progress: View = itemView.findViewById<View>(R.id.interstitial_progress)!!
        var loaded: View = itemView.findViewById<View>(R.id.interstitial_loaded)!!
    }
}
