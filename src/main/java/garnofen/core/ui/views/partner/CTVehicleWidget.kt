/*
 * Fills a vehicle card layout from a VehicleDetailsVO: image and supplier logo, title and
 * subtitle, seat, bag and door counts, transmission and rental price. setVehicleDetails calls each
 * private setter in one pass. Every lookup finds its child by id in the layout inflated in init,
 * so that inflation has to happen first. The count and transmission rows hide themselves when
 * their text comes out blank.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.core.data.helpers.loadWithGlide
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.views.basic.CTCtaView
import garnofen.core.vo.vehicleWidget.VehicleDetailsVO
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory

/**
 * A widget with all vehicle information.
 */
class CTVehicleWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Attaches the layout to this view, so every findViewById below resolves inside it.
        inflate(context, R.layout.ct_partner_vehicle_widget, this)
    }

    /*--------------------------------------------------------------------------------------------
     * PRIVATE
     *--------------------------------------------------------------------------------------------*/

    private fun getPluralField(value: Int, text: String): String {
        // Passes the count and the chosen label into vehicle_details_format, for example 3 with
        // the vehicle_bags text.
        return context.getString(R.string.vehicle_details_format, value, text)
    }

    private fun setUpBaggageQt(it: Int?) {
        // Counts above 1 take the plural label and anything else (1, 0 or negative) the singular
        // one, so 2 uses vehicle_bags and 0 uses vehicle_bag. A null count gives an empty string,
        // which hides the row.
        val toShow = when {
            it != null -> {
                when {
                    it > 1 -> getPluralField(it, context!!.getString(R.string.vehicle_bags))
                    else -> getPluralField(it, context!!.getString(R.string.vehicle_bag))
                }
            }
            else -> ""
        } ?: ""
        setupField(toShow, R.id.receiptDetailsBags)
    }

    private fun setUpCarImage(image: String?, logoUrl: String?) {
        val context = context
        // Null image or logo URLs are passed to the loaders as empty strings.
        loadWithGlide(context, findViewById<View>(R.id.receiptVehicleImage) as ImageView, image?: "")
        ImageWrapper.loadSupplierLogo(findViewById<ImageView>(R.id.receiptLogo)!!, logoUrl?: "")
    }

    private fun setUpDoorQt(it: Int?) {
        // Follows the same rule as bags: 4 picks vehicle_doors, 1 picks vehicle_door, and a null
        // count hides the doors row.
        val toShow = when {
            it != null -> {
                when {
                    it > 1 -> getPluralField(it, context.getString(R.string.vehicle_doors))
                    else -> getPluralField(it, context.getString(R.string.vehicle_door))
                }
            }
            else -> ""
        } ?: ""
        setupField(toShow, R.id.receiptDetailsDoors)
    }

    private fun setUpMoney(it: Double?, currency: String?) {
        // How a null price or currency is formatted is left to UnitsConverter, and the price row
        // is never hidden here.
        val text = UnitsConverter.doubleToMoney(it, currency, true)
        findViewById<TextView>(R.id.vehiclePriceValue)!!.text = text
    }

    private fun setUpPassenger(passQt: Int?) {
        // For example, 5 seats picks vehicle_passengers and 1 seat picks vehicle_passenger, while
        // a null count hides the size row.
        val toShow = when {
            passQt != null -> {
                when {
                    passQt > 1 -> getPluralField(passQt, context.getString(R.string.vehicle_passengers))
                    else -> getPluralField(passQt, context.getString(R.string.vehicle_passenger))
                }
            }
            else -> ""
        } ?: ""
        setupField(toShow, R.id.receiptDetailsSize)
    }

    private fun setUpTransmissionType(it: String?) {
        val result = when {
            it != null -> {
                // Compares against the enum constant names exactly, so only those two strings are
                // replaced with localised text. Any other string is shown as received, and null
                // hides the row.
                when (it) {
                    Enumerable.transmissionType.Automatic.name -> context.getString(R.string.vehicle_transmission_auto)
                    Enumerable.transmissionType.Manual.name -> context.getString(R.string.vehicle_transmission_manual)
                    else -> it
                }
            }
            else -> ""
        } ?: ""
        setupField(result, R.id.receiptDetailsTransmission)
    }

    private fun setupField(content: String?, fieldId: Int) {
        // Blank content hides the row with GONE so it takes no space. Otherwise the text is set
        // and the row is made visible again, which restores a row hidden by an earlier call.
        if (content.isNullOrBlank()) {
            findViewById<View>(fieldId)!!.visibility = GONE
        } else {
            (findViewById<View>(fieldId) as TextView).text = content
            findViewById<View>(fieldId)!!.visibility = VISIBLE
        }
    }

    private fun setupVehicleModelAndSize(vehicleDetailsVO: VehicleDetailsVO) {
        val title = findViewById<TextView>(R.id.receiptVehicleTitle)!!
        val subtitle = findViewById<TextView>(R.id.receiptVehicleSubtitle)!!
        // The header texts come from VehicleHeaderFactory, given the guaranteed-model flag, the
        // model and category (null passed as empty), and the lowercased vehicle_orsimilar string.
        val vo = VehicleHeaderFactory.createVehicleHeaderVO(
            vehicleDetailsVO.isGuaranteedCarModel(),
            vehicleDetailsVO.carModel() ?: "",
            vehicleDetailsVO.carCategory() ?: "",
            context.getString(R.string.vehicle_orsimilar).lowercase() ?: ""
        )
        title.text = vo.title
        subtitle.text = vo.subtitle
    }

    /*--------------------------------------------------------------------------------------------
     * PUBLIC
     *--------------------------------------------------------------------------------------------*/

    fun setCarRemoveClickListener(callback: () -> Unit) {
        // Each call replaces the CTA's click listener, so only the latest callback runs.
        findViewById<CTCtaView>(R.id.vehicleCTA)!!.onClick { callback() }
    }

    fun setVehicleDetails(vehicleDetailsVO: VehicleDetailsVO) {
        // Each step writes to different child views, so the order of these calls doesn't change
        // the result.
        setUpCarImage(vehicleDetailsVO.carImage(), vehicleDetailsVO.supplierLogo())
        setupVehicleModelAndSize(vehicleDetailsVO)
        setUpPassenger(vehicleDetailsVO.carSeats())
        setUpBaggageQt(vehicleDetailsVO.bagQuantity())
        setUpDoorQt(vehicleDetailsVO.doorQuantity())
        setUpTransmissionType(vehicleDetailsVO.transmissionType())
        // widgetCarRemove is set to INVISIBLE on every call, so it keeps its space in the layout.
        findViewById<TextView>(R.id.widgetCarRemove)!!.visibility = INVISIBLE
        setUpMoney(vehicleDetailsVO.rentalPrice(), vehicleDetailsVO.currency())
    }

}
