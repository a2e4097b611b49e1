/*
 * The merchant's id and name, parcelable so they travel inside GooglePayRequestData.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantInfo(
    val merchantId: String,
    val merchantName: String
) : Parcelable
