package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One card network Google Pay may offer (AMEX, DISCOVER, MASTERCARD, VISA). */
@Parcelize
data class CardNetworkData(val cardNetwork: String) : Parcelable
