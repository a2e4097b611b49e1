/*
 * A compound view that inflates ct_details_supplier into itself and, once start() is given an
 * availability item, fills the supplier logo, rating texts, review count and waiting time. Until
 * start() runs, only the layout's default content shows, and calling it again simply overwrites
 * the same fields.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.SupplierRatings
import garnofen.core.ui.views.atomic.TextView

internal class VehicleSupplierView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.ct_details_supplier, this)
    }

    // Strings come from the context argument, not the view's own context. If infoWrapper is null,
    // only the logo is set and every text view keeps its layout text.
    fun start(context: Context, car: AvailabilityItem) {
        // Load supplier logo
        val supplierLogo = findViewById<ImageView>(R.id.supplierLogo)
        ImageWrapper.loadSupplierLogo(supplierLogo, car)

        car.infoWrapper?.let {
            val supplierScoreName = findViewById<TextView>(R.id.supplierScoreName)
            SupplierRatings.nameText(context, supplierScoreName, it.overallReview)

            // Supplier rating
            val supplierScoreNumber = findViewById<TextView>(R.id.supplierScoreNumber)
            // Missing review values fall back to 0.0, so an unrated supplier shows a formatted
            // zero rather than a blank field; the same applies to the five scores below.
            supplierScoreNumber.text = UnitsConverter.formatRating(it.overallReview ?: 0.0)

            // Customer ratings
            val supplierScoreReviews = findViewById<TextView>(R.id.supplierScoreReviews)
            // The resource string carries a "%@" placeholder; every occurrence is replaced with
            // the localised review count, and a null count becomes 0.
            supplierScoreReviews.text = context.getString(R.string.customer_ratings).replace("%@", (it.totalReviews ?: 0).toLocalisedString(), false)

            // Five ratings
            val supplierPrice = findViewById<TextView>(R.id.supplierPrice)
            supplierPrice.text = UnitsConverter.formatRating(it.priceReview ?: 0.0)

            val supplierCar = findViewById<TextView>(R.id.supplierCar)
            supplierCar.text = UnitsConverter.formatRating(it.carReview ?: 0.0)

            val supplierDesk = findViewById<TextView>(R.id.supplierDesk)
            supplierDesk.text = UnitsConverter.formatRating(it.deskReview ?: 0.0)

            val supplierDropoff = findViewById<TextView>(R.id.supplierDropoff)
            supplierDropoff.text = UnitsConverter.formatRating(it.dropoffReview ?: 0.0)

            val supplierPickup = findViewById<TextView>(R.id.supplierPickup)
            supplierPickup.text = UnitsConverter.formatRating(it.pickupReview ?: 0.0)

            // Waiting time
            val supplierWaiting = findViewById<TextView>(R.id.supplierWaiting)
            // Builds the localised waiting time, a space, then the mins_placeholder text; a null
            // waiting time is shown as 0.
            supplierWaiting.text = StringBuilder().apply {
                append((it.waitingTime ?: 0).toLocalisedString())
                append(" ")
                append(context.getString(R.string.mins_placeholder))
            }.toString()
        }
    }
}
