/*
 * A fragment-scoped Dagger subcomponent built from BookingConfirmationModule; calling inject fills
 * the confirmation fragment's injected members with that module's objects.
 */
package garnofen.core.ui.modules.bookingConfirmation.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [BookingConfirmationModule::class])
interface BookingConfirmationComponent {
    fun inject(bookingConfirmationFragment: BookingConfirmationFragment)
}
