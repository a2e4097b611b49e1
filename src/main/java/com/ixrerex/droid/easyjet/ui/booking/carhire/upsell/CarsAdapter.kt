/*
 * Fills a RecyclerView with car hire offers, either as real cards built from a CarModel list or as
 * placeholder rows while loading. The constructor flag picks both the row layout and the row
 * count. In loading mode, the count comes from the CMS CarHireUpsellConfig shelf limit and the
 * list is ignored. Binding fills each card with styled text and loads the car and supplier images
 * through Picasso. A tap passes the car's reference id to the click callback.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.CarHireUpsellConfig
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.util.extension.SpanStyle
import com.ixrerex.droid.easyjet.util.extension.applySpanStyles
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

import com.ixrerex.droid.easyjet.databinding.CarViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.github.inflationx.calligraphy3.TypefaceUtils

class CarsAdapter(
    private val carsList: List<CarModel>,
    private val onClickListener: (String) -> Unit,
    private val isLoadingModeEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row is built the same way, chosen once by the flag, so one adapter never mixes
     * placeholders with car cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (isLoadingModeEnabled) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_placeholder_view, parent, false)
            CarLoadingViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_view, parent, false)
            CarViewHolder(view)
        }

    override fun getItemCount(): Int {
        return if (isLoadingModeEnabled) {
            // The placeholder count is read from CMS on every call, so the number of skeleton rows
            // follows the current config.
            val shelfCarHireUpSell = Cms.getInstance().get(CarHireUpsellConfig::class.java)
            shelfCarHireUpSell.maxLimitShelf
        } else {
            carsList.size
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type check leaves placeholder rows unbound and keeps carsList from being indexed
        // when it may hold fewer items than the CMS count.
        if (viewHolder is CarViewHolder) {
            viewHolder.bind(carsList[position])
        }
    }

    inner class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is set on each bind, so a recycled row keeps no values from the car it showed
         * before.
         */
        fun bind(carInfo: CarModel) {
            CarViewBinding.bind(itemView).apply {
                // The model name inside the localized string gets its own span: the ejBook
                // typeface, a mid-small text size and black colour.
                carModel.text = itemView.context.getString(
                    R.string.viewmybooking_carupsell_carmakemodel, carInfo.model
                ).applySpanStyles(
                    SpanStyle(
                        subText = carInfo.model,
                        typeface = TypefaceUtils.load(
                            itemView.context.resources.assets,
                            itemView.context.getString(R.string.ejBook)
                        ),
                        textSize = itemView.context.resources.getDimensionPixelSize(R.dimen.textMidSmall),
                        color = ContextCompat.getColor(itemView.context, R.color.black)
                    )
                )
                carCategory.text = carInfo.category
                carPassengers.text = carInfo.seats
                carBags.text = carInfo.bags
                // Only the rating value inside the localized sentence is coloured soft green.
                supplierRating.text = itemView.context.getString(
                    R.string.viewmybooking_carupsell_rating, carInfo.supplierRating
                ).applySpanStyles(
                    SpanStyle(
                        subText = carInfo.supplierRating,
                        color = ContextCompat.getColor(itemView.context, R.color.soft_green)
                    )
                )

                // The per-day and per-trip prices both take their currency symbol from the car's
                // own currency code.
                val totalPricePerDay = BookingOptionsHelper.getTotalPriceText(
                    carInfo.pricePerDay,
                    CurrencyUtil.formatCurrencyFromGarnoFen(CurrencyUtil.getSymbolFromCode(carInfo.currencyCode))
                )
                carPricePerDay.text = itemView.context.getString(
                    R.string.viewmybooking_carupsell_priceperday,
                    totalPricePerDay
                ).applySpanStyles(
                    SpanStyle(
                        subText = totalPricePerDay,
                        textSize = itemView.context.resources.getDimensionPixelSize(R.dimen.textLarge),
                        color = ContextCompat.getColor(itemView.context, R.color.easyjet_pantone)
                    )
                )

                val totalPrice = BookingOptionsHelper.getTotalPriceText(
                    carInfo.price,
                    CurrencyUtil.formatCurrencyFromGarnoFen(CurrencyUtil.getSymbolFromCode(carInfo.currencyCode))
                )
                // The trip price string shows the total together with the number of days it
                // covers.
                carPrice.text = itemView.context.getString(
                    R.string.viewmybooking_carupsell_pricepertrip, totalPrice, carInfo.totalDays
                )

                loadImage(carImage, carInfo.image) {}
                // Visibility is reset first, because a recycled row may still show the name
                // fallback from an earlier car.
                supplierImage.show()
                supplierName.hide()
                // If the supplier logo is missing or fails to load, the supplier's name is shown
                // in its place.
                loadImage(supplierImage, carInfo.supplierImage) {
                    supplierImage.hide()
                    supplierName.show()
                    supplierName.text = carInfo.supplier
                }
                itemView.setOnClickListener {
                    // A missing reference id reaches the callback as empty text, not null.
                    onClickListener.invoke(carInfo.vehicleRefId.orEmpty())
                }
            }
        }

        private fun loadImage(view: AppCompatImageView, url: String?, onImageError: () -> Unit) {
            // With no URL, any pending Picasso load into this view is cancelled so a late result
            // cannot overwrite the cleared image. The error callback then runs straight away.
            if (url.isNullOrEmpty()) {
                Picasso.get().cancelRequest(view)
                view.setImageDrawable(null)
                onImageError.invoke()
                return
            }
            // Only failure needs handling here; on success Picasso has already set the image.
            Picasso.get().load(url).into(view, object : Callback {
                override fun onError(e: Exception) {
                    onImageError.invoke()
                }

                override fun onSuccess() {
                }
            })
        }
    }

    /**
     * Shows only the placeholder layout; no data is bound to it.
     */
    inner class CarLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
