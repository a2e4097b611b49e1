/*
 * Shows a list of flight updates as timeline rows. The first row gets the "latest" bullet and the
 * last row hides its connector line. Each update's text is rendered from HTML with tappable links.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem

/**
 * The adapter reads this list directly, so changes to it reach the screen only after the adapter
 * is notified.
 */
class FlightTrackerDetailsLiveUpdatesListAdapter(private val updatesList: ArrayList<FlightUpdatesItem>) :
    RecyclerView.Adapter<FlightTrackerDetailsLiveUpdatesListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.live_update_item_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val update = updatesList[position]
        // Both branches are needed because holders are recycled. Without the else branch, a reused
        // row would keep the "latest" icon.
        if (position == 0)
            holder.eventBullet.setImageResource(R.drawable.latest)
        else
            holder.eventBullet.setImageDrawable(holder.defaultBullet)

        // With three updates, rows 0 and 1 show the line and row 2 hides it.
        if (position == updatesList.size - 1) {
            holder.eventLine.visibility = View.GONE
        } else {
            holder.eventLine.visibility = View.VISIBLE
        }

        // This movement method lets links inside the HTML text respond to taps.
        holder.text.movementMethod = LinkMovementMethod.getInstance()
        holder.text.text = Html.fromHtml(update.text)
        holder.createdAgo.text = update.createdAgo
    }

    override fun getItemCount(): Int {
        return updatesList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: TextView = itemView.findViewById<TextView>(R.id.update_text)!!
        var createdAgo: TextView = itemView.findViewById<TextView>(R.id.update_created_text)!!
        var eventBullet: ImageView = itemView.findViewById<ImageView>(R.id.event_bullet)!!
        /**
         * Captured when the holder is created, before any bind replaces the image, so later binds
         * can restore the layout's own bullet.
         */
        val defaultBullet = eventBullet.drawable
        var eventLine: View = itemView.findViewById<View>(R.id.event_line)!!
    }
}
