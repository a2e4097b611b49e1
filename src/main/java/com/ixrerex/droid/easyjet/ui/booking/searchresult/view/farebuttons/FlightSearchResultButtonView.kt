package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultButtonsViewBinding
import com.ixrerex.cmsandroid.Cms

/**
 * Holds the fare buttons layout and resolves AdminFlexiLinks from the ServiceLocator when
 * constructed.
 */
class FlightSearchResultButtonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val adminFlexiLinks: AdminFlexiLinks

    private var _binding: FlightSearchResultButtonsViewBinding? = null
    // Throws if read before init runs. Init always assigns it, so it is non-null once construction
    // finishes.
    private val binding get() = _binding!!

    init {
        adminFlexiLinks = Cms.getInstance().get(AdminFlexiLinks::class.java)
        _binding = FlightSearchResultButtonsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Shows the flight's standard and flexi fares; a tap on one reports the fare's index in the
     * flight's fare list, the row position and its fare type (the order the results list hands on).
     */
    fun bind(
        availabilityEntry: AvailabilityEntry,
        position: Int,
        currentFlight: CurrentFlight?,
        onClickListener: (Int, Int, Int) -> Unit
    ) {
        FlightSearchResultButtonPresenter(this, position) { row, fareIndex, fareType ->
            onClickListener(fareIndex!!, row!!, fareType!!)
        }.setFaresButtons(availabilityEntry.fareClasses, currentFlight)
    }

    fun isButtonVisible(enable: Boolean, type: ButtonType) {
        val button = if (type == ButtonType.STANDARD) binding.buttonStandard else binding.buttonFlexi
        button.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * The label is a string key's text (the change and disrupt flows pass keys) or the fare's own
     * description; a no-charge key in place of the currency code adds that text under the label
     * instead of a price.
     */
    fun buttonInformation(
        fareDesc: String?, code: String?, amount: Double?,
        buttonType: ButtonType, fareType: Int, position: Int, fareIndex: Int,
        onClickListener: (position: Int?, fareIndex: Int?, fareType: Int?) -> Unit
    ) {
        val isStandard = buttonType == ButtonType.STANDARD
        val button = if (isStandard) binding.buttonStandard else binding.buttonFlexi
        val label = if (isStandard) binding.buttonStandardText else binding.buttonFlexiText
        val price = if (isStandard) binding.buttonStandardPrice else binding.buttonFlexiPrice
        val description = fareDesc?.let { EJUtils.getMergedKey(context, it).ifEmpty { it } }
        if (code == COMMON_NOCHARGE) {
            price.visibility = GONE
            label.text = listOfNotNull(description, EJUtils.getMergedKey(context, code)).joinToString("\n")
        } else {
            label.text = description
            price.visibility = VISIBLE
            price.setAmount(code, amount ?: 0.0)
        }
        button.setOnClickListener { onClickListener(position, fareIndex, fareType) }
    }

    /** The standard fare's fees caption, or the flexi fare's what-is-flexi caption. */
    fun setCaptionVisibility(captionEnabled: Boolean, flexi: ButtonType) {
        val caption = if (flexi == ButtonType.STANDARD) binding.feeAndCharges else binding.whatsFlexi
        caption.visibility = if (captionEnabled) VISIBLE else GONE
    }
}
