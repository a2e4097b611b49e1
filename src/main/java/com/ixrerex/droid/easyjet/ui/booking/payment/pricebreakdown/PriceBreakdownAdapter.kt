/*
 * Shows a fixed list of price breakdown items as rows, inflating one row layout per holder and
 * binding a title and a value into it. Each holder records the title and value colours of its
 * newly inflated row. When a recycled row is rebound and no highlight rule applies, it goes back
 * to those colours instead of keeping the previous item's colour.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownItem
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.inflate

class PriceBreakdownAdapter(private val priceItems: List<PriceBreakdownItem>) :
    RecyclerView.Adapter<PriceBreakdownAdapter.PriceItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceItemHolder {
        val itemView = parent.inflate(R.layout.price_breakdown_list_item, false)
        return PriceItemHolder(itemView)
    }

    override fun getItemCount() = priceItems.size

    override fun onBindViewHolder(holder: PriceItemHolder, position: Int) {
        holder.bind(priceItems[position])
    }

    class PriceItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Captured once at construction, before any bind changes a colour; these colour state
         * lists are what the else branches restore.
         */
        private val defaultTitleColors = itemView.findViewById<CustomTextView>(R.id.priceTitle)!!.textColors
        private val defaultValueColors = itemView.findViewById<CustomTextView>(R.id.priceValue)!!.textColors

        fun bind(item: PriceBreakdownItem) {
            with(itemView) {
                // A minus sign anywhere in the value, as in "-£10.00", makes the title black; a
                // value like "£10.00" gets the default title colour.
                if (item.value.contains("-")) {
                    findViewById<CustomTextView>(R.id.priceTitle)!!.setTextColor(
                        ContextCompat.getColor(context, R.color.easyjet_text_black)
                    )
                } else {
                    findViewById<CustomTextView>(R.id.priceTitle)!!.setTextColor(defaultTitleColors)
                }
                // A title containing the voucher string turns the value red; a null title makes
                // the safe call yield null, which is not true, so the default colour is used.
                if (item.title?.contains(resources.getString(R.string.voucher_pricebreakdown)) == true) {
                    findViewById<CustomTextView>(R.id.priceValue)!!.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.easyjet_text_red_warning
                        )
                    )
                } else {
                    findViewById<CustomTextView>(R.id.priceValue)!!.setTextColor(defaultValueColors)
                }
                // Text is set after the colours, which fall back to the inflated defaults when no
                // rule applies.
                findViewById<CustomTextView>(R.id.priceTitle)!!.text = item.title
                findViewById<CustomTextView>(R.id.priceValue)!!.text = item.value
            }
        }
    }
}
