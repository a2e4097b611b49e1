/*
 * Declaration order matters: LoyaltyAdapter maps theme values to these entries by ordinal.
 */
package garnofen.core.ui.modules.landing.view.adapter

enum class LoyaltyBannerTemplate {
    DEFAULT,
    LOGO_AND_TEXT,
}
