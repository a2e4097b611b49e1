/*
 * Builds the booking confirmation screen's use case, repository and view for the fragment given to
 * the constructor. provideInteractor reads that fragment's argument strings into a
 * ConfirmationInfoData and pairs it with a BookingRepository of the kind provideRepository builds.
 * Fragment state is read only when each method runs.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.di

import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.session.SessionData
import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.BookingRequest
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.ui.modules.bookings.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.bookings.helpers.BookingMapper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.payment.model.PaymentRequest
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting

class BookingConfirmationModule(
    private val fragment: BookingConfirmationFragment
) {
    @FragmentScope
    fun provideInteractor(
        repository: BookingRepository,
        sessionData: SessionData,
        classTypeCategoryResolver: ClassTypeCategoryResolver
    ): BookingConfirmationUseCase {
        // Each key falls back to an empty string when there is no arguments bundle or the key is
        // absent, so the use case always gets non-null strings.
        val booking = fragment.arguments?.getString("Booking") ?: ""
        val reservationDetails = fragment.arguments?.getString("ReservationDetails") ?: ""
        val bookingId = fragment.arguments?.getString("BookingId") ?: ""
        // Order is id, then booking JSON, then reservation details JSON, matching the
        // constructor's parameters.
        val data = ConfirmationInfoData(bookingId, booking, reservationDetails)

        return BookingConfirmationUseCase(
            data,
            repository,
            sessionData,
            classTypeCategoryResolver
        )
    }

    /**
     * The constructor call is positional, and dispatcherProvider comes before bookingRequest
     * there, so the argument list follows BookingRepository's parameter order rather than this
     * method's.
     */
    @FragmentScope
    fun provideRepository(
        database: Database,
        bookingPaymentService: BookingPaymentService,
        bookingDetailsService: BookingService,
        paymentRequest: PaymentRequest,
        bookingRequest: BookingRequest,
        dispatcherProvider: CoroutinesDispatcherProvider,
        bookingMapper: BookingMapper,
        reporting: Reporting
    ): BookingRepository =
        BookingRepository(
            database,
            bookingPaymentService,
            bookingDetailsService,
            paymentRequest,
            dispatcherProvider,
            bookingRequest,
            bookingMapper,
            reporting
        )

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this must
     * run after attachment.
     */
    @FragmentScope
    fun provideView(): BookingConfirmationView =
        BookingConfirmationView(fragment.requireContext())
}
