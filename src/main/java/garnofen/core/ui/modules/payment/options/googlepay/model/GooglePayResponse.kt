/*
 * Two parcelable outcomes, so an activity result can carry either one; a caller tells them apart
 * by checking which subtype it got.
 */
package garnofen.core.ui.modules.payment.options.googlepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What GooglePayTokenActivity hands back: the card's token, or an error. */
sealed class GooglePayResponse : Parcelable {

    /**
     * Every field of a success is a non-null String.
     */
    @Parcelize
    data class GooglePayResponseData(
        val gPayCardDetails: String,
        val gPayCardNetwork: String,
        val description: String,
        val token: String,
        val tokenType: String
    ) : GooglePayResponse()

    @Parcelize
    data class GooglePayResponseError(
        val statusCode: Int,
        val errorMessage: String
    ) : GooglePayResponse()
}
