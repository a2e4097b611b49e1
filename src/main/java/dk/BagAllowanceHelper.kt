package dk

import android.content.Context
import com.ixrerex.droid.easyjet.R
import java.text.NumberFormat

/**
 * Texts of the bag allowance rows: the carry-on (large overhead bag) line of the itinerary's
 * extras, and a bag quantity as the price rows write it ("x 2").
 */
object BagAllowanceHelper {

    val formatter = QuantityFormatter

    /** "N large overhead bag(s)" for a quantity above 0, else the itinerary's no-bag text. */
    fun getCarryOnLabel(context: Context, totalQuantity: Int): String =
        if (totalQuantity > 0) {
            String.format(context.getString(R.string.viewmybooking_flightextras_large_overhead_bag), totalQuantity)
        } else {
            context.getString(R.string.viewmybooking_flightextras_large_overhead_bag_none)
        }

    object QuantityFormatter {
        /** The quantity as the summary rows write it, e.g. "x 2", with the app's digits. */
        fun formatQuantity(context: Context, quantity: Int): String =
            "x " + NumberFormat.getIntegerInstance(context.resources.configuration.locales[0]).format(quantity)
    }
}
