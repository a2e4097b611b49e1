/*
 * Holds whether insurance was offered and, if not, an optional reason.
 */
package garnofen.core.data.scope

data class InsuranceStatus (
    val insuranceOffered: Boolean,
    val insuranceNotOfferedReason: String?
)
