/*
 * Holds optional click handlers for option rows; each one stays null until a caller assigns it.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

class InsuranceItemCallbacks {
    var onLimitedContinueClick: (() -> Unit)? = null
    var onZeroExcessClick: (() -> Unit)? = null
    var onPremiumClick: (() -> Unit)? = null
    var onMoreInfoClick: ((Int) -> Unit)? = null
    var primaryLinkClick: ((String) -> Unit)? = null
    var secondaryLinkClick: ((String) -> Unit)? = null
}
