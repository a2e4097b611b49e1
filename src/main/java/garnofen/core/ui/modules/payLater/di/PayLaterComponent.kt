/*
 * Scoped injector interface that supplies dependencies to the pay-later bottom sheet fragment.
 */
package garnofen.core.ui.modules.payLater.di

import garnofen.core.ui.modules.landing.di.LandingScope
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet

@LandingScope
interface PayLaterComponent {

    fun inject(fragment: PayLaterBottomSheet)
}
