/*
 * A banner view that inflates its layout into itself and shows one message about cabin bag
 * availability or a surcharge. showAvailability picks a string from the count it receives and
 * makes the container visible; showSurchargeMessage overwrites that text with the surcharge
 * message.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CabinBagAvailabilityBannerLayoutBinding

class CabinBagAvailabilityBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the inflated layout its child.
     */
    val binding = CabinBagAvailabilityBannerLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Above 1 uses the plural string formatted with the count, e.g. 3 gives the plural text with
     * 3; 1, 0 and -1 map to fixed strings; a value below -1 changes nothing, leaving the
     * visibility and text as they were.
     */
    fun showAvailability(availability: Int) {
        if (availability > 1) {
            binding.container.visibility = View.VISIBLE
            binding.limitedAvailabilityText.text = context.getString(R.string.add_cabin_bag_low_availability_plural, availability)
        } else if (availability == 1) {
            binding.container.visibility = View.VISIBLE
            binding.limitedAvailabilityText.text = context.getString(R.string.add_cabin_bag_low_availability_singular)
        } else if (availability == 0) {
            binding.container.visibility = View.VISIBLE
            binding.limitedAvailabilityText.text = context.getString(R.string.add_cabin_bag_no_availability)
        }
        else if (availability == -1) {
            binding.container.visibility = View.VISIBLE
            binding.limitedAvailabilityText.text = context.getString(R.string.add_cabin_bag_included_availability)
        }
    }

    fun showSurchargeMessage() {
        binding.container.visibility = View.VISIBLE
        binding.limitedAvailabilityText.text = context.getString(R.string.add_cabin_bag_surcharge)
    }
}
