package garnofen.core.ui.modules.bookings.manageBooking.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import dagger.Component

/**
 * The manage booking screen's component: AppComponent supplies the services and session its view
 * model's use cases take.
 */
@Component(dependencies = [AppComponent::class])
interface ManageBookingComponent {
    fun inject(manageBookingFragment: ManageBookingFragment)
}
