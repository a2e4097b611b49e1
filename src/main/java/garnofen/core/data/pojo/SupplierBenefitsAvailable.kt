package garnofen.core.data.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A supplier benefit code the search offers (supplier xmlType and name, code type with its text and
 * validation regex, the partner's auto-apply code) and whether the customer applied it, with which code.
 * An entry is identified by its xmlType and codeType.
 */
@Parcelize
data class SupplierBenefitsAvailable(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val text: String,
    val regex: String,
    val autoApplyBenefitCode: String,
    var benefitCode: String? = null,
    var isApplied: Boolean = false
) : Parcelable
