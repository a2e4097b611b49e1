/*
 * Picks a supplier rating label from a numeric score.
 */
package garnofen.core.ui.helpers

import android.content.Context

import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

object SupplierRatings {
    fun nameText (context: Context, element: TextView, rating: Double?) {
        // A null rating throws here. Below 6.0 is average, 6.0 up to below 7.0 is good (6.5 gives
        // good), and 7.0 or above is excellent.
        if (rating!!.compareTo(6.0) == -1)
            element.text = context.resources.getText(R.string.supplier_average)
        else if (rating.compareTo(7.0) == -1)
            element.text = context.resources.getText(R.string.supplier_good)
        else
            element.text = context.resources.getText(R.string.supplier_excellent)
    }
}
