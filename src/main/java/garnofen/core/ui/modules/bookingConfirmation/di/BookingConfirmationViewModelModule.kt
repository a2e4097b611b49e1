/*
 * Registers BookingConfirmationViewModel in Dagger's ViewModel multibinding map under its class
 * key, so a factory reading that map can create it.
 */
package garnofen.core.ui.modules.bookingConfirmation.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.bookingConfirmation.viewmodel.BookingConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class BookingConfirmationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookingConfirmationViewModel::class)
    abstract fun bindBookingConfirmationViewModel(viewModel: BookingConfirmationViewModel): ViewModel
}
