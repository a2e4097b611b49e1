package garnofen.core.ui.modules.insurance.options.model

import androidx.annotation.StringRes

/**
 * A button or link an option offers: what it does ("ADD", "INSURANCE_EXPLAINED", "IPID_LINK"
 * ...), its label, and the address a link opens.
 */
data class Action(
    val action: String,
    @StringRes val resId: Int,
    val url: String? = null
)
