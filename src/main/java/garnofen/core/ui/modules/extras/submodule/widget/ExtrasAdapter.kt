/*
 * Shows the list held in Extras' live data as RecyclerView rows, each with an icon, description,
 * price, quantity stepper and free-extras label. Item count and binding both read that live value,
 * so a null value gives an empty list. Each row's stepper callback first runs the adapter's
 * increment or decrement lambda, then calls notifyDataChanged on Extras, then recolours the row
 * icon, which is tinted while the quantity is above zero.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging
import java.util.Locale

class ExtrasAdapter(val extras: Extras,
                    private val tagging: Tagging,
                    val onIncrementClickEvent: (Extra) -> Unit,
                    val onDecrementClickEvent: (Extra) -> Unit)
    : RecyclerView.Adapter<ExtrasAdapter.ExtrasViewHolder>() {

    companion object {
        val TAG: String = ExtrasAdapter::class.java.simpleName
    }

    override fun onBindViewHolder(viewHolder: ExtrasViewHolder, position: Int) {
        // If the live value is null, the holder is left showing whatever it was last bound to.
        extras.providerLiveData.getValue()?.get(position)?.run {
            viewHolder.bindView(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtrasViewHolder = ExtrasViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ct_extras_item, parent, false))

    override fun getItemCount(): Int {
        return extras.providerLiveData.getValue()?.size ?: 0
    }

    inner class ExtrasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(extra: Extra) {

            with(itemView) {
                val icon = findViewById<ImageView>(R.id.extra_card_icon)!!
                val heading = findViewById<TextView>(R.id.extra_heading)!!
                val subHead = findViewById<TextView>(R.id.extra_subhead)!!
                val incrementDecrementView = findViewById<ExtrasIncrementDecrementView>(R.id.incrementDecrementView)!!

                // The drawable name comes from the extra code, lowercased with dots turned into
                // underscores; for example, code "GPS.NAV" looks up "ct_extras_gps_nav".
                icon.setImageResource(Languages.getDrawableId(context,
                        "ct_extras_" + extra.code.replace(".","_").lowercase(Locale.getDefault())))

                heading.text = extra.description
                subHead.text = extra.formattedPrice

                // default icon colour
                if (extra.quantity > 0) {
                    icon.setColorFilter(ThemeUtil.getSecondaryActionColor(context))
                } else {
                    icon.setColorFilter(null)
                }

                incrementDecrementView.bindView(extra, tagging, extrasIncrementDecrementViewCallback(this, extra))
                bindFreeExtrasLabel(this, extra)
            }
        }

        private fun bindFreeExtrasLabel(itemView: View, extra: Extra) {
            itemView.findViewById<TextView>(R.id.freeExtrasCounterTv)!!.apply {

                if (extra.isIncludedInRate) {
                    // The literal "${x}" placeholder in the string resource is replaced with "1".
                    text = itemView.context.getString(R.string.Extras_X_Free).replace("\${x}", "1")

                    // assign Included if max = 1
                    if (ExtrasEquipmentTypeMapper.maxValue(extra.code) == 1) {
                        text = context.getString(R.string.Extras_Included)
                    }

                    visibility = View.VISIBLE
                } else {
                    // GONE is needed here so a recycled row does not keep a label shown for an
                    // earlier extra.
                    visibility = View.GONE
                }
            }
        }

        /**
         * A new callback is built on every bind, and it captures this row's icon and extra, so
         * clicks act on the extra currently shown.
         */
        private fun extrasIncrementDecrementViewCallback(itemView: View, extra: Extra) = object : ExtrasIncrementDecrementViewCallback {
            private val extraCardIcon: ImageView = itemView.findViewById<ImageView>(R.id.extra_card_icon)!!

            override fun onIncrement(count: Int) {
                onIncrementClickEvent(extra)
                extras.notifyDataChanged()
                // After an increment the quantity is at least one, so the tint is applied without
                // a check.
                extraCardIcon.setColorFilter(ThemeUtil.getSecondaryActionColor(itemView.context))
            }

            override fun onDecrement(count: Int) {
                onDecrementClickEvent(extra)
                extras.notifyDataChanged()
                // The tint is cleared only when the count reaches zero, which matches the rule
                // used in bindView.
                if (count == 0) {
                    extraCardIcon.setColorFilter(null)
                }
            }
        }
    }
}
